/*
 * Adapts the fragment's comment handler to an RxJava Consumer. Each event is cast to
 * android.util.Pair and passed to onCommentEvent, so any other event type throws
 * ClassCastException.
 */
package com.teltefen.crm.business.agents.follow.list;

import android.util.Pair;

import io.reactivex.functions.Consumer;

final class FollowListCommentConsumer implements Consumer {
  private final FollowListAgentsFragment fragment;

  private FollowListCommentConsumer(FollowListAgentsFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(FollowListAgentsFragment fragment) {
    return new FollowListCommentConsumer(fragment);
  }

  @Override
  public void accept(Object event) throws Exception {
    fragment.onCommentEvent((Pair) event);
  }
}
