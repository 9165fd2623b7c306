package com.teltefen.crm.business.crm.store.visit;

import b.a.d.e;

/**
 * Passes each clicked row position to the fragment's onVisitSaved.
 */
final class VisitIdConsumer implements e {

  private final VisitListFragment fragment;

  private VisitIdConsumer(VisitListFragment fragment) {
    this.fragment = fragment;
  }

  public static e create(VisitListFragment fragment) {
    return new VisitIdConsumer(fragment);
  }

  @Override
  public void a(Object visitId) throws Exception {
    // The value must be an Integer, or the cast throws.
    fragment.onVisitSaved((Integer) visitId);
  }
}
