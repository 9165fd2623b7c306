/*
 * Pairs the screen's view and presenter interfaces. View2 receives lists, filter labels with
 * millisecond ranges, a type index and a balance in cents. Presenter covers paged loading and
 * opening a detail by list position.
 */
package com.teltefen.crm.business.finacial.management;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.AgentInfo;
import com.teltefen.crm.data.model.Order;

import java.util.List;

public interface FinacialManagementContract {

    interface View2 extends DataView {
        void showRecharges(List<Order> orderList);

        void showExpenditures(List<AgentInfo> agentInfoList);

        void setTimeFilter(String text, long startTime, long endTime);

        void setTypeFilter(int typeIndex);

        void setBalance(int cents);

        void stopRefreshing();
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {

        void openRechargeDetail(int pos);

        void loadExpenditures(int page, long start, long end);

        /**
         * A null or empty dealType drops that filter, and a start or end of 0 drops that time
         * bound.
         */
        void loadRecharges(int page, long start, long end, String dealType);

        void openExpenditureDetail(int pos);
    }
}
