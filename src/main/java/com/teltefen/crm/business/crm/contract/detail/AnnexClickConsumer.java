package com.teltefen.crm.business.crm.contract.detail;

import b.a.d.e;

/**
 * Forwards a clicked position to onAnnexClick. The value must be an Integer, or the cast throws
 * ClassCastException.
 */
final class AnnexClickConsumer implements e {
  private final ContractDetailActivity activity;

  private AnnexClickConsumer(ContractDetailActivity activity) {
    this.activity = activity;
  }

  public static e create(ContractDetailActivity activity) {
    return new AnnexClickConsumer(activity);
  }

  @Override
  public void a(Object value) throws Exception {
    activity.onAnnexClick((Integer) value);
  }
}
