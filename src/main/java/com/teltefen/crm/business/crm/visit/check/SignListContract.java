package com.teltefen.crm.business.crm.visit.check;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.ShopVisitSignIn;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface SignListContract {
    /**
     * Both methods receive the same record, and each shows one half of it.
     */
    interface View2 extends DataView {
        void showSignInInfo(ShopVisitSignIn signInInfo);
        void showSignBackInfo(ShopVisitSignIn signBackInfo);
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {

    }
}
