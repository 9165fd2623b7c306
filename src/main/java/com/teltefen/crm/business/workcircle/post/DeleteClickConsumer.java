package com.teltefen.crm.business.workcircle.post;

import android.util.Pair;
import android.view.View;

/**
 * Forwards a child-view click. The value must be a Pair of the clicked view and its adapter
 * position, or the cast fails.
 */
final class DeleteClickConsumer implements b.a.d.e {
  private final PostdynamicActivity activity;

  private DeleteClickConsumer(PostdynamicActivity activity) {
    this.activity = activity;
  }

  public static b.a.d.e create(PostdynamicActivity activity) {
    return new DeleteClickConsumer(activity);
  }

  @Override
  public void a(Object o) throws Exception {
    activity.onDeleteClick((Pair<View, Integer>) o);
  }
}
