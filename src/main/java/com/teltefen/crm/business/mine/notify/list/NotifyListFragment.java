/*
 * Shows one page of notices in a pull-to-refresh RecyclerView for the hosting NotifyListActivity.
 * The screen presenter does the loading: it is asked for page 1 on refresh and for later offsets
 * on scroll. It calls back showNotifies with the list to show, onItemRead when a row has been
 * read, and showState to switch between the list and the empty label. The externalOther flag comes
 * from the fragment arguments and is passed unchanged to every presenter call.
 */
package com.teltefen.crm.business.mine.notify.list;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.base.DataState;
import com.teltefen.crm.business.mine.notify.NotifyListActivity;
import com.teltefen.crm.data.model.NoticeItem;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

public class NotifyListFragment extends BaseFragment<NotifyListActivity> {
    @BindView(R.id.img_empty)
    TextView mImgEmpty;
    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;
    @BindView(R.id.refresh_features)
    SwipeRefreshLayout mRefreshFeatures;

    private NotifyAdapter adapter24;
    private Boolean externalOther;

    /**
     * The flag goes into the arguments Bundle, so it is read back in loadData rather than held as
     * a field here.
     */
    public static NotifyListFragment newInstance(Boolean externalOther) {
        NotifyListFragment fragment = new NotifyListFragment();
        Bundle bd = new Bundle();
        bd.putBoolean("external_other", externalOther);
        fragment.setArguments(bd);
        return fragment;
    }

    @Override
    public void onItemRangeChanged(int offset, int limit) {
        super.onItemRangeChanged(offset, limit);
        mRefreshFeatures.setRefreshing(false);
        activity.getScreenPresenter().loadMessages(externalOther, offset);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notify_list;
    }

    @Override
    public void loadData() {
        // getBoolean returns false when the key is absent.
        externalOther = getArguments().getBoolean("external_other");
        // Autoboxing yields the shared Boolean.TRUE instance, so this identity test matches a true
        // argument; the presenter then gets null for true and false for false.
        if (externalOther == Boolean.TRUE) {
            externalOther = null;
        }
        // The adapter must be assigned before the click observer and bindAdapter below use
        // adapter24.
        mRecyclerFeatures.setAdapter(adapter24 = new NotifyAdapter());
        mRecyclerFeatures.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter24.observePositionClick(o -> onItemClick((Integer) o));
        UiHelper.bindRefreshListener(mRefreshFeatures, this);
        UiHelper.bindRecyclerRefresh(mRefreshFeatures, mRecyclerFeatures, this);
        bindAdapter(adapter24);
        // Triggers the first load: page 1 plus the unread counts.
        setRefreshing(false);
    }

    void onItemClick(Integer position) throws Exception {
        activity.getScreenPresenter().openItem(position, externalOther);
    }

    /**
     * Whatever value is passed, the spinner is switched off at once, and page 1 and the unread
     * counts are requested again.
     */
    @Override
    public void setRefreshing(boolean refresh) {
        super.setRefreshing(refresh);
        mRefreshFeatures.setRefreshing(false);
        activity.getScreenPresenter().loadMessages(externalOther, 1);
        activity.getScreenPresenter().loadUnreadCounts();
    }

    /**
     * The list replaces the old one by reference and every row is redrawn.
     */
    public void showNotifies(List<NoticeItem> notifies) {
        adapter24.setNotifies(notifies);
        adapter24.notifyDataSetChanged();
    }

    /**
     * position must be a valid index in the current list; only that row is redrawn, so its unread
     * dot disappears.
     */
    public void onItemRead(Integer position) {
        adapter24.getNotifies().get(position).setRead(Boolean.TRUE);
        adapter24.notifyItemChanged(position);
    }

    @Override
    public void showState(DataState dataState) {
        super.showState(dataState);
        switch (dataState) {
            case HAVA:
                mImgEmpty.setVisibility(View.GONE);
                mRecyclerFeatures.setVisibility(View.VISIBLE);
                break;
            case EMPTY:
                mImgEmpty.setVisibility(View.VISIBLE);
                mRecyclerFeatures.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Holds the list that was last passed to showNotifies; it has no rows until then.
     */
    private class NotifyAdapter extends BaseClickAdapter {
        private List<NoticeItem> notifies;

        /**
         * attachToRoot is false so that the RecyclerView attaches the row itself while the
         * parent's layout params still apply.
         */
        public NotifyHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_notify, parent, false);
            return new NotifyHolder(view);
        }

        public List<NoticeItem> getNotifies() {
            return notifies;
        }

        /**
         * The position is registered on the row view on each bind, so a recycled view reports its
         * current position when clicked.
         */
        public void bindHolder(NotifyHolder holder, int position) {
            bindPositionClick(holder.itemView, position);
            NoticeItem notice = notifies.get(position);
            holder.mImgUnread.setVisibility(notice.isRead() ? View.GONE : View.VISIBLE);
            holder.mTextContent.setText(notice.getContentDetail());
            holder.mTextTime.setText(UiHelper.formatDateTime(notice.getCreateTime()));
            // Types outside 1 to 6 clear the label, so a recycled holder does not keep the text
            // of its previous item.
            switch (notice.getContentType()) {
                case 1:
                case 2:
                    holder.mTextType.setText("店铺审核");
                    break;

                case 3:
                    holder.mTextType.setText("跟进记录评论");
                    break;

                case 4:
                case 6:
                    holder.mTextType.setText("日志");
                    break;

                case 5:
                    holder.mTextType.setText("工作圈");
                    break;

                default:
                    holder.mTextType.setText("");
                    break;
            }
        }

        public void setNotifies(List<NoticeItem> notifies) {
            this.notifies = notifies;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so nothing is bound before the first showNotifies
            // call.
            return notifies == null ? 0 : notifies.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((NotifyHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields from the inflated row.
     */
    class NotifyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_time)
        TextView mTextTime;
        @BindView(R.id.img_unread)
        ImageView mImgUnread;
        @BindView(R.id.img_type)
        ImageView mImgType;
        @BindView(R.id.text_type)
        TextView mTextType;
        @BindView(R.id.view_divider)
        View mViewDivider;
        @BindView(R.id.text_content)
        TextView mTextContent;

        NotifyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
