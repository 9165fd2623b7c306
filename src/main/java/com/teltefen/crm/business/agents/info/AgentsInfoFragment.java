/*
 * Shows an agent's details on the detail activity's info page. loadData must run first: it sets up
 * three lists (license and company image grids and an annex text list), routes their position
 * clicks through the listener classes to the presenter's open methods, and then asks the presenter
 * for the basic info. bindDetail fills the text fields, and setLicenses, setCompanies and
 * setAnnexes replace the list contents. These setters rely on the adapters created in loadData.
 */
package com.teltefen.crm.business.agents.info;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;

import com.teltefen.crm.R;
import com.teltefen.crm.adapter.SizedImageAdapter;
import com.teltefen.crm.adapter.TextSelectAdapter;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.business.agents.detail.AgentsDetailActivity;
import com.teltefen.crm.data.model.AgentOverview;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

/**
 * 代理商信息界面
 */
public class AgentsInfoFragment extends BaseFragment<AgentsDetailActivity> {
  @BindView(R.id.text_name)
  TextView mTextName;
  @BindView(R.id.text_phone)
  TextView mTextPhone;
  @BindView(R.id.text_idcard)
  TextView mTextIdcard;
  @BindView(R.id.text_area)
  TextView mTextArea;
  @BindView(R.id.text_startdate)
  TextView mTextStartdate;
  @BindView(R.id.text_enddate)
  TextView mTextEnddate;
  @BindView(R.id.text_companyname)
  TextView mTextCompanyname;
  @BindView(R.id.text_companyadress)
  TextView mTextCompanyadress;
  @BindView(R.id.recycler_license)
  RecyclerView mRecyclerLicense;
  @BindView(R.id.recycler_company)
  RecyclerView mRecyclerCompany;
  @BindView(R.id.recycler_annex)
  RecyclerView mRecyclerAnnex;
  private SizedImageAdapter companyAdapter;
  private SizedImageAdapter licenseAdapter;
  private TextSelectAdapter annexAdapter;
  /**
   * Reused across bindDetail calls for both the area text and the company address, and emptied
   * before each use.
   */
  private StringBuilder addressBuilder;

  @SuppressLint("SetTextI18n")
  public void bindDetail(AgentOverview agentOverview) {
    // Created on the first bind. Later binds clear it, so text from the previous agent never
    // carries over.
    if (addressBuilder == null) {
      addressBuilder = new StringBuilder();
    } else
      addressBuilder.delete(0, addressBuilder.length());
    // 绑定
    mTextName.setText(agentOverview.getAgent().getUsername());
    mTextPhone.setText(agentOverview.getAgent().getPhoneNo());
    mTextIdcard.setText(agentOverview.getAgent().getIdentityCardNo());
    // 省 市
    if(!TextUtils.isEmpty(agentOverview.getAgent().getAgentProvinceName())){
      addressBuilder.append(agentOverview.getAgent().getAgentProvinceName());
    }
    if(!TextUtils.isEmpty(agentOverview.getAgent().getAgentCityName())){
      addressBuilder.append(agentOverview.getAgent().getAgentCityName());
    }
    // Province and city are joined with no separator, and each is skipped when null or empty.
    // Province "A" with city "B" shows "AB", and with an empty city it shows just "A".
    mTextArea.setText(addressBuilder.toString());
    // Both dates are shown as year-month-day through UiHelper.formatDate.
    mTextStartdate.setText(UiHelper.formatDate(
        agentOverview.getAgent().getStartTime(),"yyyy-MM-dd"));
    mTextEnddate.setText(UiHelper.formatDate(
        agentOverview.getAgent().getEndTime(),"yyyy-MM-dd"));
    mTextCompanyname.setText(agentOverview.getAgent().getCompanyName());
    // 公司地址
    addressBuilder.delete(0,addressBuilder.length());
    // The four company parts are appended in this order with no separators; unset parts are
    // appended as empty text.
    addressBuilder.append(emptyIfNull(agentOverview.getAgent().getProvinceName())).append(emptyIfNull(agentOverview.getAgent().getCityName()))
        .append(emptyIfNull(agentOverview.getAgent().getAreaName())).append(emptyIfNull(agentOverview.getAgent().getAddress()));
    mTextCompanyadress.setText(addressBuilder.toString());
  }

  /**
   * StringBuilder.append(CharSequence) writes the text "null" for a null argument. Mapping null to
   * an empty string keeps unset address parts out of the display.
   */
  private static CharSequence emptyIfNull(CharSequence text) {
    return text == null ? "" : text;
  }

  // 附件
  void onAnnexClick(Integer integer) throws Exception {
    // The clicked row position goes to the presenter unchanged. This runs when AnnexClickListener
    // receives a click from the annex adapter.
    activity.getScreenPresenter().openAnnex(integer);
  }

  public void setLicenses(List<ImageItem> licenses){
    // Valid only after loadData, which creates licenseAdapter. notifyDataSetChanged redraws the
    // whole grid with the new list.
    licenseAdapter.setImages(licenses);
    licenseAdapter.notifyDataSetChanged();
  }

  // 公司资料
  void onCompanyClick(Integer integer) throws Exception {
    activity.getScreenPresenter().openCompanyImages(integer);
  }

  public void setCompanies(List<ImageItem> companies){
    companyAdapter.setImages(companies);
    companyAdapter.notifyDataSetChanged();
  }

  // 证照
  void onLicenseClick(Integer integer) throws Exception {
    activity.getScreenPresenter().openLicenseImages(integer);
  }

  public void setAnnexes(List<TaggedValue> annexes){
    annexAdapter.setItems(annexes);
    annexAdapter.notifyDataSetChanged();
  }

  @Override
  public void loadData() {
    // 适配器
    mRecyclerLicense.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    mRecyclerLicense.setNestedScrollingEnabled(Boolean.FALSE);
    mRecyclerLicense.setAdapter(licenseAdapter=new SizedImageAdapter());
    licenseAdapter.observePositionClick(LicenseClickListener.create(this));
    mRecyclerCompany.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    mRecyclerCompany.setNestedScrollingEnabled(Boolean.FALSE);
    mRecyclerCompany.setAdapter(companyAdapter=new SizedImageAdapter());
    companyAdapter.observePositionClick(CompanyClickListener.create(this));
    mRecyclerAnnex.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerAnnex.setNestedScrollingEnabled(Boolean.FALSE);
    mRecyclerAnnex.setAdapter(annexAdapter=new TextSelectAdapter());
    // Annex entries are drawn in the main green color, start-aligned and without separators.
    annexAdapter.setTextColor(UiHelper.getColor(getActivity(), R.color.main_green));
    annexAdapter.setGravity(Gravity.START);
    annexAdapter.setSeparatorVisible(Boolean.FALSE);
    annexAdapter.observePositionClick(AnnexClickListener.create(this));
    // Requested last, once all three adapters exist, so the setters above have adapters to fill
    // when results arrive.
    activity.getScreenPresenter().loadBasicInfo();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_agents_info;
  }
}
