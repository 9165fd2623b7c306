/*
 * Full-screen splash at route /business/mine/splash that waits three seconds and then asks its
 * presenter where to go. loadData sets fullscreen flags, injects SplashPresenter with this
 * activity as its view, and posts mNavigateTask on the image view. onDestroy removes that task, so
 * navigation cannot fire after the screen is gone.
 */
package com.teltefen.crm.business.mine.splash;

import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import javax.inject.Inject;

@Route(path = "/business/mine/splash")
public class SplashActivity extends BaseActivity implements SplashContract.View {

    @BindView(R.id.img_splash)
    ImageView mImgSplash;

    /**
     * The task is kept in one field so the same Runnable posted in loadData can be removed in
     * onDestroy, since removeCallbacks matches by instance.
     */
    private final Runnable mNavigateTask = () -> navigate();

    @Inject
    SplashPresenter userPresenter;

    @Override
    public Presenter getPresenter() {
        return getScreenPresenter();
    }

    @Override
    protected boolean isAnimated() {
        return false;
    }

    @Override
    public void loadData() {
        UiHelper.setFullscreenFlags(getWindow().getDecorView());

        // 通过组件依赖进行注入
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setSplash(this))
                .build().inject(this);
        // The task is posted after injection, so userPresenter is already set when the 3000 ms
        // delay ends and navigate runs.
        mImgSplash.postDelayed(mNavigateTask,3000);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        if (mImgSplash != null) {
            mImgSplash.removeCallbacks(mNavigateTask);
        }
        super.onDestroy();
    }

    public SplashContract.Presenter getScreenPresenter() {
        return userPresenter;
    }

    void navigate(){

        userPresenter.navigate();

    }
}
