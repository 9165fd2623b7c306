/*
 * RxJava consumer that casts each emitted value to Integer and passes it to the fragment's
 * onFeedPositionSelected; a value of another type fails with ClassCastException.
 */
package com.teltefen.crm.business.workcircle;

final class WorkCircleIntegerConsumer implements io.reactivex.functions.Consumer {

  private final WorkCircleFragment fragment;

  private WorkCircleIntegerConsumer(WorkCircleFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(WorkCircleFragment fragment) {
    return new WorkCircleIntegerConsumer(fragment);
  }

  @Override
  public void accept(Object value) throws Exception {
    fragment.onFeedPositionSelected((Integer) value);
  }
}
