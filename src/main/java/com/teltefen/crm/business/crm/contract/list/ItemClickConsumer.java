/*
 * Turns each clicked position delivered to this consumer into an onItemClick call on the activity;
 * a non-Integer value throws ClassCastException.
 */
package com.teltefen.crm.business.crm.contract.list;

import io.reactivex.functions.Consumer;

final class ItemClickConsumer implements Consumer {

    private final ContractListActivity activity;

    private ItemClickConsumer(ContractListActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(ContractListActivity activity) {
        return new ItemClickConsumer(activity);
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.onItemClick((Integer) o);
    }
}
