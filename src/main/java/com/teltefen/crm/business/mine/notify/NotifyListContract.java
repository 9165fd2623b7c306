package com.teltefen.crm.business.mine.notify;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.NoticeItem;

import java.util.List;

/**
 * 通知列表界面 Contract 类
 */

public interface NotifyListContract {

    /**
     * NotifyListActivity implements this, and the presenter receives it as its view.
     */
    interface View2 extends DataView {

        void showHasUnread(Boolean hasUnread);

        void notifyItemChanged(Boolean isRead, Integer position);

        void showMessages(Boolean isRead, List<NoticeItem> messages);

    }

    interface Presenter extends com.teltefen.crm.base.Presenter {

        void loadUnreadCounts();

        /**
         * A null isRead loads the all-messages list, and a non-null one loads the unread list.
         * Page 1 resets the chosen list.
         */
        void loadMessages(Boolean isRead, int page);

        void openItem(Integer position, Boolean isRead);
    }
}
