/*
 * Login screen: it collects a username and password and hands them to the injected LoginPresenter,
 * which validates them, calls the repository and navigates on success. loadData builds the
 * CrmComponent with this activity as the login view and injects the presenter field; getPresenter
 * returns that same field, so it is null until loadData has run. Clicks arrive in onClick through
 * LoginActivity_ViewBinding, which wires each view id to it. A row of buttons that fill the fields
 * with fixed accounts is wired up but hidden at load time.
 */
package com.teltefen.crm.business.mine.login;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;

import javax.inject.Inject;

@Route(path = "/business/mine/login")
public class LoginActivity extends BaseActivity implements LoginContract.View {

    /**
     * Ids of the quick-fill buttons. loadData hides each one, and onClick has a case for each that
     * writes a fixed username/password pair into the two fields.
     */
    private static final int[] buttonIds = new int[]{R.id.btn_hangzhoua, R.id.btn_hangzhoub, R.id.btn_agents, R.id.btn_agentsdirector, R.id.btn_sales, R.id.btn_salesmanager};

    @BindView(R.id.edit_username)
    AppCompatEditText mEditUsername;
    @BindView(R.id.edit_password)
    AppCompatEditText mEditPassword;
    @BindView(R.id.btn_login)
    TextView mBtnLogin;

    @Inject
    LoginPresenter presenter;

    /**
     * LoginPresenter.start calls this to prefill the username with the phone number cached in
     * UserPreferences.
     */
    @Override
    public void setUsername(String username) {
        mEditUsername.setText(username);
    }

    @Override
    public Presenter getPresenter() {
        return getContractPresenter();
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return false;
    }

    @Override
    protected boolean isAnimated() {
        return false;
    }

    @Override
    public void loadData() {
        // Injection must happen here, before the presenter is used. ComponentModule.setLogin(this)
        // is how this activity becomes the LoginContract.View passed to the LoginPresenter
        // constructor.
        CrmComponent.builder()
                .setComponentModule(new ComponentModule().setLogin(this))
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .build().inject(this);

        setTitle(getString(R.string.login));

        // quick-fill test account buttons are hidden
        for (int id : buttonIds) {
            // findViewById returns null for an id the layout lacks, so each id in buttonIds must
            // exist in activity_login.
            findViewById(id).setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    public LoginContract.Presenter getContractPresenter() {
        return presenter;
    }

    /**
     * The annotation names no ids. LoginActivity_ViewBinding routes btn_login, btn_forgetpwd and
     * all six quick-fill buttons here.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The raw field text is passed untrimmed. LoginPresenter.login trims only to test
                // for emptiness and sends the original strings.
                presenter.login(mEditUsername.getText().toString(), mEditPassword.getText().toString());
                break;
            case R.id.btn_forgetpwd:
                // Opens the forgot-password screen by route; no result is read back from it.
                ARouter.getInstance().build("/business/mine/password/forget").navigation(this);
                break;
            case R.id.btn_hangzhoua:
                // The quick-fill cases can only be reached if a button is made visible again,
                // because loadData sets them all to GONE.
                mEditUsername.setText("00000000001");
                mEditPassword.setText("<password>");
                break;
            case R.id.btn_hangzhoub:
                mEditUsername.setText("00000000002");
                mEditPassword.setText("<password>");
                break;
            case R.id.btn_agents:
                mEditUsername.setText("00000000003");
                mEditPassword.setText("<password>");
                break;
            case R.id.btn_agentsdirector:
                mEditUsername.setText("00000000004");
                mEditPassword.setText("<password>");
                break;
            case R.id.btn_sales:
                mEditUsername.setText("00000000005");
                mEditPassword.setText("<password>");
                break;
            case R.id.btn_salesmanager:
                mEditUsername.setText("00000000006");
                mEditPassword.setText("<password>");
                break;
        }
    }

}
