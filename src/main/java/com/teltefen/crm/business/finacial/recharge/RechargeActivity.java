package com.teltefen.crm.business.finacial.recharge;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.business.App;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Recharges the balance. Opened for a result: RESULT_OK once a payment went through, so the
 * caller reloads the balance.
 */
@Route(path = "/business/finacial/recharge")
public class RechargeActivity extends BaseActivity implements RechargeContract.RechargeContractView {
    @Inject
    RechargePresenter presenter;
    private TextView mTextBalance;
    private EditText mEditMoney;
    private RadioGroup mGroupPlatform;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public RechargeContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void loadData() {
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setFinancialRecharge(this)).build().inject(this);
        mTextBalance = (TextView) findViewById(R.id.text_balance);
        mEditMoney = (EditText) findViewById(R.id.edit_money);
        mGroupPlatform = (RadioGroup) findViewById(R.id.group_platform);
        // The checked button's tag is its platform code.
        findViewById(R.id.btn_pay).setOnClickListener(v -> {
            RadioButton checked = (RadioButton) findViewById(mGroupPlatform.getCheckedRadioButtonId());
            presenter.recharge(mEditMoney.getText().toString(), checked == null ? null : (String) checked.getTag());
        });
    }

    @Override
    public void showBalance(int cents) {
        mTextBalance.setText(UiHelper.formatMoney(cents / 100d));
    }

    @Override
    public void showPlatforms(List<String> platforms) {
        mGroupPlatform.removeAllViews();
        for (String platform : platforms) {
            RadioButton button = new RadioButton(this);
            button.setId(mGroupPlatform.getChildCount() + 1);
            button.setTag(platform);
            button.setText(CrmUtils.paymentTypeLabel(platform));
            mGroupPlatform.addView(button);
        }
    }

    @Override
    public void onRecharged() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
