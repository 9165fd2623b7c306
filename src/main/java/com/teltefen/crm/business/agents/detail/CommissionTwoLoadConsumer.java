/*
 * Bridges a type "2" commission response to prepareTwoLevelCommissions. Run in doOnNext, it makes
 * sure the list exists, and is cleared on page 1, before onNext appends the page, using the page
 * number captured at creation.
 */
package com.teltefen.crm.business.agents.detail;

import com.teltefen.crm.base.PageResult;

import io.reactivex.functions.Consumer;

final class CommissionTwoLoadConsumer implements Consumer {
    private final AgentDetailPresenter presenter;
    private final int position;
    private CommissionTwoLoadConsumer(AgentDetailPresenter presenter,int position) {
        this.presenter = presenter;
        this.position=position;
    }

    public static Consumer create(AgentDetailPresenter presenter,int position) {
        return new CommissionTwoLoadConsumer(presenter,position);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.prepareTwoLevelCommissions(position, (PageResult)o);
    }
}
