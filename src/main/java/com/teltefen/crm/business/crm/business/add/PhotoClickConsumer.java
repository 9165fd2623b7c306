/*
 * Forwards each position emitted by the photo adapter's click stream to
 * AddBusinessActivity.onPhotoClick, which passes it on to the presenter.
 */
package com.teltefen.crm.business.crm.business.add;

final class PhotoClickConsumer implements io.reactivex.functions.Consumer {
  private final AddBusinessActivity activity;

  private PhotoClickConsumer(AddBusinessActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(AddBusinessActivity activity) {
    return new PhotoClickConsumer(activity);
  }

  @Override
  public void accept(Object integer) throws Exception {
    activity.onPhotoClick((Integer) integer);
  }
}
