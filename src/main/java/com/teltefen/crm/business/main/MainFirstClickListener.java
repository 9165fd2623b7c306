/*
 * Click listener that passes each click, with the clicked view, to
 * MainPresenter.onAddLogType1Click; the constructor is private, so instances come from create.
 */
package com.teltefen.crm.business.main;

import android.view.View;

final class MainFirstClickListener implements View.OnClickListener {
  private final MainPresenter presenter;

  private MainFirstClickListener(MainPresenter presenter) {
    this.presenter = presenter;
  }

  public static View.OnClickListener create(MainPresenter presenter) {
    return new MainFirstClickListener(presenter);
  }

  @Override
  public void onClick(android.view.View view) {
    presenter.onAddLogType1Click(view);
  }
}
