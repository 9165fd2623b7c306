/*
 * Passes the adapter's position clicks to PostdynamicActivity by casting each emitted item to an
 * Integer position and handing it to onPreviewClick.
 */
package com.teltefen.crm.business.workcircle.post;

final class ImageClickConsumer implements io.reactivex.functions.Consumer {
  private final PostdynamicActivity activity;

  private ImageClickConsumer(PostdynamicActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(PostdynamicActivity activity) {
    return new ImageClickConsumer(activity);
  }

  @Override
  public void accept(Object o) throws Exception {
    activity.onPreviewClick((Integer) o);
  }
}
