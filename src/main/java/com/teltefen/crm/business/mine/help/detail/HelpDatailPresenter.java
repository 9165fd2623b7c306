/*
 * Takes the help entry from the host activity's launching intent and passes it straight to the
 * view. start and release do nothing.
 */
package com.teltefen.crm.business.mine.help.detail;

import android.content.Intent;

import com.teltefen.crm.data.model.Help;

import javax.inject.Inject;

public class HelpDatailPresenter implements HelpDatailContract.Presenter {


    private HelpDatailContract.View2 view;

    @Inject
    public HelpDatailPresenter(HelpDatailContract.View2 view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void release() {

    }

    public void loadHelpDetail() {
        Intent intent = view.getHostActivity().getIntent();
        // The key matches the one the list screen passes to withParcelable. If the extra is
        // absent, null reaches showDetail.
        Help helpDetail = intent.getParcelableExtra("external_entity");
        view.showDetail(helpDetail);
    }
}
