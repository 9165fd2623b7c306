/*
 * Links the forgotten-shops screen and its presenter; the view only shows the accumulated shop
 * list and the total count.
 */
package com.teltefen.crm.business.crm.forgotten;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.Shop;

import java.util.List;

public interface ForgottenContract {
    interface View2 extends DataView {
        void showShops(List<Shop> shops, int totalCount);
    }

    interface Presenter extends
        com.teltefen.crm.base.Presenter {
    }
}
