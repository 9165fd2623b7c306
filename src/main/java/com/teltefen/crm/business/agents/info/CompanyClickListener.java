package com.teltefen.crm.business.agents.info;

import b.a.d.e;

/**
 * 公司照片的点击
 */
final class CompanyClickListener implements e {
  private final AgentsInfoFragment fragment;

  private CompanyClickListener(AgentsInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static e create(AgentsInfoFragment fragment){
    return new CompanyClickListener(fragment);
  }

  @Override
  public void a(Object event) throws Exception {
    // The event must be the clicked position as an Integer. It is forwarded to onCompanyClick
    // unchanged.
    fragment.onCompanyClick((Integer) event);
  }

}
