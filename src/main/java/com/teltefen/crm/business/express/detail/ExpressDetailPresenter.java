/*
 * Presenter for the detail screen: on start it reads the shop parceled under "external_entity"
 * from the host activity's intent and passes it directly to the view.
 */
package com.teltefen.crm.business.express.detail;

import android.content.Intent;

import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.Shop;

import javax.inject.Inject;

public class ExpressDetailPresenter extends BasePresenter implements ExpressDetailContract.Presenter {
    private ExpressDetailContract.View2 view;
    private Shop express;

    @Inject
    ExpressDetailPresenter(ExpressDetailContract.View2 view) {
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        Intent intent = view.getHostActivity().getIntent();
        // This key must match the one the list presenter uses when it navigates here.
        express = intent.getParcelableExtra("external_entity");
        view.showExpress(express);
    }
}
