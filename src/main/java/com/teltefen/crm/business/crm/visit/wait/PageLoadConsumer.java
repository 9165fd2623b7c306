/*
 * Adapts a page-load emission into a call on VisitWaitPresenter.onPageLoaded, tagged with the page
 * number it was created for. VisitWaitPresenter.loadPage builds one per request and attaches it
 * with doOnNext, so it runs before the observer's onNext for the same result.
 */
package com.teltefen.crm.business.crm.visit.wait;

import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.data.model.ShopVisit;

final class PageLoadConsumer implements io.reactivex.functions.Consumer {

    private final VisitWaitPresenter presenter;

    /**
     * Page number of the request this consumer belongs to; 1 makes the presenter clear its list.
     */
    private final int position;

    private PageLoadConsumer(VisitWaitPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    public static io.reactivex.functions.Consumer create(VisitWaitPresenter presenter, int position) {
        return new PageLoadConsumer(presenter, position);
    }

    @Override
    public void accept(Object o) throws Exception {
        // Unchecked cast: the stream it is attached to emits PageResult<ShopVisit>, so anything
        // else would fail here with a ClassCastException.
        presenter.onPageLoaded(position, (PageResult<ShopVisit>) o);
    }
}
