/*
 * Shows the CRM home screen: a sales-progress ring for a chosen user and month, a list of pending
 * visits, a list of client reminders, and entry buttons that route to other CRM screens. loadData
 * records the user's own ID and the current month, builds both adapters, captures the radio
 * indicator and asks the presenter for home data. The presenter answers through onHomeDataLoaded
 * and onSalesLoaded, and both can end in showSales. selectedUserId and selectedMonth are the
 * shared state: the month radios, the subordinate picker result and the remove button change them
 * and request fresh sales, and a refresh compares them against selfId and currentMonth.
 */
package com.teltefen.crm.business.crm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.data.model.SalesReport;
import com.teltefen.crm.data.model.MonthlySales;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopVisit;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.model.VisitRemind;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.util.HtmlBuilder;
import com.teltefen.crm.util.UiHelper;

import java.util.Calendar;
import java.util.List;

public class CrmHomeFragment extends BaseFragment<MainActivity> {
  @BindView(R.id.circle_sales) CircleProgressView mCircleSales;
  @BindView(R.id.text_aims) TextView mTextAims;
  @BindView(R.id.text_carry) TextView mTextCarry;
  @BindView(R.id.text_percentage) TextView mTextPercentage;
  @BindView(R.id.recycler_waitvisit) RecyclerView mRecyclerWaitvisit;
  @BindView(R.id.recycler_notify) RecyclerView mRecyclerNotify;
  @BindView(R.id.radio_sales) RadioGroup mRadioSales;
  @BindView(R.id.btn_month) RadioButton mBtnMonth;
  @BindView(R.id.btn_lastmonth) RadioButton mBtnLastmonth;
  @BindView(R.id.refresh_crm) SwipeRefreshLayout mRefreshcrm;
  @BindView(R.id.btn_remove) ImageView mBtnRemove;
  @BindView(R.id.img_avatar) ImageView mImgAvatar;
  @BindView(R.id.text_schedule) TextView mTextSchedule;
  @BindView(R.id.text_subordinate) TextView mTextSubordinate;
  @BindView(R.id.lay_text) LinearLayout mLayText;
  @BindView(R.id.img_empty) TextView mImgEmpty;
  @BindView(R.id.btn_visitmore) RelativeLayout mBtnVisitmore;
  @BindView(R.id.btn_forgotten) RelativeLayout mBtnForgotten;
  @BindView(R.id.tv_toolbar_title) TextView mToolbarTitle;
  @BindView(R.id.text_targer) TextView mTextTarger;
  private WaitvisitAdapter waitvisitAdapter;
  private ClientNotifyAdapter notifyAdapter;
  /**
   * Bottom indicator taken once from the month button's layout; if the layout set none it stays
   * null and no indicator is drawn on either button.
   */
  private Drawable checkedDrawable;
  /**
   * Both month strings use the yyyyMM pattern; currentMonth is fixed in loadData, while
   * selectedMonth follows the radio group.
   */
  private String currentMonth;
  /**
   * User whose sales are shown; equals selfId unless a subordinate has been picked.
   */
  private String selectedUserId;
  private String selectedMonth;
  private String selfId;
  /**
   * Reused across showSales calls and emptied before each use so percentages do not pile up in one
   * text.
   */
  private HtmlBuilder textBuilder;

  /**
   * Moves the indicator to the checked month button, stores the matching yyyyMM month and requests
   * that month's sales for the selected user; an unknown ID leaves selectedMonth unchanged but
   * still sends the request.
   */
  private void selectMonth(int checkedId) {
    // Both indicators are cleared first so only the checked button ends up with one. The stored
    // drawable keeps the bounds it had in the layout, which setCompoundDrawables needs because it
    // does not set bounds itself.
    mBtnMonth.setCompoundDrawables(null, null, null, null);
    mBtnLastmonth.setCompoundDrawables(null, null, null, null);
    switch (checkedId) {
      case R.id.btn_month:
        selectedMonth = currentMonth;
        if (checkedDrawable != null) {
          mBtnMonth.setCompoundDrawables(null, null, null, checkedDrawable);
        }
          break;
      case R.id.btn_lastmonth:
        Calendar calendar = Calendar.getInstance();
        // add keeps the day within the target month, and in January rolls back to December of the
        // previous year.
        calendar.add(Calendar.MONTH, -1);
        selectedMonth = UiHelper.formatDate(calendar.getTimeInMillis(), "yyyyMM");
        if (checkedDrawable != null) {
          mBtnLastmonth.setCompoundDrawables(null, null, null, checkedDrawable);
        }
          break;
    }
    //点选月份后刷新销售额
    activity.getPresenter().loadSales(selectedUserId, selectedMonth);
  }

