package com.teltefen.crm.business.crm.store.follow.list;

import android.util.Pair;

import b.a.d.e;

/**
 * Passes pair clicks from the follow adapter to onCommentClick. The value must be a Pair of the
 * tapped view and its row position.
 */
final class CommentClickListener implements e {

    private final FollowListFragment fragment;

    private CommentClickListener(FollowListFragment fragment) {
        this.fragment = fragment;
    }

    public static e create(FollowListFragment fragment) {
        return new CommentClickListener(fragment);
    }

    @Override
    public void a(Object pair) throws Exception {
        fragment.onCommentClick((Pair) pair);
    }
}
