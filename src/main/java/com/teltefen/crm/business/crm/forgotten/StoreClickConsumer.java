/*
 * Turns a clicked row position from the adapter into a call to onStoreClick on the activity, which
 * asks the presenter to open that shop's details.
 */
package com.teltefen.crm.business.crm.forgotten;

import io.reactivex.functions.Consumer;

final class StoreClickConsumer implements Consumer {
  private final ForgottenListActivity activity;

  private StoreClickConsumer(ForgottenListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object position) throws Exception {
    activity.onStoreClick((Integer) position);
  }

  public static Consumer create(ForgottenListActivity activity) {
    return new StoreClickConsumer(activity);
  }
}
