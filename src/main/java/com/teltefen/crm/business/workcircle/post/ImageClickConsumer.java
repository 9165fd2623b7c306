package com.teltefen.crm.business.workcircle.post;

/**
 * Forwards an adapter item click to the activity. The event value must be an Integer position.
 */
final class ImageClickConsumer implements b.a.d.e {
  private final PostdynamicActivity activity;

  private ImageClickConsumer(PostdynamicActivity activity) {
    this.activity = activity;
  }

  public static b.a.d.e create(PostdynamicActivity activity) {
    return new ImageClickConsumer(activity);
  }

  @Override
  public void a(Object o) throws Exception {
    activity.onPreviewClick((Integer) o);
  }
}
