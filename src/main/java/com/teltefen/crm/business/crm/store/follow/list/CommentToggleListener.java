/*
 * Forwards keyboard open and close events, reported as an opened flag plus a height, to
 * FollowListFragment.toggleCommentBox, which hides the reply box or scrolls the replied row into
 * view.
 */
package com.teltefen.crm.business.crm.store.follow.list;

import com.teltefen.crm.listener.LoadStateListener;

final class CommentToggleListener implements LoadStateListener {

    private final FollowListFragment fragment;

    private CommentToggleListener(FollowListFragment fragment) {
        this.fragment = fragment;
    }

    public static LoadStateListener create(FollowListFragment fragment) {
        return new CommentToggleListener(fragment);
    }

    @Override
    public void onStateChanged(boolean opened, int height) {
        fragment.toggleCommentBox(opened, height);
    }
}
