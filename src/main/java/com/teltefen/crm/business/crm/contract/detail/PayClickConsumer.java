/*
 * Takes the position emitted by the payment grid's click stream and forwards it, cast to Integer,
 * to the detail activity's onPayClick. A non-Integer value fails the cast.
 */
package com.teltefen.crm.business.crm.contract.detail;

import io.reactivex.functions.Consumer;

final class PayClickConsumer implements Consumer {
  private final ContractDetailActivity activity;

  private PayClickConsumer(ContractDetailActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(ContractDetailActivity activity) {
    return new PayClickConsumer(activity);
  }

  @Override
  public void accept(Object value) throws Exception {
    activity.onPayClick((Integer) value);
  }
}
