/*
 * Takes the bulletin that was passed to the detail screen and hands it straight to the view.
 */
package com.teltefen.crm.business.bulletiin.detail;

import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.Bulletin;

import javax.inject.Inject;

public class BulletinDetailPresenter extends BasePresenter implements BulletinDetailContract.Presenter {

    private BulletinDetailContract.View2 view;

    @Inject
    BulletinDetailPresenter(BulletinDetailContract.View2 view) {
        this.view = view;
    }

    public void loadBulletin() {
        // The key matches the list screen's openDetail; if the extra is absent, null is passed on.
        Bulletin bulletin = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
        view.showBulletin(bulletin);
    }
}
