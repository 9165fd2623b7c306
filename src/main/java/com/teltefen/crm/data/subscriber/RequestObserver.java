package com.teltefen.crm.data.subscriber;

import android.text.TextUtils;

import com.teltefen.crm.base.BaseView;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observes a server call that answers with no data (a save, a delete): loading shown while it
 * runs, the success message shown when it is done, errors as ResponseObserver tells them.
 */
public class RequestObserver implements CompletableObserver {
    private final BaseView view;

    public RequestObserver(BaseView view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        view.showLoading(null);
    }

    @Override
    public void onComplete() {
        view.dismissLoading();
        if (!TextUtils.isEmpty(getSuccessMessage())) {
            view.showToast(getSuccessMessage());
        }
        onSuccess();
    }

    @Override
    public void onError(Throwable e) {
        view.dismissLoading();
        ResponseObserver.showError(view, e);
    }

    protected String getSuccessMessage() {
        return null;
    }

    public void onSuccess() {
    }
}
