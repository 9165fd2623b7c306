/*
 * Adapts an untyped RxJava consumer to the activity's openAnnex by casting each emitted item to
 * Integer. Any item that is not an Integer throws ClassCastException.
 */
package com.teltefen.crm.business.log.detail;

final class StatusConsumer implements io.reactivex.functions.Consumer {
  private final LogDetailActivity activity;

  private StatusConsumer(LogDetailActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(LogDetailActivity activity) {
    return new StatusConsumer(activity);
  }

  @Override
  public void accept(Object p0) throws Exception {
    activity.openAnnex((java.lang.Integer) p0);
  }
}
