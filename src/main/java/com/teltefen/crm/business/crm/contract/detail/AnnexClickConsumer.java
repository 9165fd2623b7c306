/*
 * Takes the position emitted by the annex list's click stream and forwards it, cast to Integer, to
 * the detail activity's onAnnexClick. A non-Integer value fails the cast.
 */
package com.teltefen.crm.business.crm.contract.detail;

import io.reactivex.functions.Consumer;

final class AnnexClickConsumer implements Consumer {
  private final ContractDetailActivity activity;

  private AnnexClickConsumer(ContractDetailActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(ContractDetailActivity activity) {
    return new AnnexClickConsumer(activity);
  }

  @Override
  public void accept(Object value) throws Exception {
    activity.onAnnexClick((Integer) value);
  }
}
