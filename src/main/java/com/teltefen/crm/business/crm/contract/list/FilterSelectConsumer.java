/*
 * Passes the filter popup's selection to onFilterSelected after casting it to Integer; a value of
 * any other type throws ClassCastException.
 */
package com.teltefen.crm.business.crm.contract.list;

import io.reactivex.functions.Consumer;

final class FilterSelectConsumer implements Consumer {

    private final ContractListActivity activity;

    private FilterSelectConsumer(ContractListActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(ContractListActivity activity) {
        return new FilterSelectConsumer(activity);
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.onFilterSelected((Integer) o);
    }
}
