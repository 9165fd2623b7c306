/*
 * Turns a clicked row position into a comment load. It keeps an adapter and a position, and when a
 * value arrives it passes both to loadComments.
 */
package com.teltefen.crm.business.crm.store.follow.list;

import io.reactivex.functions.Consumer;

final class FollowListConsumer implements Consumer {
    private final FollowListFragment.FollowAdapter adapter;
    private final int position;

    private FollowListConsumer(FollowListFragment.FollowAdapter followAdapter, int i) {
        this.adapter = followAdapter;
        this.position = i;
    }

    public static Consumer create(FollowListFragment.FollowAdapter followAdapter, int i) {
        return new FollowListConsumer(followAdapter, i);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The emitted value is cast to Integer, so any other type throws ClassCastException.
        this.adapter.loadComments(this.position, (Integer) obj);
    }
}
