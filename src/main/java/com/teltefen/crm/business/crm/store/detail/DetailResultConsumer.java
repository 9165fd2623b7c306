package com.teltefen.crm.business.crm.store.detail;

import com.teltefen.crm.base.PageResult;

final class DetailResultConsumer implements b.a.d.e {
    private final StoreDetailPresenter presenter;

    private DetailResultConsumer(StoreDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static b.a.d.e create(StoreDetailPresenter presenter) {
        return new DetailResultConsumer(presenter);
    }

    /**
     * Every value is cast to PageResult before handleResult; any other type throws
     * ClassCastException here.
     */
    @Override
    public void a(Object value) throws Exception {
        presenter.handleResult((PageResult) value);
    }
}
