/*
 * Declares the forgot-password screen's view, which adds startCountdown, and an empty presenter
 * contract.
 */
package com.teltefen.crm.business.mine.password.forget;

import com.teltefen.crm.base.DataView;

public interface PwdContract {
    interface View2 extends DataView {
        void startCountdown();
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {
    }
}
