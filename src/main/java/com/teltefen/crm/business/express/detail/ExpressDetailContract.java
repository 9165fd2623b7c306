/*
 * Pairs the detail presenter type with a view type whose one extra method, showExpress, receives
 * the shop to render.
 */
package com.teltefen.crm.business.express.detail;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.Shop;

public interface ExpressDetailContract {
    interface Presenter extends com.teltefen.crm.base.Presenter {

    }

    interface View2 extends DataView {

        void showExpress(Shop shop);
    }
}
