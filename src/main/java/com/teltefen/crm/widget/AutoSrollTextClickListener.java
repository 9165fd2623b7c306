/*
 * Forwards each click on the view it is attached to into the owning AutoSrollTextView, which turns
 * it into an index event for its subscribers.
 */
package com.teltefen.crm.widget;

import android.view.View;

final class AutoSrollTextClickListener implements View.OnClickListener {
  private final AutoSrollTextView target;

  private AutoSrollTextClickListener(AutoSrollTextView target) {
    this.target = target;
  }

  public static View.OnClickListener create(AutoSrollTextView target) {
    return new AutoSrollTextClickListener(target);
  }

  @Override
  public void onClick(View p0) {
    target.onItemClicked(p0);
  }
}
