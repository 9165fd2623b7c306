/*
 * Screen with a single restart button. loadData injects ErrorPresenter with this activity as its
 * view, and the button, bound through ErrorActivity_ViewBinding, calls presenter.restartApp.
 */
package com.teltefen.crm.business.error;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.business.App;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;

import javax.inject.Inject;

@Route(path = "/business/error")
public class ErrorActivity extends BaseActivity implements ErrorContract.View {

    @Inject
    ErrorPresenter presenter;

    /**
     * Reports false to BaseActivity for home-as-up, so this screen offers no up navigation.
     */
    @Override
    public boolean isHomeAsUpEnabled() {
        return false;
    }

    @Override
    public void loadData() {
        // presenter stays null until this runs, so a click before injection would fail.
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setError(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_error;
    }

    @Override
    public ErrorContract.Presenter getPresenter() {
        return presenter;
    }

    /**
     * Reached through the debounced listener set up in ErrorActivity_ViewBinding.
     */
    @OnClick(R.id.btn_restart)
    public void onClick() {
        // restartApp here restarts the app through AppRestarter.
        presenter.restartApp();
    }
}
