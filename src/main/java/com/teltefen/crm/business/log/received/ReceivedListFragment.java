/*
 * Shows a paged list of work logs from the presenter, with a popup filter (all, unviewed, daily,
 * weekly, monthly) and an optional subordinate whose logs to show. The fields isRead, reportType
 * and userId are shared state: filter taps and subordinate changes update them, and every load
 * passes them to the presenter's loadLogs. loadData sets up the list, the refresh and load-more
 * hooks, and the first load; the presenter answers through showLogs, showState and
 * showSubordinate. The nested adapters render filter rows and log cards, and each card shows its
 * replies through the work-circle comment adapter.
 */
package com.teltefen.crm.business.log.received;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.base.DataState;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.workcircle.WorkCircleFragment;
import com.teltefen.crm.data.model.FeedItem;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.model.WorkLogBundle;
import com.teltefen.crm.data.model.WorkLogReply;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.UiHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReceivedListFragment extends BaseFragment<MainActivity> {
    /**
     * Popup row positions index this array, and onFilterSelected matches the same text in its
     * switch, so the labels, their order and the case strings must change together.
     */
    private static final String[] filterTitles = new String[]{"全部", "未查看", "日报", "周报", "月报"};

    @BindView(R.id.btn_firter)
    LinearLayout mBtnFirter;

    @BindView(R.id.recycler_receivedlog)
    RecyclerView mRecyclerLog;

    @BindView(R.id.refresh_receivedlog)
    SwipeRefreshLayout mRefreshReceivedlog;

    @BindView(R.id.img_empty)
    TextView mImgEmpty;

    @BindView(R.id.text_count)
    TextView mTextCount;

    @BindView(R.id.text_type)
    TextView mTextType;

    @BindView(R.id.btn_remove)
    ImageView mBtnRemove;

    @BindView(R.id.img_avatar)
    CircleImageView mImgAvatar;

    @BindView(R.id.btn_subordinate)
    TextView mBtnSubordinate;

    /**
     * null applies no read filter; false, set by the unviewed entry, asks for unread logs only.
     */
    private Boolean isRead = null;
    /**
     * null means every report type; otherwise it holds one of the codes set in onFilterSelected.
     */
    private String reportType = null;
    /**
     * Stays null until showSubordinate runs, then holds the chosen user's id, or an empty string
     * after the selection is cleared.
     */
    private String userId;
    /**
     * Built on first use and reused after that; releaseResources dismisses and drops it, so the
     * next tap builds a new one.
     */
    private PopupWindow filterPopup;
    /**
     * Created in loadData, so showLogs must not run before loadData.
     */
    private LogAdapter logAdapter;

    /**
     * Produces one unflagged TaggedValue per title in array order, so popup row i corresponds to
     * filterTitles[i].
     */
    private List<TaggedValue> createFilterItems(String[] titles) {
        List<TaggedValue> taggedValues = new ArrayList<>();
        for (String title : titles) {
            TaggedValue taggedValue = new TaggedValue();
            taggedValue.setFlag(false);
            taggedValue.setLabel(title);
            taggedValues.add(taggedValue);
        }
        return taggedValues;
    }

    /**
     * Tapping the anchor toggles the popup: it opens below the anchor when hidden and closes when
     * already showing.
     */
    private void showFilterPopup(View anchor) {
        if (filterPopup == null) {
            filterPopup = UiHelper.createFilterPopup(anchor, createFilterItems(filterTitles),
                    FilterSelectListener.create(this));
        }
        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
        } else {
            filterPopup.showAsDropDown(anchor);
        }
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // The popup is dismissed first so one still on screen is closed, not just forgotten.
        if (filterPopup != null) {
            filterPopup.dismiss();
            filterPopup = null;
        }
    }

    @Override
    public void onItemRangeChanged(int page, int count) {
        super.onItemRangeChanged(page, count);

        // Called for load-more with the next page. The swipe spinner is stopped and that page is
        // requested with the current filters; count is not used here.
        mRefreshReceivedlog.setRefreshing(false);
        activity.getPresenter().loadLogs(page, "2", isRead, reportType, userId);
    }

    @Override
    public void showState(DataState state) {
        super.showState(state);
        // Only HAVA and EMPTY change visibility; any other state leaves the list and the empty
        // view as they were.
        switch (state) {
            case HAVA:
                mRecyclerLog.setVisibility(View.VISIBLE);
                mImgEmpty.setVisibility(View.GONE);
                break;
            case EMPTY:
                mRecyclerLog.setVisibility(View.GONE);
                mImgEmpty.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void showSubordinate(UserInfo info) {
        // A non-null user shows its avatar, name and remove button and limits loading to its id.
        // null hides them, restores the default label and sets userId to an empty string, not
        // null. Both branches then reload page 1.
        if (info != null) {
            mImgAvatar.setVisibility(View.VISIBLE);
            mBtnRemove.setVisibility(View.VISIBLE);
            mBtnSubordinate.setText(info.getShowName());
            UiHelper.loadAvatar(info.getAvatarPath(), mImgAvatar);
            userId = info.getUserId();
        } else {
            mImgAvatar.setVisibility(View.GONE);
            mBtnRemove.setVisibility(View.GONE);
            mBtnSubordinate.setText("我的下属");
            userId = "";
        }
        setRefreshing(false);
    }

    void onFilterSelected(Integer position) throws Exception {
        // The position is turned back into its label and matched by text. For example, position 3
        // gives "周报": isRead becomes null, reportType becomes "2", the label is shown, page 1
        // reloads and the popup closes. A position outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException. filterPopup must be non-null here, which holds when the
        // call comes from the popup built in showFilterPopup.
        switch (filterTitles[position]) {
            case "全部":
                isRead = null;
                reportType = null;
                break;
            case "未查看":
                isRead = false;
                reportType = null;
                break;
            // Any report-type entry clears the read filter, so unviewed and a report type never
            // apply together.
            default:
                isRead = null;
                // report type codes: "1" daily, "2" weekly, "3" monthly
                switch (filterTitles[position]) {
                    case "日报":
                        reportType = "1";
                        mTextType.setText(filterTitles[position]);
                        setRefreshing(false);
                        filterPopup.dismiss();
                        return;
                    case "周报":
                        reportType = "2";
                        mTextType.setText(filterTitles[position]);
                        setRefreshing(false);
                        filterPopup.dismiss();
                        return;
                    case "月报":
                        reportType = "3";
                        mTextType.setText(filterTitles[position]);
                        setRefreshing(false);
                        filterPopup.dismiss();
                        return;
                    default:
                        mTextType.setText(filterTitles[position]);
                        setRefreshing(false);
                        filterPopup.dismiss();
                        return;
                }
        }
        // Reached only from the all and unviewed cases; the report-type branches return after
        // doing the same three steps.
        mTextType.setText(filterTitles[position]);
        setRefreshing(false);
        filterPopup.dismiss();
    }

    @SuppressLint("DefaultLocale")
    public void showLogs(List<WorkLogBundle> itemList, int total) {
        // For a total of 12 the count label reads "12个".
        mTextCount.setText(String.format("%d个", total));
        // The adapter's list is replaced, not appended to, so each call must carry the full list
        // to show.
        logAdapter.setLogs(itemList);
        logAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refresh) {
        super.setRefreshing(refresh);
        // The spinner is hidden whatever refresh is. Page 1 is then reloaded with the current
        // filters, and the unread count is reloaded too. The initial load, filter changes and
        // subordinate changes all reload through here.
        mRefreshReceivedlog.setRefreshing(false);
        activity.getPresenter().loadLogs(1, "2", isRead, reportType, userId);
        activity.getPresenter().loadUnreadCount();
    }

    void requestPage(Integer page) throws Exception {
        // The value comes from the log adapter's position-click observer set up in loadData. It
        // goes to openLog with the same "2" argument that loadLogs receives.
        activity.getPresenter().openLog(page, "2");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_log_received;
    }

    @Override
    public void loadData() {
        // The adapter must exist before bindAdapter, the load-more hook and the click observer use
        // it. The first load comes last so its results have an adapter to land in.
        mRecyclerLog.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerLog.setAdapter(logAdapter = new LogAdapter(true));

        bindAdapter(logAdapter);

        UiHelper.setupRefresh(mRefreshReceivedlog, this);
        UiHelper.setupLoadMore(mRefreshReceivedlog, mRecyclerLog, this);
        logAdapter.observePositionClick(PageRequestListener.create(this));
        setRefreshing(false);
    }

    @OnClick({R.id.btn_firter, R.id.btn_remove, R.id.img_avatar, R.id.btn_subordinate})
    public void onClick(View view) {
        // The avatar and the subordinate label share one case; the remove button asks the
        // presenter to clear the selection.
        switch (view.getId()) {
            case R.id.btn_firter:
                showFilterPopup(view);
                break;
            case R.id.btn_subordinate:
            case R.id.img_avatar:
                activity.getPresenter().selectSubordinate();
                break;
            case R.id.btn_remove:
                activity.getPresenter().clearSubordinate();
                break;
        }
    }

    /**
     * Renders TaggedValue rows. Each row shows its label, appears selected when its flag is set,
     * and reports its position through the BaseClickAdapter click binding. The list is held by
     * reference, and a null list counts as zero rows.
     */
    public static class FilterAdapter extends BaseClickAdapter {
        private List<TaggedValue> items;

        public FilterAdapter(List<TaggedValue> items) {
            this.items = items;
        }

        public List<TaggedValue> getItems() {
            return items;
        }

        public void setItems(List<TaggedValue> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createFilterHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindFilterHolder((FilterHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public void bindFilterHolder(FilterHolder holder, int position) {
            bindPositionClick(holder.itemView, position);
            holder.mCheckName.setText(items.get(position).getLabel());
            holder.mCheckName.setSelected(items.get(position).isFlag());
        }

        public FilterHolder createFilterHolder(ViewGroup parent, int viewType) {
            return new FilterHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_log_filter, parent, false));
        }
    }

    /**
     * Declared at fragment level, outside FilterAdapter; ButterKnife binds its view in the
     * constructor.
     */
    static class FilterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_filter)
        TextView mCheckName;

        FilterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Renders WorkLogBundle cards from the list given to setLogs; showUnread decides whether the
     * unread marker can appear at all.
     */
    public static class LogAdapter extends BaseClickAdapter {
        private boolean showUnread;
        private List<WorkLogBundle> logs;

        public LogAdapter(boolean showUnread) {
            this.showUnread = showUnread;
        }

        public void setLogs(List<WorkLogBundle> logs) {
            this.logs = logs;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createLogHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindLogHolder((LogHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return logs == null ? 0 : logs.size();
        }

        public void bindLogHolder(LogHolder holder, int position) {
            bindPositionClick(holder.itemView, position);

            WorkLogBundle logBundle = logs.get(position);
            // The reply block is hidden for a null or empty reply list. Otherwise each
            // WorkLogReply is copied into a FeedItem holding only its author name and content, the
            // form the comment adapter takes.
            if (logBundle.getList() == null || logBundle.getList().isEmpty()) {
                holder.mRecyclerComment.setVisibility(View.GONE);
            } else {
                List<FeedItem> commentList = new ArrayList<>();
                for(WorkLogReply workLogReply : logBundle.getList()) {
                    FeedItem comment = new FeedItem();
                    comment.setCreateName(workLogReply.getCreateName());
                    comment.setContent(workLogReply.getReplyContent());
                    commentList.add(comment);
                }
                // A new layout manager and adapter are set on every bind. Nested scrolling is off
                // so the reply list does not scroll on its own inside the outer list.
                holder.mRecyclerComment.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                holder.mRecyclerComment.setAdapter(new WorkCircleFragment.CommentAdapter(commentList));
                holder.mRecyclerComment.setNestedScrollingEnabled(false);
                holder.mRecyclerComment.setVisibility(View.VISIBLE);
            }

            UiHelper.loadAvatar(logBundle.getWorkLog().getCreateAvatar(), holder.mImgAvatar);

            holder.mTextName.setText(logBundle.getWorkLog().getCreateName());
            holder.mTextTime.setText(UiHelper.formatTime(logBundle.getWorkLog().getCreateTime()));

            // The placeholder is written into the model itself, so it stays in the bundle for
            // later binds and is what the date formatters receive.
            if(TextUtils.isEmpty(logBundle.getWorkLog().getLogDate())) {
                logBundle.getWorkLog().setLogDate("未知");
            }
            // Types "1", "2" and "3" each set three things: the summary title with a formatted
            // day, week range or month, the plan title, and the type icon. An empty or other type
            // sets none of them.
            if(!TextUtils.isEmpty(logBundle.getWorkLog().getLogType())) {
                switch (logBundle.getWorkLog().getLogType()) {
                    case "1":
                        holder.mTextFirstTitle.setText(String.format("今日工作总结(%s)", CrmUtils.formatDay(logBundle.getWorkLog().getLogDate())));
                        holder.mTextSecondTitle.setText("明日工作计划");
                        holder.mImgType.setImageResource(R.mipmap.icon_tag_daily);
                        break;
                    case "2":
                        holder.mTextFirstTitle.setText(String.format("本周工作总结(%s)", CrmUtils.formatDayRange(logBundle.getWorkLog().getLogDate())));
                        holder.mTextSecondTitle.setText("下周工作计划");
                        holder.mImgType.setImageResource(R.mipmap.icon_tag_weekly);
                        break;
                    case "3":
                        holder.mTextFirstTitle.setText(String.format("本月工作总结(%s)", CrmUtils.formatMonth(logBundle.getWorkLog().getLogDate())));
                        holder.mTextSecondTitle.setText("下月工作计划");
                        holder.mImgType.setImageResource(R.mipmap.icon_tag_monthly);
                        break;
                }
            }

            holder.mTextFirstContent.setText(logBundle.getWorkLog().getLogContent());
            holder.mTextSecondContent.setText(logBundle.getWorkLog().getWorkPlan());

            // With showUnread true, as this fragment creates the adapter, an unread log shows the
            // marker and a read one hides it.
            holder.mUnread.setVisibility(showUnread && !logBundle.getWorkLog().isRead() ? View.VISIBLE : View.GONE);
        }

        public LogHolder createLogHolder(ViewGroup parent, int viewType) {
            return new LogHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_log, parent, false));
        }

        static class LogHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img_avatar)
            CircleImageView mImgAvatar;

            @BindView(R.id.text_name)
            TextView mTextName;

            @BindView(R.id.text_time)
            TextView mTextTime;

            @BindView(R.id.img_type)
            ImageView mImgType;

            @BindView(R.id.text_first_title)
            TextView mTextFirstTitle;

            @BindView(R.id.text_first_content)
            TextView mTextFirstContent;

            @BindView(R.id.text_second_title)
            TextView mTextSecondTitle;

            @BindView(R.id.text_second_content)
            TextView mTextSecondContent;

            @BindView(R.id.recycler_comment)
            RecyclerView mRecyclerComment;

            @BindView(R.id.img_unread)
            View mUnread;

            LogHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
