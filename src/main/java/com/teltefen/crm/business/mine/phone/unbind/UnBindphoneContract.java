/*
 * Declares the unbind screen's view, which displays a phone number, and a presenter type that adds
 * nothing to the base Presenter.
 */
package com.teltefen.crm.business.mine.phone.unbind;

import com.teltefen.crm.base.DataView;

public interface UnBindphoneContract {
    interface View1 extends DataView {

        void showPhone(String phone);
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {

    }
}
