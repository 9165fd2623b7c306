/*
 * Declares the contract between the store review screen and its presenter. View2 lists the show
 * methods that StoreReviewActivity implements, and Presenter adds nothing to the base Presenter
 * type.
 */
package com.teltefen.crm.business.crm.store.review;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.Approval;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.model.TaggedValue;

import java.util.List;

public interface StoreReviewContract {


  interface Presenter extends com.teltefen.crm.base.Presenter {

  }


  /**
   * Each list method replaces the whole content of one section; showAnnex takes attachment labels
   * rather than images.
   */
  interface View2 extends DataView {

    void showContract(ShopContract contract);

    void showStoreInfo(ShopRecord record);

    void showFailure(Shop.ShopStatus status, Approval approval);

    void showImages(List<ImageItem> list);

    void showEditButtons(boolean editStore, boolean editVip);

    void showLicense(List<ImageItem> images);

    void showOther(List<ImageItem> images);

    void showPay(List<ImageItem> images);

    void showAnnex(List<TaggedValue> images);

  }


}
