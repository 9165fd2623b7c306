package com.teltefen.crm.business.crm.subordinate.list;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Pages of the signed-in user's subordinates, 10 a page. Opened with "external_type" true (the
 * default) a tapped subordinate is returned to the caller under "external_entity"; with false it
 * opens the subordinate's detail.
 */
public class SubordinateListPresenter extends BasePresenter implements SubordinateListContract.Presenter {

    private final SubordinateListContract.View view;
    private final DataRepository repository;
    private final List<UserInfo> subordinates = new ArrayList<>();

    @Inject
    SubordinateListPresenter(SubordinateListContract.View view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadSubordinates(final int page) {
        Map<String, String> query = new HashMap<>();
        query.put("isParent", String.valueOf(true));
        query.put("isIncludeMe", String.valueOf(false));
        query.put("isPagination", String.valueOf(true));
        query.put("pageNO", String.valueOf(page));
        query.put("pageSize", String.valueOf(10));
        repository.employees(query).subscribe(new ResponseObserver<PageResult<UserInfo>>(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onNext(PageResult<UserInfo> result) {
                super.onNext(result);
                if (page == 1) subordinates.clear();
                if (result.getItems() != null) subordinates.addAll(result.getItems());
                view.showSubordinates(subordinates);
            }
        });
    }

    public void onSubordinateClick(int position) {
        Activity activity = view.getHostActivity();
        UserInfo subordinate = subordinates.get(position);
        if (activity.getIntent().getBooleanExtra("external_type", true)) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("external_entity", subordinate));
            activity.finish();
        } else {
            ARouter.getInstance().build("/business/crm/subordinate/detail")
                    .withParcelable("external_entity", subordinate)
                    .navigation(activity);
        }
    }
}
