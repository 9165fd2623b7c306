package com.teltefen.crm.business.workcircle.detail;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.FeedItem;

/**
 * 工作圈动态详情
 */
public interface WorkDetailContract {
    interface View extends DataView {
        /**
         * owner is true when the current user posted the moment.
         */
        void showDetail(FeedItem feed, boolean owner);
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {
    }
}
