/*
 * Shows the sign record of a visit. start reads the visit from the "external_entity" extra and,
 * when it has a sign-in record, passes that same record to both view methods, each of which shows
 * only its own part.
 */
package com.teltefen.crm.business.crm.visit.check;

import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.ShopVisit;
import com.teltefen.crm.data.model.ShopVisitSignIn;
import com.teltefen.crm.data.source.DataRepository;

import javax.inject.Inject;

public class SignListPresenter extends BasePresenter implements SignListContract.Presenter {
    private ShopVisit visitRecord;
    private ShopVisitSignIn signRecord;
    private DataRepository repository;
    private SignListContract.View2 view;

    @Inject
    SignListPresenter(DataRepository repository, SignListContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        // The extra is required, since getVisitSignIn is called on it without a null check.
        visitRecord = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
        signRecord = visitRecord.getVisitSignIn();
        if (signRecord != null) {
            view.showSignInInfo(signRecord);
            view.showSignBackInfo(signRecord);
        }
    }

}
