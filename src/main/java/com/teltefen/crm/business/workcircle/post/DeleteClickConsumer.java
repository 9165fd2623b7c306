/*
 * Passes the adapter's pair clicks to PostdynamicActivity: each emitted item is cast to a Pair of
 * the clicked View and its position and handed to onDeleteClick.
 */
package com.teltefen.crm.business.workcircle.post;

import android.util.Pair;
import android.view.View;

final class DeleteClickConsumer implements io.reactivex.functions.Consumer {
  private final PostdynamicActivity activity;

  private DeleteClickConsumer(PostdynamicActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(PostdynamicActivity activity) {
    return new DeleteClickConsumer(activity);
  }

  @Override
  public void accept(Object o) throws Exception {
    activity.onDeleteClick((Pair<View, Integer>) o);
  }
}
