/*
 * Bridges a loadShops response to prepareShops. Run in doOnNext with the captured page number, it
 * creates the shop list or clears it on page 1 before the observer appends the new page.
 */
package com.teltefen.crm.business.agents.detail;

import com.teltefen.crm.base.PageResult;

import io.reactivex.functions.Consumer;

final class ShopsLoadConsumer implements Consumer {
    private final AgentDetailPresenter presenter;
    private final int position;

    private ShopsLoadConsumer(AgentDetailPresenter presenter,int position) {
        this.presenter = presenter;
        this.position=position;
    }

    public static Consumer create(AgentDetailPresenter presenter,int position) {
        return new ShopsLoadConsumer(presenter,position);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.prepareShops(position, (PageResult) o);
    }
}
