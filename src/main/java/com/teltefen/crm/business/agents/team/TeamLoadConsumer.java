/*
 * Turns row clicks from the team adapter into calls to AgentsTeamFragment.loadTeam. It casts the
 * clicked position to Integer first, so a non-Integer value throws ClassCastException.
 */
package com.teltefen.crm.business.agents.team;

import io.reactivex.functions.Consumer;

final class TeamLoadConsumer implements Consumer {
  private final AgentsTeamFragment fragment;

  private TeamLoadConsumer(AgentsTeamFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(AgentsTeamFragment fragment) {
    return new TeamLoadConsumer(fragment);
  }

  @Override
  public void accept(Object position) throws Exception {
    fragment.loadTeam((Integer)position);
  }
}
