/*
 * Declares both sides of the store detail screen. View2 is implemented by StoredetailActivity to
 * render data and toggle controls. Presenter gathers the loading and navigation calls behind the
 * screen. View methods ending in Page pass lastPage with the data, while the plain variants hand
 * over a whole list.
 */
package com.teltefen.crm.business.crm.store.detail;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopComment;
import com.teltefen.crm.data.model.ShopContact;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.model.ShopVisit;
import com.teltefen.crm.data.model.ShopVisit2;

import java.util.List;

public interface StoredetailContract {
    interface View2 extends DataView {
        void showPickButton();
        void hidePickControls();
        void showVisitsPage(List<ShopVisit> data, int lastPage);
        void showContacts(List<ShopContact> contacts);
        void showVisits(List<ShopVisit> data);
        void showContactsPage(List<ShopContact> data, int lastPage);
        void showContracts(List<ShopContract> contracts);
        void showContractsPage(List<ShopContract> contracts, int lastPage);
        void showFollows(List<ShopComment> data);
        void showFollowsPage(List<ShopComment> followList, int lastPage);
        /**
         * The activity also relabels and restyles the button for this overload, which the
         * no-argument showPickButton does not do.
         */
        void showPickButton(Boolean canPick);
        void showBusinessInfo(ShopVisit2 shopVisit);
        /**
         * Must come before any call that forwards to a tab fragment, since the activity builds its
         * fragments here; true gives the single business tab.
         */
        void initTabs(Boolean businessDetail);
        void showBusinessHeader(ShopVisit2 shopVisit);
        void showStoreInfo(Shop shop);
        void showStoreDetail(ShopRecord shopRecord);
        void filterFollows(int all, int sales, int service);
        void showOwnerControls();
        void showSeaControls();
    }

    /**
     * The activity always passes the constant 1 to loadVisits and loadContacts.
     */
    interface Presenter extends com.teltefen.crm.base.Presenter {
        void openAddContact();
        boolean isBusinessStore();
        boolean isOpenSea();

        void showBusinessInfo();
        void loadVisits(int pageIndex);

        void openAddVisit();
        void openBusinessImage(int position);

        void showShopInfo();
        void loadContacts(int pageIndex);
        void openContractDetail(int position);

        void openImages(int position, List<ImageItem> images);
        void loadContracts(int pageIndex);
        void openFollowImage(int position, int tab, int imageIndex);
        void loadFollows(int pageIndex, String type);
        void openAddFollow();

        void openContactDetail(int position);
        void openVisitDetail(int position);
        void addReply(String content, int position, int tab);
    }
}