  /**
   * Must run before any home data arrives, since onHomeDataLoaded writes into the two adapters
   * created here.
   */
  private void initAdapters() {
    //待回访
    mRecyclerWaitvisit.setNestedScrollingEnabled(false);
    //纵向列表
    mRecyclerWaitvisit.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerWaitvisit.setAdapter(waitvisitAdapter = new WaitvisitAdapter());
    //点击事件
    waitvisitAdapter.observePositionClick(position -> onWaitvisitItemClick((Integer) position));
    //客户
    mRecyclerNotify.setNestedScrollingEnabled(false);
    //纵向列表
    mRecyclerNotify.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerNotify.setAdapter(notifyAdapter = new ClientNotifyAdapter());
  }

  /**
   * Draws one MonthlySales value into the ring, the percentage text and the target and carry
   * labels, and swaps the empty placeholder for the figures.
   */
  private void showSales(MonthlySales monthlySales) {
    if (textBuilder == null) {
      textBuilder = new HtmlBuilder();
    } else if (textBuilder.getBuilder().length() > 0) {
      textBuilder.getBuilder().delete(0, textBuilder.getBuilder().length());
    }
    // Rounds the ratio to a whole percent by adding 0.5 before truncation, e.g. a ratio of 0.755
    // gives 75.5 + 0.5 = 76; the checks below then override it: zero sales gives 0, and a zero
    // target gives 0 with no sales and 100 with any sales.
    int schedule = (int) (monthlySales.getSales() / monthlySales.getSalesTarget() * 100 + 0.5f);
    if (monthlySales.getSales() == 0) {
      schedule = 0;
    }
    if (monthlySales.getSalesTarget() == 0 && monthlySales.getSales() == 0) {
      schedule = 0;
    } else if (monthlySales.getSalesTarget() == 0 && monthlySales.getSales() > 0) {
      schedule = 100;
    }
    textBuilder.appendNumber(schedule).appendSmall("%");
    mTextSchedule.setText(textBuilder.toSpanned());
    // The ring's maximum is the target, and it animates from 0 up to the sales figure over 500 ms.
    mCircleSales.setMaxValue(monthlySales.getSalesTarget());
    mCircleSales.setValueAnimated(0, monthlySales.getSales(), 500);
    mTextCarry.setText(String.valueOf(monthlySales.getSales()));
    mTextPercentage.setText(String.valueOf(schedule));
    //有数值
    mCircleSales.setVisibility(View.VISIBLE);
    mLayText.setVisibility(View.VISIBLE);
    mImgEmpty.setVisibility(View.GONE);
    mTextAims.setText(String.valueOf(monthlySales.getSalesTarget()));
    // A zero target shows the not-set text in place of the currency unit.
    if (monthlySales.getSalesTarget() != 0) {
      mTextTarger.setText("元");
    } else {
      mTextTarger.setText("未设置");
    }
  }

  /**
   * Must run before any month switch: selectMonth clears the compound drawables, so the indicator
   * can only be read while the layout's drawable is still on the month button. Index 3 is the
   * bottom slot in the left, top, right, bottom order.
   */
  private void initRadioGroup() {
    //取出选中月份的底部指示图
    if (checkedDrawable == null && mBtnMonth.getCompoundDrawables().length >= 4) {
      checkedDrawable = mBtnMonth.getCompoundDrawables()[3];
    }
    //按钮点击监听切换月份
    mRadioSales.setOnCheckedChangeListener((group, checkedId) -> onRadioChecked(group, checkedId));
  }

  void onRadioChecked(RadioGroup group, int checkedId) {
    selectMonth(checkedId);
  }

  /**
   * 加载月销售额完成
   */
  public void onSalesLoaded(MonthlySales monthlySales) {
    showSales(monthlySales);
  }

  /**
   * 数据加载完成
   */
  public void onHomeDataLoaded(SalesReport crmData) {
    // When the report has no items, each list is hidden together with its more button; the adapter
    // then keeps its previous items but is not shown.
    if (crmData.getShopVisits() == null || crmData.getShopVisits().isEmpty()) {
      mRecyclerWaitvisit.setVisibility(View.GONE);
      mBtnVisitmore.setVisibility(View.GONE);
    } else {
      waitvisitAdapter.setItems(crmData.getShopVisits());
      waitvisitAdapter.notifyDataSetChanged();
      mBtnVisitmore.setVisibility(View.VISIBLE);
      mRecyclerWaitvisit.setVisibility(View.VISIBLE);
    }

    if (crmData.getShops() == null || crmData.getShops().isEmpty()) {
      mRecyclerNotify.setVisibility(View.GONE);
      mBtnForgotten.setVisibility(View.GONE);
    } else {
      notifyAdapter.setItems(crmData.getShops());
      notifyAdapter.notifyDataSetChanged();
      mRecyclerNotify.setVisibility(View.VISIBLE);
      mBtnForgotten.setVisibility(View.VISIBLE);
    }

    //只有本人时才显示个人业绩
    if (selectedUserId.equals(selfId) && currentMonth.equals(selectedMonth)) {
      showSales(crmData.getUserSales());
    }
  }

