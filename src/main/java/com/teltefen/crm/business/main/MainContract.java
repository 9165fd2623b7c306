/*
 * Declares the main screen's presenter and view pair: the view asks Presenter for work, and
 * results come back through MainView callbacks. Presenter's methods fall into blocks for feeds and
 * bulletins, home sales, work logs, agents and the account, then a last block of boolean queries.
 * Nothing here fixes call order or threading, so implementations decide both.
 */
package com.teltefen.crm.business.main;

import com.teltefen.crm.base.BaseView;
import com.teltefen.crm.data.model.AgentOverview;
import com.teltefen.crm.data.model.Bulletin;
import com.teltefen.crm.data.model.FeedItem;
import com.teltefen.crm.data.model.MonthlySales;
import com.teltefen.crm.data.model.SalesReport;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.model.WorkLogBundle;

import java.util.List;

/**
 * Couples the main screen's view and presenter.
 */
public interface MainContract {
    interface Presenter extends com.teltefen.crm.base.Presenter {
        void loadFeeds(int page);
        void ignoreFeed(int position);
        void deleteFeed(int position);
        void addComment(int position, String content);
        /**
         * urls is a single String rather than a list, so any split into separate images happens in
         * the implementation.
         */
        void previewImages(String urls, int position, android.view.View view);
        void loadBulletins();
        void loadExpressNews();
        void openExpress(int position);
        void showMoreExpress();
        void postDynamic();
        void loadUnreadCount();
        void loadNotifyBadge();

        void loadHomeData();
        void loadSales(String userId, String month);
        void openVisit(String id);

        /**
         * isRead is a boxed Boolean and the other filters are Strings, so implementations must
         * accept null for each besides true and false.
         */
        void loadLogs(int page, String type, Boolean isRead, String logType, String senderId);
        void openLog(int position, String type);
        void selectSubordinate();
        void clearSubordinate();
        void bindUser(UserInfo user);
        void showLogTypeDialog();

        /**
         * viewType is a bare int, and this interface defines no constants that bound its values.
         */
        void loadAgents(int page, String agentName, int viewType);
        void onAgentClicked(int position);

        void loadUserInfo();
        void loadCacheSize();
        void clearCache();
        void changeAvatar();
        void showEmptyState();
        void logout();

        /**
         * Unlike the load methods, which return void and so can only report back through MainView,
         * these answer at once.
         */
        boolean isSubordinateHidden();
        boolean isEnabled();
        boolean isHelpHidden();
        boolean isLoaded();
        boolean isFinancialVisible();
    }

    /**
     * MainActivity implements this and hands each result to the tab that shows it.
     */
    interface MainView extends BaseView {
        /**
         * flag is a boxed Boolean, so an implementation must handle null as well.
         */
        void setFlag(Boolean flag);
        void setEnabled(boolean enabled);
        void setTabEnabled(boolean enabled, int index);
        void loadOrder(UserInfo workOrder);
        void cancelOrder(UserInfo workOrder);
        void saveConfig(MonthlySales ym);
        void onTabChanged(boolean enabled, int index);
        void onItemsChanged(boolean itemsReceived, List<FeedItem> items);
        void loadItem(int position);
        void searchText(String text);

        void showResults(List<AgentOverview> overviews, int threshold);
        void loadGroups(List<Bulletin> groups);
        /**
         * loadPageItems and updatePageItems take the same list and page arguments. Only the
         * implementation tells them apart.
         */
        void loadPageItems(List<FeedItem> items, int page);
        void loadFilteredItems(List<WorkLogBundle> data, String name, int page);
        void updatePageItems(List<FeedItem> items, int page);
        void deleteItems(List<String> selected);
        void handleResult(SalesReport result);
        void filter(String text);
        void showCacheCleared();
    }
}
