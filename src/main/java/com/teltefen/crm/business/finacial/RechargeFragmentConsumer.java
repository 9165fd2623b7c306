/*
 * Adapts the fragment's onResult to an RxJava Consumer for adapter clicks. A value of another type
 * throws ClassCastException, and null fails when onResult unboxes it.
 */
package com.teltefen.crm.business.finacial;

import io.reactivex.functions.Consumer;

final class RechargeFragmentConsumer implements Consumer {
  private final RechargeFragment fragment;

  private RechargeFragmentConsumer(RechargeFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer of(RechargeFragment fragment) {
    return new RechargeFragmentConsumer(fragment);
  }

  @Override
  public void accept(Object arg0) throws Exception {
    fragment.onResult(((Integer)arg0));
  }
}