  //跟进计划
  void onWaitvisitItemClick(Integer position) throws Exception {
    // The position indexes the adapter's current list, so it must match the items last passed to
    // setItems.
    activity.getPresenter().openVisit(waitvisitAdapter.getItems().get(position).getId());
  }

  /**
   * The spinner is hidden at once, whatever the refresh value. For the user's own current-month
   * figures, sales come back with the home data, so a separate sales request is made only otherwise.
   */
  @Override public void setRefreshing(boolean refresh) {
    super.setRefreshing(refresh);
    mRefreshcrm.setRefreshing(false);
    //重新请求数据
    activity.getPresenter().loadHomeData();
    if (!selectedUserId.equals(selfId) || !currentMonth.equals(selectedMonth)) {
      //重新请求月数据
      activity.getPresenter().loadSales(selectedUserId, selectedMonth);
    }
  }

  //待回访Adapter
  public static class WaitvisitAdapter extends BaseClickAdapter {
    /**
     * Today's and tomorrow's day-of-year and year are captured once, when the adapter is built;
     * the same calendar is then reused in bindHolder to split each visit time.
     */
    private Calendar calendar;
    private int todayOfYear;
    private int todayYear;
    private int tomorrowOfYear;
    private int tomorrowYear;
    private List<ShopVisit> items;

    public WaitvisitAdapter() {
      calendar = Calendar.getInstance();
      todayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
      todayYear = calendar.get(Calendar.YEAR);
      // Adding a day also rolls the year, so on the last day of a year tomorrow becomes day 1 of
      // the next year; that is why each year is stored with its day.
      calendar.add(Calendar.DAY_OF_YEAR, 1);
      tomorrowOfYear = calendar.get(Calendar.DAY_OF_YEAR);
      tomorrowYear = calendar.get(Calendar.YEAR);
    }

    public WaitvisitHolder createHolder(ViewGroup parent, int viewType) {
      final View v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_waitvisit, parent, false);
      return new WaitvisitHolder(v);
    }

    public List<ShopVisit> getItems() {
      return items;
    }

    /**
     * A visit on today's or tomorrow's date gets that word plus an HH:mm time, and any other date
     * gets the full date-time format.
     */
    public void bindHolder(WaitvisitHolder holder, int position) {
      bindPositionClick(holder.itemView, position);
      VisitRemind info = items.get(position).getVisitInfo();
      holder.mTextShopname.setText(info.getShopName());
      long visitTimestamp = info.getVisitTime();
      // A time of 0 or less clears the text.
      if (visitTimestamp > 0) {
        calendar.setTimeInMillis(visitTimestamp);
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        // Both the day of year and the year are compared.
        if (year == todayYear && dayOfYear == todayOfYear) {
          holder.mTextTime.setText(String.format("今天 %s", UiHelper.formatDate(visitTimestamp, "HH:mm")));
        } else if (year == tomorrowYear && dayOfYear == tomorrowOfYear) {
          holder.mTextTime.setText(String.format("明天 %s", UiHelper.formatDate(visitTimestamp, "HH:mm")));
        } else {
          holder.mTextTime.setText(UiHelper.formatDateTime(visitTimestamp));
        }
      } else {
        holder.mTextTime.setText("");
      }
    }

    public void setItems(List<ShopVisit> items) {
      this.items = items;
    }

    @Override public int getItemCount() {
      // A null list counts as zero rows, so the list stays empty until setItems is called.
      return items == null ? 0 : items.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindHolder((WaitvisitHolder) holder, position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createHolder(parent, viewType);
    }
  }

