/*
 * Shows one contract's bill (store, contract name, dates, contract price, commission and bill
 * amount, plus the balance) and lets the user top up or confirm payment. loadData builds the
 * component with this activity as the bill view, which fills the presenter field. Clicks on the
 * two buttons go to the presenter's recharge and pay. The recharge screen is opened with request
 * code 111 and reports back through onActivityResult, which makes the presenter reread the stored
 * balance.
 */
package com.teltefen.crm.business.crm.contract.bill;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import javax.inject.Inject;

/**
 * Opened with a ShopContract parcelable under "external_entity", which the presenter reads in
 * start.
 */
@Route(path = "/business/crm/contract/bill")
public class BillDetailActivity extends BaseActivity implements BillContract.View2 {

    @Inject
    BillDetailPresenter presenter;
    @BindView(R.id.text_store_name)
    TextView mTextStoreName;
    @BindView(R.id.text_contractname)
    TextView mTextContractname;
    @BindView(R.id.text_startdate)
    TextView mTextStartdate;
    @BindView(R.id.text_enddate)
    TextView mTextEnddate;
    @BindView(R.id.text_contractmoney)
    TextView mTextContractmoney;
    @BindView(R.id.text_proportion)
    TextView mTextProportion;
    @BindView(R.id.text_billmoney)
    TextView mTextBillmoney;
    @BindView(R.id.text_balance)
    TextView mTextBalance;

    @Override
    public void showBalance(int balance) {
        // The balance arrives in hundredths: 3000 is passed to formatMoney as 30.0.
        mTextBalance.setText(UiHelper.formatMoney(balance / 100d));
    }

    @Override
    public void showContract(ShopContract contract) {
        mTextStoreName.setText(contract.getShopName());
        mTextContractname.setText(contract.getContractName());
        // Start and end times are turned into a Long and formatted as year-month-day.
        mTextStartdate.setText(UiHelper.formatDate(Long.valueOf(contract.getStartTime()), "yyyy-MM-dd"));
        mTextEnddate.setText(UiHelper.formatDate(Long.valueOf(contract.getEndTime()), "yyyy-MM-dd"));
        mTextContractmoney.setText(UiHelper.formatMoney(contract.getPrice()));
        // The fraction is scaled to a percent and joined by plain string concatenation, so 0.5
        // shows as 50.0%.
        mTextProportion.setText((contract.getCommissionPercent() * 100.0) + "%");
        // Bill amount and balance are divided by 100 like showBalance, so 12345 becomes 123.45;
        // the contract price above is passed to formatMoney unscaled.
        mTextBillmoney.setText(UiHelper.formatMoney(contract.getPayPrice() / 100.0));
        mTextBalance.setText(UiHelper.formatMoney(contract.getBalance() / 100.0));
    }

    @Override
    public Presenter getPresenter() {
        return currentPresenter();
    }

    public BillDetailPresenter currentPresenter() {
        return presenter;
    }

    @Override
    public void loadData() {
        // Builds the component with this activity as the bill view and injects the presenter
        // field. presenter stays null until this runs, so the click handlers and onActivityResult
        // depend on it.
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent())
                    .setComponentModule(new ComponentModule().setContractBill(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_billdetail;
    }

    @OnClick({R.id.btn_recharge, R.id.btn_confirm})
    public void onClick(View view) {
        // Both bound button ids arrive here through their click listeners; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.btn_recharge:
                presenter.recharge();
                break;

            case R.id.btn_confirm:
                presenter.pay();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 111 is the request code recharge() passes, so only a completed top-up refreshes the
        // balance; cancelled or other results are ignored.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            presenter.refreshBalance();
        }
    }
}
