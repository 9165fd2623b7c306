/*
 * Turns a View click into MainActivity.onCloseAddDialog with the clicked view. The constructor is
 * private, so instances come only from create, and each holds its activity.
 */
package com.teltefen.crm.business.main;

final class MainClickForwarderA implements android.view.View.OnClickListener {
  private final MainActivity activity;

  private MainClickForwarderA(MainActivity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void onClick(android.view.View p) {
    activity.onCloseAddDialog(p);
  }

  public static android.view.View.OnClickListener create(MainActivity activity) {
    return new MainClickForwarderA(
      activity);
  }
}
