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
         * Shows the follow list after a reply to the record at position; showFollowRemoved shows it
         * after the record at position was deleted.
         */
        void showReplyAdded(List<Post> records, int position);

        void showStoreStats(int total, int pass);

        void showBasicInfo(AgentOverview detail);

        /**
         * Fills a second set of image items on the info page, apart from showInfoItems.
         */
        void appendInfoItems(List<ImageItem> items);

        void showFollowRemoved(List<Post> records, int position);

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

        void openSubordinate(int position);

        void showStoreStats();

        void openAnnex(int position);

        void openLicenseImages(int position);

        void loadShops(int pageNo);

        void loadTeam(int pageNo);

        /**
         * Loads a page of commission records of one type and year; with shouldCache a list already
         * loaded for that type is shown again.
         */
        void loadCommissions(int pageNo, String type, String year, boolean shouldCache);

        void loadBasicInfo();

        void addReply(int index, String content);

        void openShop(int position);

        void showYearPicker();

        void deleteFollow(int position);

        void openCompanyImages(int position);

        void loadFollows(int pageNo);

        void openAddFollow();

        /**
         * True when the signed-in user has the channel staff role.
         */
        boolean isChannelStaff();

        void reloadFollows();

        boolean canDeletePost(String userId);
    }

}
