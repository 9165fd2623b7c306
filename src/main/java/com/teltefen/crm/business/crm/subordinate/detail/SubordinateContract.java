/*
 * Declares the subordinate detail contract: a view that shows one user's details, and a presenter
 * that adds nothing to the base presenter.
 */
package com.teltefen.crm.business.crm.subordinate.detail;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.UserInfo;

public interface SubordinateContract {

    interface View2 extends DataView {
        void showDetail(UserInfo info);
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {

    }
}
