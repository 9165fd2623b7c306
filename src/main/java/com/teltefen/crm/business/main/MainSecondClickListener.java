/*
 * Click listener that passes each click, with the clicked view, to
 * MainPresenter.onAddLogType2Click; the constructor is private, so instances come from create.
 */
package com.teltefen.crm.business.main;

import android.view.View;

final class MainSecondClickListener implements View.OnClickListener {
  private final MainPresenter presenter;

  private MainSecondClickListener(MainPresenter presenter) {
    this.presenter = presenter;
  }

  public static View.OnClickListener create(MainPresenter presenter) {
    return new MainSecondClickListener(presenter);
  }

  @Override
  public void onClick(android.view.View view) {
    presenter.onAddLogType2Click(view);
  }
}
