/*
 * Pairs the bill detail screen's presenter, which adds nothing to the base Presenter, with a view
 * that can show either a recharge Order or an expenditure AgentInfo.
 */
package com.teltefen.crm.business.finacial.detail;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.AgentInfo;
import com.teltefen.crm.data.model.Order;

public interface FinacialBillContract {
    interface Presenter extends com.teltefen.crm.base.Presenter {

    }

    interface View2 extends DataView {
        void showRechargeBill(Order rechargeBill);
        void showState(AgentInfo expenditureBill);
    }
}
