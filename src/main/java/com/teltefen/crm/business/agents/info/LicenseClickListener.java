/*
 * Turns a position click from the license image grid into an RxJava Consumer call. The event is
 * cast to Integer and handed to the fragment's onLicenseClick, so a non-Integer event throws.
 */
package com.teltefen.crm.business.agents.info;

import io.reactivex.functions.Consumer;

/**
 * 证照资料的点击
 */
final class LicenseClickListener implements Consumer {
  private final AgentsInfoFragment fragment;

  private LicenseClickListener(AgentsInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(AgentsInfoFragment fragment){
    return new LicenseClickListener(fragment);
  }

  @Override
  public void accept(Object event) throws Exception {
    fragment.onLicenseClick((Integer) event);
  }
}
