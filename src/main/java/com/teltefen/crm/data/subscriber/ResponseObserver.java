package com.teltefen.crm.data.subscriber;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.teltefen.crm.base.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observes a server answer for a screen: loading shown while it runs, an error told to the user,
 * a refused token (HTTP 401) asking the user to log in again. onFinish reports how it ended.
 */
public class ResponseObserver<T> implements Observer<T> {
    private final BaseView view;

    public ResponseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        view.showLoading(null);
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        view.dismissLoading();
        if (shouldShowError()) {
            showError(view, e);
        }
        onFinish(false);
    }

    @Override
    public void onComplete() {
        view.dismissLoading();
        onFinish(true);
    }

    protected void onFinish(boolean success) {
    }

    /**
     * False keeps a failure silent.
     */
    protected boolean shouldShowError() {
        return true;
    }

    static void showError(BaseView view, Throwable e) {
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            view.showReLogin();
        } else {
            view.showToast(messageOf(e));
        }
    }

    /**
     * The server's "message" for an HTTP error, else a line for a failed connection.
     */
    static String messageOf(Throwable e) {
        if (e instanceof HttpException) {
            try {
                JsonElement body = new JsonParser().parse(((HttpException) e).response().errorBody().string());
                return body.getAsJsonObject().get("message").getAsString();
            } catch (Exception ignored) {
                return "服务器错误(" + ((HttpException) e).code() + ")";
            }
        }
        return "网络连接失败,请稍后重试";
    }
}
