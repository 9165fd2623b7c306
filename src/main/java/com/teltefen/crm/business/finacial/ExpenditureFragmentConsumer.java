/*
 * Adapts the fragment's onResult to an RxJava Consumer so that adapter click events reach the
 * fragment. The incoming object is cast to Integer, so another type throws ClassCastException, and
 * null fails when onResult unboxes it.
 */
package com.teltefen.crm.business.finacial;

import io.reactivex.functions.Consumer;

final class ExpenditureFragmentConsumer implements Consumer {
  private final ExpenditureFragment fragment;

  private ExpenditureFragmentConsumer(ExpenditureFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer of(ExpenditureFragment fragment) {
    return new ExpenditureFragmentConsumer(fragment);
  }

  @Override
  public void accept(Object arg0) throws Exception {
    fragment.onResult(((Integer)arg0));
  }
}
