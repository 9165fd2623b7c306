/*
 * Adapts a position click to StoreReviewActivity: accept casts the emitted object to Integer and
 * passes it to removeLicense, so a non-Integer value throws ClassCastException.
 */
package com.teltefen.crm.business.crm.store.review;

import io.reactivex.functions.Consumer;

final class ReviewConsumerD implements Consumer {
  private final StoreReviewActivity activity;

  private ReviewConsumerD(StoreReviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object position) throws Exception {
    activity.removeLicense((Integer) position);
  }

  public static Consumer create(StoreReviewActivity activity) {
    return new ReviewConsumerD(activity);
  }
}
