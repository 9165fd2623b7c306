package com.teltefen.crm.business.crm.contract.detail;

import b.a.d.e;

/**
 * Forwards a clicked position to onPayClick. The value must be an Integer, or the cast throws
 * ClassCastException.
 */
final class PayClickConsumer implements e {
  private final ContractDetailActivity activity;

  private PayClickConsumer(ContractDetailActivity activity) {
    this.activity = activity;
  }

  public static e create(ContractDetailActivity activity) {
    return new PayClickConsumer(activity);
  }

  @Override
  public void a(Object value) throws Exception {
    activity.onPayClick((Integer) value);
  }
}
