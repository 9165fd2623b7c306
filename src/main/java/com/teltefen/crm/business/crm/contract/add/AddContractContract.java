package com.teltefen.crm.business.crm.contract.add;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.ShopContract;

import java.util.List;

/**
 * The add/edit contract screen and its presenter (ContractAddPresenterImpl).
 */
public interface AddContractContract {

    interface AddContractContractView extends DataView {

        void showTitle(String title);

        void fillForm(ShopContract contract);

        void setMoney(String money);

        void setStartDate(String date);

        void setEndDate(String date);

        /**
         * type 0 the contract photos, 1 the payment proofs.
         */
        void showImages(List<ImageItem> images, int type);
    }

    interface IContractAddPresenter extends com.teltefen.crm.base.Presenter {

        void onPictureClick(int index, int type);

        void removePicture(int position, int type);

        void uploadPictures(List<String> images);

        void showPricePicker();

        void showStartDatePicker();

        void showEndDatePicker();

        void submit(String content);

        void showTips();
    }
}
