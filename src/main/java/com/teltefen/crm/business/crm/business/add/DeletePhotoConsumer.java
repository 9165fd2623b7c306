/*
 * Adapts the photo adapter's pair-click stream to AddBusinessActivity.onDeleteClick, casting each
 * untyped item to a (View, position) pair.
 */
package com.teltefen.crm.business.crm.business.add;

import android.util.Pair;
import android.view.View;

final class DeletePhotoConsumer implements io.reactivex.functions.Consumer {
  private final AddBusinessActivity activity;

  private DeletePhotoConsumer(AddBusinessActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(AddBusinessActivity activity) {
    return new DeletePhotoConsumer(activity);
  }

  @Override
  public void accept(Object pair) throws Exception {
    // An item that is not a Pair fails here with a ClassCastException.
    activity.onDeleteClick((Pair<View, Integer>) pair);
  }
}
