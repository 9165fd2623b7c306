package com.teltefen.crm.business.log.reply;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.WorkLogReply;

import java.util.List;

/**
 * 日志回复列表
 */
public interface LogReplyContract {
    interface LogReplyView extends DataView {
        void showReplies(List<WorkLogReply> replies);
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {
    }
}
