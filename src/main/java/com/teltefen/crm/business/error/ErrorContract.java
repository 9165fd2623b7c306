/*
 * Pairs the error screen's presenter and view, neither adding members beyond their base
 * interfaces.
 */
package com.teltefen.crm.business.error;

import com.teltefen.crm.base.DataView;

public interface ErrorContract {

    interface Presenter extends com.teltefen.crm.base.Presenter {

    }

    interface View extends DataView {

    }
}
