/*
 * Receives the clicked row index from TextSelectAdapter's position clicks and forwards it to
 * onYearSelected, together with the adapter and the year list captured when the picker was built.
 * The emission must be an Integer or the cast fails, and the list is null when the agent's start
 * year is after the current year.
 */
package com.teltefen.crm.business.agents.detail;

import com.teltefen.crm.adapter.TextSelectAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;

final class YearSelectConsumer implements Consumer {
    private final AgentDetailPresenter presenter;
    private final TextSelectAdapter adapter;
    private final List years;
    private YearSelectConsumer(AgentDetailPresenter presenter, TextSelectAdapter adapter, List years) {
        this.presenter = presenter;
        this.adapter = adapter;
        this.years = years;
    }

    public static Consumer create(AgentDetailPresenter presenter, TextSelectAdapter adapter, List years) {
        return new YearSelectConsumer(presenter, adapter, years);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.onYearSelected(adapter, years, (Integer) o);
    }
}
