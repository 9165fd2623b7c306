/*
 * Shows the issued log list on the main screen, using the received list's adapter, along with a
 * banner that counts new replies. Loading is delegated to the host MainActivity's presenter, and
 * results come back through showLogs, showUnread and showState. A reload is triggered by
 * setRefreshing, by range-change callbacks and by a RESULT_OK for request 123.
 */
package com.teltefen.crm.business.log.issued;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.base.DataState;
import com.teltefen.crm.business.log.received.ReceivedListFragment;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.data.model.WorkLogBundle;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

public class IssuedListFragment extends BaseFragment<MainActivity> {
  @BindView(R.id.recycler_issuedlog)
  RecyclerView mRecyclerLog;

  @BindView(R.id.refresh_issuedlog)
  SwipeRefreshLayout mRefreshIssuedlog;

  @BindView(R.id.btn_unread)
  TextView mBtnUnread;

  @BindView(R.id.lay_unread)
  FrameLayout mLayUnread;

  @BindView(R.id.img_empty)
  TextView mImgEmpty;

  /**
   * Created in loadData, so showLogs must not run before loadData has set it.
   */
  private ReceivedListFragment.LogAdapter logAdapter;

  public void showLogs(List<WorkLogBundle> ws) {
    logAdapter.setLogs(ws);
    logAdapter.notifyDataSetChanged();
  }

  @SuppressLint("DefaultLocale")
  public void showUnread(boolean isShow, int l) {
    mLayUnread.setVisibility(isShow ? View.VISIBLE : View.GONE);
    // The count is formatted even while the banner is hidden. For example, l = 3 gives "有3条新回复".
    mBtnUnread.setText(String.format("有%d条新回复", l));
  }

  @Override
  public void showState(DataState state) {
    super.showState(state);

    // Any state other than these two is left to the base class handling alone.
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

  @Override
  public int getLayoutId() {
    return R.layout.fragment_log_issued;
  }

  @Override
  public void loadData() {
    mRecyclerLog.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerLog.setAdapter(logAdapter = new ReceivedListFragment.LogAdapter(false));

    bindAdapter(logAdapter);

    // Clicked values from the adapter go through IssuedReplyConsumer to onReplyId.
    logAdapter.observePositionClick(IssuedReplyConsumer.create(this));

    UiHelper.bindRefreshListener(mRefreshIssuedlog, this);
    UiHelper.bindRecyclerRefresh(mRefreshIssuedlog, mRecyclerLog, this);

    // Calling this performs the first load of both the log list and the unread count.
    setRefreshing(false);
  }

  @Override
  public void setRefreshing(boolean isRefresh) {
    super.setRefreshing(isRefresh);

    // The spinner is hidden whatever isRefresh is, and the reload always passes 1 as the first
    // loadLogs argument.
    mRefreshIssuedlog.setRefreshing(false);

    activity.getPresenter().loadLogs(1, "1", null, null, "");

    activity.getPresenter().loadUnreadCount();
  }

  @OnClick(R.id.btn_unread)
  public void onClick() {
    mLayUnread.setVisibility(View.GONE);

    // Uses request code 999, not 123, so coming back from the reply screen does not trigger the
    // reload in onActivityResult.
    ARouter.getInstance().build("/business/log/reply").navigation(getActivity(), 999);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only request 123 with RESULT_OK reloads. Cancelled results and other request codes are
    // ignored here.
    if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
      setRefreshing(false);
    }
  }

  @Override
  public void onItemRangeChanged(int positionStart, int itemCount) {
    super.onItemRangeChanged(positionStart, itemCount);

    mRefreshIssuedlog.setRefreshing(false);

    // Passes positionStart where setRefreshing passes the fixed value 1.
    activity.getPresenter().loadLogs(positionStart, "1", null, null, "");
  }

  void onReplyId(Integer r) throws Exception {
    // "1" is the same constant that this fragment passes as loadLogs' second argument.
    activity.getPresenter().openLog(r, "1");
  }
}
