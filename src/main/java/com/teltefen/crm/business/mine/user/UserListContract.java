/*
 * Declares the user list screen's view, which shows a list of UserInfo, and a presenter type that
 * adds nothing to the base Presenter.
 */
package com.teltefen.crm.business.mine.user;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.UserInfo;

import java.util.List;

public interface UserListContract {
    interface View2 extends DataView {
        void showUsers(List<UserInfo> users);
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {
    }
}
