/*
 * Defines the contract for the add/edit business screen: View2 lists the show* callbacks
 * AddBusinessPresenter uses to push shop details, location state, photos, type and region text to
 * AddBusinessActivity.
 */
package com.teltefen.crm.business.crm.business.add;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.Shop;

import java.util.List;

public interface AddBusinessContract {
    interface View2 extends DataView {

        void showShop(Shop.ShopBase shopBase);

        /**
         * True while coordinates are stored, false after they are cleared.
         */
        void showLocationState(Boolean state);

        void showPhotos(List<ImageItem> photos);

        void showShopType(String text);

        void showAddress(String address);
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {
    }
}
