/*
 * Ends the onboarding guide: it records that the app has been opened and routes to the main page
 * or the login page, using the guide view's host activity to navigate.
 */
package com.teltefen.crm.business.mine.guide;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.source.UserPreferences;

import javax.inject.Inject;

public class GuidePresenter extends BasePresenter implements GuideContract.Presenter {
    private GuideContract.View2 view;
    private UserPreferences dataSource;

    @Inject
    GuidePresenter(GuideContract.View2 view,
                   UserPreferences dataSource) {
        this.dataSource = dataSource;
        this.view = view;
    }

    public void finishGuide() {
        // The first-open flag is cleared before routing, so it is saved whichever page follows.
        dataSource.setFirstOpen(false);
        // a stored token goes straight to the main page, otherwise to login
        if(!TextUtils.isEmpty(dataSource.getToken())) {
            ARouter.getInstance().build("/business/main")
                    .navigation(view.getHostActivity(), true);
        } else {
            ARouter.getInstance().build("/business/mine/login")
                    .navigation(view.getHostActivity(), true);
        }
    }
}
