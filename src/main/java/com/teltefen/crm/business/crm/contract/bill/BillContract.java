/*
 * Defines the bill screen's pairing: a presenter type that adds nothing to the base Presenter, and
 * a view that shows a contract and an integer balance.
 */
package com.teltefen.crm.business.crm.contract.bill;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.ShopContract;

public interface BillContract {

    interface Presenter extends com.teltefen.crm.base.Presenter {

    }

    interface View2 extends DataView {

        void showBalance(int balance);

        void showContract(ShopContract contract);
    }
}
