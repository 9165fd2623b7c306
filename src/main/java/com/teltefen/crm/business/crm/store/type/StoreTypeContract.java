/*
 * Pairs the type picker's view, which displays a list of shop types, with a presenter adding
 * nothing to the base interface.
 */
package com.teltefen.crm.business.crm.store.type;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.ShopType;

import java.util.List;

public interface StoreTypeContract {

    interface View2 extends DataView {

        void showStoreTypes(List<ShopType> list);
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {
    }
}
