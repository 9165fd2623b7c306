/*
 * RxJava consumer that passes each emitted item, uncast, to the activity's onIndexSelected.
 */
package com.teltefen.crm.business.crm.store.list;

import io.reactivex.functions.Consumer;

final class StoreListActivityConsumer implements Consumer {
  private final StoreListActivity activity;

  private StoreListActivityConsumer(final StoreListActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(final StoreListActivity activity) {
    return new StoreListActivityConsumer(activity);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object integer) throws Exception {
    // Unlike ListIndexConsumer there is no Integer cast here, so the item's type is left to
    // onIndexSelected.
    this.activity.onIndexSelected(integer);
  }
}
