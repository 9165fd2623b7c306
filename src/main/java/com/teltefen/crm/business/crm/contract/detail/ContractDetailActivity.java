/*
 * Shows a contract's details with a three-column grid of payment images and a list of attachments,
 * and offers an edit action in the menu. loadData injects the presenter and sets up both lists.
 * The presenter then pushes the contract text, payment items and annexes through the View2
 * methods. Clicks on either list arrive as positions through small consumer classes and go to the
 * presenter. An edit finished on the screen opened with request code 123 returns the changed
 * contract, which the presenter shows and passes on as this screen's result.
 */
package com.teltefen.crm.business.crm.contract.detail;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.SizedImageAdapter;
import com.teltefen.crm.adapter.TextSelectAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/crm/contract/detail")
public class ContractDetailActivity extends BaseActivity implements ContractDetailContract.View2 {

    @Inject
    ContractDetailPresenter presenter;
    @BindView(R.id.text_user)
    TextView mTextUser;
    @BindView(R.id.text_time)
    TextView mTextTime;
    @BindView(R.id.text_shopname)
    TextView mTextShopname;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_start)
    TextView mTextStart;
    @BindView(R.id.text_end)
    TextView mTextEnd;
    @BindView(R.id.text_money)
    TextView mTextMoney;
    @BindView(R.id.recycler_pay)
    RecyclerView mRecyclerPay;
    @BindView(R.id.recycler_annex)
    RecyclerView mRecyclerAnnex;

    private TextSelectAdapter annexAdapter;
    private SizedImageAdapter payAdapter;

    @Override
    public void showContract(ShopContract contract) {
        mTextName.setText(contract.getContractName());
        mTextUser.setText(contract.getCreateName());
        mTextEnd.setText(UiHelper.formatDate(Long.valueOf(contract.getEndTime()), "yyyy-MM-dd"));
        mTextStart.setText(UiHelper.formatDate(Long.valueOf(contract.getStartTime()), "yyyy-MM-dd"));
        // Creation time is shown with both date and time, after a fixed label.
        mTextTime.setText("创建于" + UiHelper.formatDateTime(Long.valueOf(contract.getCreateTime())));
        mTextShopname.setText(contract.getShopName());
        mTextMoney.setText(UiHelper.formatMoney(contract.getPrice()));
    }

    @Override
    public void showPayItems(List<ImageItem> items) {
        // payAdapter exists only after loadData has run, so the presenter must not push items
        // before then; the same holds for annexAdapter below.
        payAdapter.setImages(items);
        payAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAnnexes(List<TaggedValue> annexes) {
        annexAdapter.setItems(annexes);
        annexAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent())
                    .setComponentModule(new ComponentModule().setContractDetail(this)).build().inject(this);

        // Turning off nested scrolling keeps this list out of nested scroll handling with its
        // parent; the annex list below gets the same setting.
        mRecyclerPay.setNestedScrollingEnabled(false);
        mRecyclerPay.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerPay.setAdapter(payAdapter = new SizedImageAdapter());
        // Position clicks from the grid go through PayClickConsumer to onPayClick.
        payAdapter.observePositionClick(PayClickConsumer.create(this));

        mRecyclerAnnex.setNestedScrollingEnabled(false);
        mRecyclerAnnex.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerAnnex.setAdapter(annexAdapter = new TextSelectAdapter());
        annexAdapter.setTextColor(UiHelper.getColor(this, R.color.main_green));
        annexAdapter.setSeparatorVisible(false);
        // Annex row clicks go through AnnexClickConsumer to onAnnexClick.
        annexAdapter.observePositionClick(AnnexClickConsumer.create(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_detail;
    }

    @Override
    public Presenter getPresenter() {
        return currentPresenter();
    }

    public ContractDetailContract.Presenter currentPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 123 is the request code editContract uses, and only a successful edit carries a changed
        // contract back under external_entity.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            ShopContract contract = data.getParcelableExtra("external_entity");
            presenter.updateContract(contract);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_edit, menu);
        // Returning true makes the inflated edit menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandle;
        // Only the edit action is handled here; every other item falls back to the superclass.
        switch (item.getItemId()) {
            case R.id.action_edit:
                presenter.editContract();
                isHandle = true;
                break;

            default:
                isHandle = super.onOptionsItemSelected(item);
                break;
        }
        return isHandle;
    }

    void onPayClick(Integer position) throws Exception {
        // Type 0 is the only case openDetail acts on; the position becomes the index of the tapped
        // payment image.
        presenter.openDetail(0, position.intValue());
    }

    void onAnnexClick(Integer position) throws Exception {
        // The position indexes the presenter's annex list, in the order the adapter received it.
        presenter.openAnnex(position.intValue());
    }
}
