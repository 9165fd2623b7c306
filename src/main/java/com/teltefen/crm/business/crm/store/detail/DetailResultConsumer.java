package com.teltefen.crm.business.crm.store.detail;

import com.teltefen.crm.base.PageResult;

final class DetailResultConsumer implements io.reactivex.functions.Consumer {
    private final StoreDetailPresenter presenter;

    private DetailResultConsumer(StoreDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(StoreDetailPresenter presenter) {
        return new DetailResultConsumer(presenter);
    }

    /**
     * Every value is cast to PageResult before resetContactItems; any other type throws
     * ClassCastException here.
     */
    @Override
    public void accept(Object value) throws Exception {
        presenter.resetContactItems((PageResult) value);
    }
}
