/*
 * Declares the profile view's two callbacks, one for the whole user record and one for just the
 * avatar path. The presenter type adds nothing to the base Presenter.
 */
package com.teltefen.crm.business.mine.material;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.UserInfo;

public interface MaterialContract {
    interface Presenter extends com.teltefen.crm.base.Presenter {
    }

    interface View extends DataView {
        void showUserInfo(UserInfo user);

        void showAvatar(String path);
    }

}
