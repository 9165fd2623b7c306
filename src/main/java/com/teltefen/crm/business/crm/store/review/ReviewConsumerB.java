/*
 * Adapts a position click to StoreReviewActivity: accept casts the emitted object to Integer and
 * passes it to removePay, so a non-Integer value throws ClassCastException.
 */
package com.teltefen.crm.business.crm.store.review;

import io.reactivex.functions.Consumer;

final class ReviewConsumerB implements Consumer {
  private final StoreReviewActivity activity;

  private ReviewConsumerB(StoreReviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object position) throws Exception {
    activity.removePay((Integer) position);
  }

  public static Consumer create(StoreReviewActivity activity) {
    return new ReviewConsumerB(activity);
  }
}
