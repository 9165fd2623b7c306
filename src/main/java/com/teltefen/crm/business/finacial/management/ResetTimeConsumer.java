/*
 * Passes the month picker's reset event to resetTimeRange, casting the value to Boolean; a value
 * of any other type throws ClassCastException.
 */
package com.teltefen.crm.business.finacial.management;

import io.reactivex.functions.Consumer;

final class ResetTimeConsumer implements Consumer {
  private final FinacialManagementPresenter presenter;

  private ResetTimeConsumer(FinacialManagementPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object o) throws Exception {
    presenter.resetTimeRange((java.lang.Boolean) o);
  }

  public static Consumer create(FinacialManagementPresenter presenter) {
    return new ResetTimeConsumer(presenter);
  }
}
