/*
 * Adapts a position click to StoreReviewActivity: accept casts the emitted object to Integer and
 * passes it to removeAnnex, so a non-Integer value throws ClassCastException.
 */
package com.teltefen.crm.business.crm.store.review;

import io.reactivex.functions.Consumer;

final class ReviewConsumerA implements Consumer {
  private final StoreReviewActivity activity;

  private ReviewConsumerA(StoreReviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object position) throws Exception {
    activity.removeAnnex((Integer) position);
  }

  public static Consumer create(StoreReviewActivity activity) {
    return new ReviewConsumerA(activity);
  }
}
