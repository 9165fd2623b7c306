/*
 * Bridges a loadTeam response to prepareSubordinates. The emission is cast to List because the
 * team request returns a plain list, and the captured page number only decides whether the list is
 * cleared first.
 */
package com.teltefen.crm.business.agents.detail;

import io.reactivex.functions.Consumer;

import java.util.List;

final class SubordinatesLoadConsumer implements Consumer {
    private final AgentDetailPresenter presenter;
    private final int position;

    private SubordinatesLoadConsumer(AgentDetailPresenter presenter,int position) {
        this.presenter = presenter;
        this.position=position;
    }

    public static Consumer create(AgentDetailPresenter presenter,int position) {
        return new SubordinatesLoadConsumer(presenter,position);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.prepareSubordinates(position, (List) o);
    }
}
