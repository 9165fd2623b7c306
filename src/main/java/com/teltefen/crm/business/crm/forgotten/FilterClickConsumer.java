/*
 * Forwards a clicked filter position from the popup to the activity and casts the untyped value to
 * Integer; create wraps the activity for UiHelper.createPopup.
 */
package com.teltefen.crm.business.crm.forgotten;

import io.reactivex.functions.Consumer;

final class FilterClickConsumer implements Consumer {
  private final ForgottenListActivity activity;

  private FilterClickConsumer(ForgottenListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object position) throws Exception {
    activity.onFilterSelected((Integer) position);
  }

  public static Consumer create(ForgottenListActivity activity) {
    return new FilterClickConsumer(activity);
  }
}
