/*
 * Turns a position click from the company image grid into an RxJava Consumer call. The event is
 * cast to Integer and handed to the fragment's onCompanyClick, so a non-Integer event throws.
 */
package com.teltefen.crm.business.agents.info;

import io.reactivex.functions.Consumer;

/**
 * 公司照片的点击
 */
final class CompanyClickListener implements Consumer {
  private final AgentsInfoFragment fragment;

  private CompanyClickListener(AgentsInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(AgentsInfoFragment fragment){
    return new CompanyClickListener(fragment);
  }

  @Override
  public void accept(Object event) throws Exception {
    fragment.onCompanyClick((Integer) event);
  }

}
