/*
 * Hooks into the shop request stream so that, when a page result arrives, the presenter's
 * prepareList gets the page number this consumer was built with, before the subscriber sees the
 * data.
 */
package com.teltefen.crm.business.crm.store.pick;

import com.teltefen.crm.base.PageResult;

import io.reactivex.functions.Consumer;

final class ShopPageConsumer implements Consumer {

    private final StorePickPresenter presenter;
    private final int page;

    private ShopPageConsumer(StorePickPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void accept(Object object) throws Exception {
        // Assumes the stream emits PageResult values; any other type throws ClassCastException.
        presenter.prepareList(page, (PageResult) object);
    }

    public static Consumer create(StorePickPresenter presenter, int page) {
        return new ShopPageConsumer(presenter, page);
    }
}
