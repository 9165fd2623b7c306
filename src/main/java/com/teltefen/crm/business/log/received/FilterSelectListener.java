package com.teltefen.crm.business.log.received;

import b.a.d.e;

/**
 * Forwards each popup selection to onFilterSelected.
 */
final class FilterSelectListener implements e {
  private final ReceivedListFragment fragment;

  private FilterSelectListener(ReceivedListFragment fragment) {
    this.fragment = fragment;
  }

  public static e create(ReceivedListFragment fragment) {
    return new FilterSelectListener(fragment);
  }

  @Override
  public void a(Object value) throws Exception {
    // Throws if value is null or not an Integer.
    fragment.onFilterSelected((Integer) value);
  }
}
