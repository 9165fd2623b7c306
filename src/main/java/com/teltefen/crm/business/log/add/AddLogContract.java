package com.teltefen.crm.business.log.add;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.model.WorkLogBundle;

import java.util.List;

/**
 * 写日志 / 编辑日志
 */
public interface AddLogContract {
    interface AddLogPresenter extends com.teltefen.crm.base.Presenter {
    }

    interface AddLogView extends DataView {
        void showDate(String date);

        /**
         * The list ends with a blank entry, the "add" slot.
         */
        void showReceivers(List<UserInfo> people);

        /**
         * The list ends with a blank entry, the "add" slot, while fewer than 9 images are held.
         */
        void showImages(List<ImageItem> images);

        /**
         * logType "1" daily, "2" weekly, "3" monthly.
         */
        void showTypeHints(String logType);

        void setReceiverVisible(boolean visible);

        void showLogDetail(WorkLogBundle bundle);
    }
}
