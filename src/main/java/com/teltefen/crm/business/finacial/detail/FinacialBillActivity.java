/*
 * Detail screen for a single financial record, opened through the route path on the class.
 * loadData builds the dependency component with this activity as the view and injects the
 * presenter. The presenter then reads the record from the intent and calls back showRechargeBill
 * or showState. Those two methods switch between a recharge section and an expenditure section of
 * the same layout, so only one section is visible at a time.
 */
package com.teltefen.crm.business.finacial.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.di.AppComponent;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.data.model.AgentInfo;
import com.teltefen.crm.data.model.Order;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.UiHelper;

import javax.inject.Inject;

@Route(path = "/business/finacial/detail")
public class FinacialBillActivity extends BaseActivity implements
    FinacialBillContract.View2 {
    @BindView(R.id.lay_recharge)
    LinearLayout mLayRecharge;
    @BindView(R.id.text_transaction)
    TextView mTextTransaction;
    @BindView(R.id.text_rechargetype)
    TextView mTextRechargetype;
    @BindView(R.id.text_rechargemoney)
    TextView mTextRechargemoney;
    @BindView(R.id.text_rechargemode)
    TextView mTextRechargemode;
    @BindView(R.id.text_serialnumber)
    TextView mTextSerialnumber;
    @BindView(R.id.text_remarks)
    TextView mTextRemarks;
    @BindView(R.id.text_expendituretime)
    TextView mTextExpendituretime;
    @BindView(R.id.text_store_name)
    TextView mTextStoreName;
    @BindView(R.id.text_principal)
    TextView mTextPrincipal;
    @BindView(R.id.text_paymoney)
    TextView mTextPaymoney;
    @BindView(R.id.lay_expenditure)
    LinearLayout mLayExpenditure;

    /**
     * Null until loadData runs the injection.
     */
    @Inject
    FinacialBillPresenter presenter;

    @Override
    public void showRechargeBill(Order rechargeBill) {
        mLayRecharge.setVisibility(View.VISIBLE);
        mLayExpenditure.setVisibility(View.GONE);
        mTextTransaction.setText(UiHelper.formatDateTime(rechargeBill.getCreatedAt()));
        mTextRechargetype.setText(CrmUtils.rechargeTypeLabel(rechargeBill.getDealType()));
        mTextRechargemoney.setText(UiHelper.formatMoney(rechargeBill.getPrice() / 100.0f));
        mTextRechargemode.setText(CrmUtils.paymentTypeLabel(rechargeBill.getPayType()));
        mTextSerialnumber.setText(rechargeBill.getTradeSn());
        mTextRemarks.setText(rechargeBill.getOperatorNote());
    }

    @Override
    public void showState(AgentInfo expenditureBill) {
        mLayRecharge.setVisibility(View.GONE);
        mLayExpenditure.setVisibility(View.VISIBLE);
        mTextExpendituretime.setText(UiHelper.formatDateTime(expenditureBill.getCreatedAt()));
        mTextStoreName.setText(expenditureBill.getShopName());
        mTextPrincipal.setText(expenditureBill.getAgentName());
        mTextPaymoney.setText(UiHelper.formatMoney(expenditureBill.getPrice() / 100.0f));
    }

    @Override
    public Presenter getPresenter() {
        return getScreenPresenter();
    }

    @Override
    public void loadData() {
        // The ComponentModule carries this activity, which is how the presenter receives it as its
        // view.
        AppComponent component = CrmComponent.builder()
            .setAppComponent2(((App) getApplication()).getAppComponent())
            .setComponentModule(new ComponentModule().setFinancialDetail(this))
            .build();
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_finacialbill;
    }

    public FinacialBillContract.Presenter getScreenPresenter() {
        return presenter;
    }
}
