package com.teltefen.crm.business.agents.team;

import b.a.d.e;

/**
 * Forwards a clicked row's position to loadTeam. It keeps the fragment referenced while the
 * adapter holds it.
 */
final class TeamLoadConsumer implements e {
  private final AgentsTeamFragment fragment;

  private TeamLoadConsumer(AgentsTeamFragment fragment) {
    this.fragment = fragment;
  }

  public static e create(AgentsTeamFragment fragment) {
    return new TeamLoadConsumer(fragment);
  }

  @Override
  public void a(Object position) throws Exception {
    fragment.loadTeam((Integer)position);
  }
}
