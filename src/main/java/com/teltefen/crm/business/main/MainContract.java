package com.teltefen.crm.business.main;

import android.view.View;

import com.teltefen.crm.base.BasePresenter;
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
 * Couples the main screen's view and presenter; BasePresenter types MainPresenter to MainView.
 */
public interface MainContract {
    interface MainView extends BaseView {
        void setPage(int page);
        void setTab(int tab);

        void refresh();
        void resetView();
        void finishView();
        void clearList();
        void loadMore();
        void reload();
        void showContent();
        void hideDialog();
        void hideItem(int position);
        void showItem(int position);
        void selectItem(int position);
        void showItemName(int position, String name);
        void showItemCount(int position, String name, int itemCount);
        /**
         * isSwitch is a boxed Boolean, so null can arrive here; implementations must not unbox it
         * unchecked.
         */
        void showItemDetails(int position, String workTagA, Boolean isSwitch, String count, String title);
        void updateItem(int position, String name);

        void showMessage(String message);
        void showEmptyState();
        void showError();
        void showProgress();
        void hideProgress();
        void showDialog();
        void dismissDialog();
        void showPopup(String option, int position, View anchorView);
        void showSearch();
        void showOrder(UserInfo workOrder);
        void showPair(String num1, String num2);
        void hideSearch();

        boolean isSearching();
        boolean isEnabled();
        boolean isVisible();
        boolean isLoaded();
        boolean isEmpty2();
    }

    interface MainPresenter extends BasePresenter<MainView> {
        /**
         * Boxed Boolean, so null is a legal argument here, unlike the primitive in setEnabled.
         */
        void setFlag(Boolean flag);
        void setEnabled(boolean enabled);
        /**
         * The argument order is flag then index, the same as in onTabChanged.
         */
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
        void loadPageItems(List<FeedItem> items, int page);
        /**
         * Unlike loadPageItems, this takes WorkLogBundle data plus a name, but it is still keyed
         * by page.
         */
        void loadFilteredItems(List<WorkLogBundle> data, String name, int page);
        void updatePageItems(List<FeedItem> items, int page);
        void deleteItems(List<String> selected);
        void handleResult(SalesReport result);
        void filter(String text);
        void cancelToast();
    }
}
