/*
 * Carries the page number of one request, so that when its result arrives resetIfRefresh can
 * create or clear the presenter's list before the observer appends the new items.
 */
package com.teltefen.crm.business.crm.contract.list;

import com.teltefen.crm.base.PageResult;

import io.reactivex.functions.Consumer;

final class PageResultConsumer implements Consumer {

    private final ContractListPresenter presenter;
    private final int page;

    private PageResultConsumer(ContractListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    public static Consumer create(ContractListPresenter presenter, int page) {
        return new PageResultConsumer(presenter, page);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The result is passed along, but only the page decides whether the list is cleared.
        presenter.resetIfRefresh(page, (PageResult) o);
    }
}
