/*
 * Pairs the view and presenter types of the password-change screen; neither adds members to its
 * base interface.
 */
package com.teltefen.crm.business.mine.password.modify;

import com.teltefen.crm.base.DataView;

public interface ModifypwdContract {

    interface View extends DataView {

    }

    interface Presenter extends com.teltefen.crm.base.Presenter {

    }
}
