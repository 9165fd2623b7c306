/*
 * Sends the type picker's confirmed position to selectType as an Integer, which then indexes
 * TYPE_NAMES for the label and the recharge keyword.
 */
package com.teltefen.crm.business.finacial.management;

import io.reactivex.functions.Consumer;

final class TypeSelectConsumer implements Consumer {
  private final FinacialManagementPresenter presenter;

  private TypeSelectConsumer(FinacialManagementPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object o) throws Exception {
    presenter.selectType((java.lang.Integer) o);
  }

  public static Consumer create(FinacialManagementPresenter presenter) {
    return new TypeSelectConsumer(presenter);
  }
}
