/*
 * Adapts an RxJava Consumer to the fragment: each emitted value is cast to android.util.Pair and
 * handed to FollowListFragment.onCommentClick, whose exceptions propagate out of accept.
 */
package com.teltefen.crm.business.crm.store.follow.list;

import android.util.Pair;

import io.reactivex.functions.Consumer;

final class CommentClickListener implements Consumer {

    private final FollowListFragment fragment;

    private CommentClickListener(FollowListFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(FollowListFragment fragment) {
        return new CommentClickListener(fragment);
    }

    @Override
    public void accept(Object pair) throws Exception {
        fragment.onCommentClick((Pair) pair);
    }
}
