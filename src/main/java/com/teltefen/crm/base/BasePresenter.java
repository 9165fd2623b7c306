/*
 * Holds the presenter's RxJava subscriptions in a CompositeDisposable created on the first
 * addDisposable, so release disposes them all at once.
 */
package com.teltefen.crm.base;

public abstract class BasePresenter implements Presenter {
    private io.reactivex.disposables.CompositeDisposable disposables;

    private io.reactivex.disposables.CompositeDisposable getDisposables() {
        if (disposables == null)
            disposables = new io.reactivex.disposables.CompositeDisposable();

        return disposables;
    }

    @Override
    public void start() {

    }

    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        getDisposables().add(disposable);
    }

    @Override
    public void release() {
        if (disposables != null) {
            disposables.dispose();
            // Dropping the disposed container lets a later addDisposable start a new one.
            disposables = null;
        }
    }
}
