/*
 * Declares the screen contract for adding a shop. AddShopPresenter adds nothing to Presenter.
 * AddShopView lists the display calls AddShopActivity implements: filling fields from a Shop or
 * ShopVisit2, showing labels, the located state and photo lists by section type 0, 1 or 2.
 */
package com.teltefen.crm.business.crm.store.add;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopVisit2;

import java.util.List;

public interface AddShopContract {
    public interface AddShopPresenter extends Presenter {
    }
    
    public interface AddShopView extends DataView {
        void showShopDetail(final Shop shop);

        void showShopType(String shopType);
        
        void showShopSummary(final ShopVisit2 shop);
        
        void showLocated(final Boolean located);
        
        /**
         * type selects the section as AddShopActivity.showPhotos reads it; other values are
         * ignored there.
         */
        void showPhotos(final List<ImageItem> photos, final int type);

        void showMaturity(final String maturity);

        void showAddress(final String address);
    }
}
