/*
 * Passes the type picker's reset event to clearType, casting the value to Boolean; the presenter
 * does not read the value and clears the filter.
 */
package com.teltefen.crm.business.finacial.management;

import io.reactivex.functions.Consumer;

final class TypeClearConsumer implements Consumer {
  private final FinacialManagementPresenter presenter;

  private TypeClearConsumer(FinacialManagementPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object o) throws Exception {
    presenter.clearType((java.lang.Boolean) o);
  }

  public static Consumer create(FinacialManagementPresenter presenter) {
    return new TypeClearConsumer(presenter);
  }
}
