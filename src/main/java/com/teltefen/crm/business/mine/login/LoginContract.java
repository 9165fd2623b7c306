/*
 * Pairs the login view and presenter types. The view adds only setUsername on top of DataView, and
 * the presenter adds nothing to the base Presenter.
 */
package com.teltefen.crm.business.mine.login;

import com.teltefen.crm.base.DataView;

public interface LoginContract {
    interface Presenter extends com.teltefen.crm.base.Presenter {
    }

    interface View extends DataView {
        void setUsername(String username);
    }
}
