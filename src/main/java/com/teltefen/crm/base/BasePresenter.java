package com.teltefen.crm.base;

public abstract class BasePresenter implements Presenter {
    /**
     * Created lazily on the first addDisposable and nulled by release. After release, a later
     * addDisposable starts a new container.
     */
    private b.a.b.a_2 disposables;

    private b.a.b.a_2 getDisposables() {
        if (disposables == null)
            disposables = new b.a.b.a_2();

        return disposables;
    }

    @Override
    public void start3() {

    }

    protected void addDisposable(b.a.b.b_2 disposable) {
        getDisposables().a(disposable);
    }

    @Override
    public void release() {
        if (disposables != null) {
            disposables.a();
            disposables = null;
        }
    }
}
