/*
 * Forwards the adapter's click stream to IssuedListFragment.onReplyId by casting each untyped item
 * to Integer. Any item that is not an Integer throws ClassCastException from accept.
 */
package com.teltefen.crm.business.log.issued;

import io.reactivex.functions.Consumer;

final class IssuedReplyConsumer implements Consumer {
  private final IssuedListFragment fragment;

  private IssuedReplyConsumer(IssuedListFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(IssuedListFragment fragment) {
    return new IssuedReplyConsumer(fragment);
  }

  @Override
  public void accept(Object p0) throws Exception {
    fragment.onReplyId((java.lang.Integer) p0);
  }
}
