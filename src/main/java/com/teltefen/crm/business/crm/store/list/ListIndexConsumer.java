/*
 * RxJava consumer that casts each emitted item to Integer and passes it, with the list captured at
 * creation, to the activity's selectArea.
 */
package com.teltefen.crm.business.crm.store.list;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ListIndexConsumer implements Consumer {
  private final StoreListActivity activity;

  private final List list;

  private ListIndexConsumer(final StoreListActivity activity, final List list) {
    this.activity = activity;
    this.list = list;
  }

  public static Consumer create(final StoreListActivity activity,
      final List list) {
    return new ListIndexConsumer(activity, list);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object integer) throws Exception {
    // A non-Integer emission fails this cast with ClassCastException, which accept is allowed to
    // throw.
    this.activity.selectArea(this.list, (Integer) integer);
  }
}
