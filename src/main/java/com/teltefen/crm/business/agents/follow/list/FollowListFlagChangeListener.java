/*
 * Forwards every load-state change, a has-more flag plus the current state code, unchanged to the
 * fragment's onLoadStateChanged, so the fragment can be registered through the LoadStateListener
 * interface.
 */
package com.teltefen.crm.business.agents.follow.list;

final class FollowListFlagChangeListener implements com.teltefen.crm.listener.LoadStateListener {
  private final FollowListAgentsFragment fragment;

  private FollowListFlagChangeListener(FollowListAgentsFragment fragment) {
    this.fragment = fragment;
  }

  public static com.teltefen.crm.listener.LoadStateListener create(FollowListAgentsFragment fragment) {
    return new FollowListFlagChangeListener(fragment);
  }

  @Override
  public void onStateChanged(boolean hasMore, int currentState) {
    fragment.onLoadStateChanged(hasMore, currentState);
  }
}
