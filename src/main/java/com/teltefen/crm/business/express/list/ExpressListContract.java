/*
 * Declares the list presenter and a view whose extra method, showExpressList, takes the full list
 * of shops to display.
 */
package com.teltefen.crm.business.express.list;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.Shop;

import java.util.List;

public interface ExpressListContract {
    interface Presenter extends com.teltefen.crm.base.Presenter {

    }

    interface View2 extends DataView {
        void showExpressList(List<Shop> items);
    }
}
