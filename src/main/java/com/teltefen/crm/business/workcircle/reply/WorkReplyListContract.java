/*
 * Defines the reply screen's contract: the View adds showReplies to receive the loaded list, and
 * the Presenter adds no methods.
 */
package com.teltefen.crm.business.workcircle.reply;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.FeedItem;

import java.util.List;

/**
 * 动态回复列表
 */
public interface WorkReplyListContract {

    interface View extends DataView {

        void showReplies(List<FeedItem> replies);

    }

    interface Presenter extends com.teltefen.crm.base.Presenter {

    }
}
