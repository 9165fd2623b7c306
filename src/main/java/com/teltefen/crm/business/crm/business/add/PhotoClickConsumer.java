package com.teltefen.crm.business.crm.business.add;

/**
 * Forwards a photo slot position from the adapter to the activity. The value must be an Integer,
 * or the cast throws.
 */
final class PhotoClickConsumer implements b.a.d.e {
  private final AddBusinessActivity activity;

  private PhotoClickConsumer(AddBusinessActivity activity) {
    this.activity = activity;
  }

  public static b.a.d.e create(AddBusinessActivity activity) {
    return new PhotoClickConsumer(activity);
  }

  @Override
  public void a(Object integer) throws Exception {
    activity.onPhotoClick((Integer) integer);
  }
}
