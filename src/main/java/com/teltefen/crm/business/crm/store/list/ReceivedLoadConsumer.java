/*
 * RxJava consumer that carries two filter-adapter callbacks and four lists, and on each emission
 * casts the item to Integer and passes everything to the static StoreListActivity.onOptionPicked.
 */
package com.teltefen.crm.business.crm.store.list;

import com.teltefen.crm.business.log.received.ReceivedListFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ReceivedLoadConsumer implements Consumer {
  private final ReceivedListFragment.FilterAdapter receivedCallback;

  private final List list;

  private final List list1;

  private final List list2;

  private final List list3;

  private final StoreListActivity.FilterAdapter callback;

  private ReceivedLoadConsumer(final ReceivedListFragment.FilterAdapter receivedCallback, final List list,
      final List list1, final List list2, final List list3, final StoreListActivity.FilterAdapter callback) {
    this.receivedCallback = receivedCallback;
    this.list = list;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.callback = callback;
  }

  public static Consumer create(final ReceivedListFragment.FilterAdapter receivedCallback,
      final List list, final List list1, final List list2, final List list3,
      final StoreListActivity.FilterAdapter callback) {
    return new ReceivedLoadConsumer(receivedCallback, list, list1, list2, list3, callback);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object integer) throws Exception {
    // onOptionPicked is static, so no activity reference is kept. The arguments go out in the same
    // order the constructor took them, receivedCallback first and callback last, with the picked
    // Integer at the end. A non-Integer emission throws ClassCastException.
    StoreListActivity.onOptionPicked(receivedCallback, list, list1, list2, list3, callback, (Integer) integer);
  }
}
