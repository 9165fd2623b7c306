package com.teltefen.crm.business.log.issued;

import b.a.d.e;

/**
 * Passes each emitted value to fragment.onReplyId. A non-Integer fails the cast, and exceptions
 * from onReplyId propagate.
 */
final class IssuedReplyConsumer implements e {
  private final IssuedListFragment fragment;

  private IssuedReplyConsumer(IssuedListFragment fragment) {
    this.fragment = fragment;
  }

  public static e create(IssuedListFragment fragment) {
    return new IssuedReplyConsumer(fragment);
  }

  @Override
  public void a(Object p0) throws Exception {
    fragment.onReplyId((java.lang.Integer) p0);
  }
}
