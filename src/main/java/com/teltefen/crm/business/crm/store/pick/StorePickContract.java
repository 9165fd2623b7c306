/*
 * Declares the shop picker's presenter and view. The view adds showStores, which receives the
 * whole list gathered so far.
 */
package com.teltefen.crm.business.crm.store.pick;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.Shop;

import java.util.List;

/**
 * 门店选择
 */
public interface StorePickContract {

    interface Presenter extends com.teltefen.crm.base.Presenter {

    }

    interface View2 extends DataView {

        void showStores(List<Shop> shops);

    }

}
