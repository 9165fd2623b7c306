package com.teltefen.crm.business.agents.info;

import b.a.d.e;

/**
 * 附件的点击
 */
final class AnnexClickListener implements e {
  private final AgentsInfoFragment fragment;

  private AnnexClickListener(AgentsInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static e create(AgentsInfoFragment fragment){
    return new AnnexClickListener(fragment);
  }

  @Override
  public void a(Object event) throws Exception {
    // The event must be the clicked position as an Integer. It is forwarded to onAnnexClick
    // unchanged.
    fragment.onAnnexClick((Integer) event);
  }
}
