package com.teltefen.crm.business.agents.store;

import b.a.d.e;

/**
 * Forwards a clicked row's position to loadStore. It keeps a strong reference to the fragment for
 * as long as the adapter holds this consumer.
 */
final class StoreLoadConsumer implements e {
  private final AgentsStoreFragment fragment;

  private StoreLoadConsumer(AgentsStoreFragment fragment) {
    this.fragment = fragment;
  }

  public static e create(AgentsStoreFragment fragment) {
    return new StoreLoadConsumer(fragment);
  }

  @Override
  public void a(Object position) throws Exception {
    fragment.loadStore(position);
  }
}
