/*
 * Turns row clicks from the store adapter into calls to AgentsStoreFragment.loadStore, passing on
 * the clicked position unchanged. It can reach loadStore because it sits in the same package.
 */
package com.teltefen.crm.business.agents.store;

import io.reactivex.functions.Consumer;

final class StoreLoadConsumer implements Consumer {
  private final AgentsStoreFragment fragment;

  private StoreLoadConsumer(AgentsStoreFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(AgentsStoreFragment fragment) {
    return new StoreLoadConsumer(fragment);
  }

  @Override
  public void accept(Object position) throws Exception {
    fragment.loadStore(position);
  }
}
