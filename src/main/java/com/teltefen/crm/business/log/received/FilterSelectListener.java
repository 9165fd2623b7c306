/*
 * Adapts the filter popup's selection callback into a call to
 * ReceivedListFragment.onFilterSelected with the chosen row position.
 */
package com.teltefen.crm.business.log.received;

import io.reactivex.functions.Consumer;

final class FilterSelectListener implements Consumer {
  private final ReceivedListFragment fragment;

  private FilterSelectListener(ReceivedListFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(ReceivedListFragment fragment) {
    return new FilterSelectListener(fragment);
  }

  @Override
  public void accept(Object value) throws Exception {
    // A value that is not an Integer throws ClassCastException here.
    fragment.onFilterSelected((Integer) value);
  }
}
