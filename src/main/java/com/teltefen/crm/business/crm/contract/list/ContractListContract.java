/*
 * Pairs a list view, which receives the loaded contracts and the total count, with a presenter
 * that adds nothing to the base Presenter.
 */
package com.teltefen.crm.business.crm.contract.list;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.ShopContract;

import java.util.List;

public interface ContractListContract {

    public interface View2 extends DataView {

        void showContracts(List<ShopContract> contracts, int totalCount);
    }

    public interface Presenter extends com.teltefen.crm.base.Presenter {

    }
}
