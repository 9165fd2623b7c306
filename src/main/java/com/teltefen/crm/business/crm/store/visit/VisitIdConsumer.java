/*
 * Adapts the visit list's position-click stream to the fragment: each emitted value is cast to
 * Integer and passed to onVisitSaved, which opens that visit's detail.
 */
package com.teltefen.crm.business.crm.store.visit;

import io.reactivex.functions.Consumer;

final class VisitIdConsumer implements Consumer {

  private final VisitListFragment fragment;

  private VisitIdConsumer(VisitListFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(VisitListFragment fragment) {
    return new VisitIdConsumer(fragment);
  }

  @Override
  public void accept(Object visitId) throws Exception {
    fragment.onVisitSaved((Integer) visitId);
  }
}