  //待回访
  public static class WaitvisitHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_shopname) TextView mTextShopname;
    @BindView(R.id.text_time) TextView mTextTime;
    WaitvisitHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  //客户提醒
  private class ClientNotifyAdapter extends BaseClickAdapter {
    private List<Shop> items;

    ClientNotifyAdapter() {
    }

    public ClientnotifyHolder createHolder(ViewGroup parent, int viewType) {
      final View v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_clientnotify, parent, false);
      return new ClientnotifyHolder(v);
    }

    public void bindHolder(ClientnotifyHolder holder, int position) {
      bindPositionClick(holder.itemView, position);
      Shop shop = items.get(position);
      holder.mTextShopname.setText(shop.getShopBase().getName());
      long lastTime = shop.getShopStatus().getLastContactTime();
      // With no follow-up time the day count is cleared and the "no follow-up" text is
      // set.
      if (lastTime > 0) {
        holder.mTextTime.setText(
            String.format("%s%s", "最后跟进: ", UiHelper.formatDateTime(lastTime)));
        // The gap is in milliseconds and integer division truncates, e.g. 47 hours gives 1 day; a
        // contact time later than now gives a negative gap, which shows as 0 or as a negative
        // count.
        long gap = System.currentTimeMillis() - lastTime;
        //严格的24小时算一天
        holder.mTextDay.setText(String.valueOf((int) (gap / 1000 / 3600 / 24)));
      } else {
        holder.mTextTime.setText("无跟进");
        holder.mTextDay.setText("");
      }
    }

    @Override public int getItemCount() {
      return items == null ? 0 : items.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindHolder((ClientnotifyHolder) holder, position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createHolder(parent, viewType);
    }

    public void setItems(List<Shop> items) {
      this.items = items;
    }
  }

  //客户提醒
  class ClientnotifyHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_shopname) TextView mTextShopname;
    @BindView(R.id.text_time) TextView mTextTime;
    @BindView(R.id.text_day) TextView mTextDay;

    ClientnotifyHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_crm;
  }

  /**
   * Order matters: selfId and the month fields are set before the radio listener can fire, and the
   * adapters exist before loadHomeData so its callback has somewhere to put items. No separate
   * sales request is made here, because the first figures come with the home data.
   */
  @Override public void loadData() {
    //设置标题
    mToolbarTitle.setText(getResources().getString(R.string.crm));
    //刷新加载
    UiHelper.bindRefreshListener(mRefreshcrm, this);
    //获取用户Id,加载本人数据
    selfId = UserPreferences.getInstance(getActivity()).getUserId();
    selectedUserId = selfId;
    //拿到当月年月份
    Calendar calendar = Calendar.getInstance();
    currentMonth = UiHelper.formatDate(calendar.getTimeInMillis(), "yyyyMM");
    selectedMonth = currentMonth;
    initAdapters();
    //加载按钮
    initRadioGroup();
    activity.getPresenter().loadHomeData();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 111 matches the subordinate-list navigation in onClick; the picked user is read
    // from the external_entity extra and becomes the selected user, and sales load for whichever
    // month is already selected.
    if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
      UserInfo userInfo = data.getParcelableExtra("external_entity");
      selectedUserId = userInfo.getUserId();
      //请求选择的员工数据
      activity.getPresenter().loadSales(userInfo.getUserId(), selectedMonth);
      UiHelper.loadAvatar(userInfo.getAvatarPath(), mImgAvatar);
      mImgAvatar.setVisibility(View.VISIBLE);
      mBtnRemove.setVisibility(View.VISIBLE);
      mTextSubordinate.setText(userInfo.getShowName());
    }
    else if (requestCode == 123 && resultCode == Activity.RESULT_OK){
      //跟进计划刷新
      activity.getPresenter().loadHomeData();
    }
  }

  @OnClick({ R.id.img_avatar, R.id.text_subordinate, R.id.btn_shop, R.id.btn_remove, R.id.btn_visitmore, R.id.btn_forgotten,
      R.id.btn_visit, R.id.btn_business, R.id.btn_opensea, R.id.btn_contract})
  public void onClick(View view) {
    switch (view.getId()) {
      // The avatar and the subordinate label both open the subordinate list with external_type set
      // to true, and the pick comes back through onActivityResult with request code 111.
      case R.id.img_avatar:
      case R.id.text_subordinate:
        ARouter.getInstance().build("/business/crm/subordinate/list")
            .withBoolean("external_type", true)
            .navigation(getActivity(), 111);
        break;
      case R.id.btn_shop:
        ARouter.getInstance().build("/business/crm/store/list").navigation(getActivity());
        break;
      // Returns the screen to the user's own figures for the month already selected, and restores
      // the label text.
      case R.id.btn_remove:
        selectedUserId = selfId;
        //请求本人数据
        activity.getPresenter().loadSales(selectedUserId, selectedMonth);
        mImgAvatar.setVisibility(View.GONE);
        mBtnRemove.setVisibility(View.GONE);
        mTextSubordinate.setText("我的下属");
        break;
      case R.id.btn_visitmore:
        ARouter.getInstance().build("/business/crm/visit/wait")
            .navigation(getActivity());
        break;
      case R.id.btn_forgotten:
        ARouter.getInstance().build("/business/crm/forgotten")
            .navigation(getActivity());
        break;
      case R.id.btn_visit:
        ARouter.getInstance().build("/business/crm/visit/list")
            .navigation(getActivity());
        break;
      case R.id.btn_business:
        ARouter.getInstance().build("/business/crm/business/list")
            .navigation(getActivity());
        break;
      case R.id.btn_opensea:
        ARouter.getInstance().build("/business/crm/opensea")
            .navigation(getActivity());
        break;
      case R.id.btn_contract:
        ARouter.getInstance().build("/business/crm/contract/list")
            .navigation(getActivity());
        break;
    }
  }
}
