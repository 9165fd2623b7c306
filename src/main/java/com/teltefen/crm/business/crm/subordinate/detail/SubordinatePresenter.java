/*
 * Presents one subordinate. On start it takes the user parcelled into the launching intent under
 * external_entity and shows it, then serves the avatar and phone actions with that same user.
 * start must run before openAvatar or dialPhone, because both read the stored user.
 */
package com.teltefen.crm.business.crm.subordinate.detail;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.util.UiHelper;

import javax.inject.Inject;

public class SubordinatePresenter extends BasePresenter implements SubordinateContract.Presenter {

    private final SubordinateContract.View2 view;
    private final DataRepository repository;
    private UserInfo subordinate;

    @Inject
    SubordinatePresenter(SubordinateContract.View2 view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
        super.start();
        subordinate = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
        view.showDetail(subordinate);
    }

    public void openAvatar() {
        // With no avatar path nothing opens. Otherwise the big-image route receives the path and
        // an id of 0.
        if (!TextUtils.isEmpty(subordinate.getAvatarPath())) {
            ARouter.getInstance().build("/business/workcircle/big")
                    .withString("external_other", subordinate.getAvatarPath())
                    .withInt("external_id", 0)
                    .navigation(view.getHostActivity());
        }
    }


    public void dialPhone() {
        UiHelper.dialPhone(view.getHostActivity(), subordinate.getPhoneNo());
    }
}
