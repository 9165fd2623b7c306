package com.teltefen.crm.business.crm.business.add;

import android.util.Pair;
import android.view.View;

/**
 * Forwards the clicked view and its slot position to onDeleteClick. The value must be a Pair<View,
 * Integer>, or the cast throws.
 */
final class DeletePhotoConsumer implements b.a.d.e {
  private final AddBusinessActivity activity;

  private DeletePhotoConsumer(AddBusinessActivity activity) {
    this.activity = activity;
  }

  public static b.a.d.e create(AddBusinessActivity activity) {
    return new DeletePhotoConsumer(activity);
  }

  @Override
  public void a(Object pair) throws Exception {
    activity.onDeleteClick((Pair<View, Integer>) pair);
  }
}
