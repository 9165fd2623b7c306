/*
 * RxJava consumer that casts each emitted value to an Android Pair and passes it to the fragment's
 * onCommentActionClick; a value that is not a Pair fails with ClassCastException.
 */
package com.teltefen.crm.business.workcircle;

import android.util.Pair;

final class WorkCirclePairConsumer implements io.reactivex.functions.Consumer {

  private final WorkCircleFragment fragment;

  private WorkCirclePairConsumer(WorkCircleFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(WorkCircleFragment fragment) {
    return new WorkCirclePairConsumer(fragment);
  }

  @Override
  public void accept(Object value) throws Exception {
    fragment.onCommentActionClick((Pair) value);
  }
}
