/*
 * Declares the view and presenter types of the phone-binding screen. The view adds startCountdown,
 * which the presenter calls once a code has been sent.
 */
package com.teltefen.crm.business.mine.phone.comple;

import com.teltefen.crm.base.DataView;

public interface ComplephoneContract {

    interface View extends DataView{
        void startCountdown();
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {

    }
}
