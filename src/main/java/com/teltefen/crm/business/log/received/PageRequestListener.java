package com.teltefen.crm.business.log.received;

import b.a.d.e;

/**
 * Forwards each value from the log adapter's click listener to requestPage.
 */
final class PageRequestListener implements e {
  private final ReceivedListFragment fragment;

  private PageRequestListener(ReceivedListFragment fragment) {
    this.fragment = fragment;
  }

  public static e create(ReceivedListFragment fragment) {
    return new PageRequestListener(fragment);
  }

  @Override
  public void a(Object value) throws Exception {
    // Throws if value is null or not an Integer.
    fragment.requestPage((Integer) value);
  }
}
