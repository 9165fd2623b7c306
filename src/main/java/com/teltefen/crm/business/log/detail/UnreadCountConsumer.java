package com.teltefen.crm.business.log.detail;

/**
 * Passes each emitted value to activity.removeItem. A value that is not an Integer fails the cast
 * with ClassCastException.
 */
final class UnreadCountConsumer implements b.a.d.e {
  private final LogDetailActivity activity;

  private UnreadCountConsumer(LogDetailActivity activity) {
    this.activity = activity;
  }

  public static b.a.d.e create(LogDetailActivity activity) {
    return new UnreadCountConsumer(activity);
  }

  @Override
  public void a(Object p0) throws Exception {
    activity.removeItem((java.lang.Integer) p0);
  }
}
