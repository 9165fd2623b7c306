package com.teltefen.crm.business.crm.business.list;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.ShopVisit2;

import java.util.List;

public interface BusinessListContract {

    interface BusinessListContractView extends DataView {

        /**
         * The whole list loaded so far and the server's total.
         */
        void showItems(List<ShopVisit2> businesses, int totalElements);

        /**
         * Shop type names for the filter popup, "全部" first.
         */
        void showFilters(String[] typeFilters);
    }

    interface BusinessListContractPresenter extends com.teltefen.crm.base.Presenter {
    }
}
