/*
 * Bridges a type "1" commission response to prepareOneLevelCommissions. Run in doOnNext, it makes
 * sure the list exists, and is cleared on page 1, before onNext appends the page, using the page
 * number captured at creation.
 */
package com.teltefen.crm.business.agents.detail;

import com.teltefen.crm.base.PageResult;

import io.reactivex.functions.Consumer;

final class CommissionOneLoadConsumer implements Consumer {
    private final AgentDetailPresenter presenter;
    private final int position;

    private CommissionOneLoadConsumer(AgentDetailPresenter presenter,int position) {
        this.presenter = presenter;
        this.position=position;
    }

    public static Consumer create(AgentDetailPresenter presenter,int position) {
        return new CommissionOneLoadConsumer(presenter,position);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.prepareOneLevelCommissions(position, (PageResult) o);
    }
}
