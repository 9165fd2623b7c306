/*
 * Forwards the month picker's confirmed value to applyMonthRange as a String. The presenter
 * expects four space-separated year and month parts in it.
 */
package com.teltefen.crm.business.finacial.management;

import io.reactivex.functions.Consumer;

final class TimeRangeConsumer implements Consumer {
  private final FinacialManagementPresenter presenter;

  private TimeRangeConsumer(FinacialManagementPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object o) throws Exception {
    presenter.applyMonthRange((java.lang.String) o);
  }

  public static Consumer create(FinacialManagementPresenter presenter) {
    return new TimeRangeConsumer(presenter);
  }
}
