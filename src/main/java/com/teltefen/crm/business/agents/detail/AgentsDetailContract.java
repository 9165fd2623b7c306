package com.teltefen.crm.business.agents.detail;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.AgentOverview;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.Post;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.data.model.CommissionRecord;
import com.teltefen.crm.data.model.UserInfo;

import java.util.List;

public interface AgentsDetailContract {

    /**
     * Each show or append call fills one page of the detail pager: follow list, stores, info, team
     * or commission.
     */
    interface View2 extends DataView {

        void showInfoItems(List<ImageItem> items);

        /**
         * Replaces the follow list shown; appendFollowList adds a later page to it.
         */
        void showFollowList(List<Post> records, int totalPages);

        void showStoreStats(int total, int pass);

        void showBasicInfo(AgentOverview detail);

        /**
         * Fills a second set of image items on the info page, apart from showInfoItems.
         */
        void appendInfoItems(List<ImageItem> items);

        void appendFollowList(List<Post> records, int totalPages);

        void showCommissionTotal(String totals);

        void showInfoTags(List<TaggedValue> items);

        void showFollowItems(List<Post> records);

        void showStores(List<Shop> stores);

        void showCommissionDetails(List<CommissionRecord> record);

        void showTeamMembers(List<UserInfo> members);

        void showAgent(AgentOverview detail);
    }

    /**
     * Loaders take a page number or filter value and send results back through the View2 calls.
     */
    interface Presenter extends com.teltefen.crm.base.Presenter {

        void setStoreFilter(int filter);

        void showStoreStats();

        void loadMoreFollow(int page);

        void loadCommission(int page);

        void loadFollowRecords(int filter);

        void loadTabPage(int position);

        /**
         * The position names the follow record to edit; id, note and complete are its new values.
         */
        void editFollowRecord(int position, String id, String note, boolean complete);

        void loadBasicInfo();

        void addFollowRecord(int position, String note);

        void loadStores(int page);

        void onBackPressed();

        void loadInfoTags(int page);

        void loadTeam(int page);

        void setFollowFilter(int filter);

        void reloadData();

        /**
         * Tells the list pages whether another page can still be loaded.
         */
        boolean hasMore();

        void refreshFollow();

        boolean isValidInput(String content);
    }

}
