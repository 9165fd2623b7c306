/*
 * Forwards each value from the log adapter's position-click stream to
 * ReceivedListFragment.requestPage.
 */
package com.teltefen.crm.business.log.received;

import io.reactivex.functions.Consumer;

final class PageRequestListener implements Consumer {
  private final ReceivedListFragment fragment;

  private PageRequestListener(ReceivedListFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(ReceivedListFragment fragment) {
    return new PageRequestListener(fragment);
  }

  @Override
  public void accept(Object value) throws Exception {
    // The value is cast to Integer, so any other type throws ClassCastException.
    fragment.requestPage((Integer) value);
  }
}
