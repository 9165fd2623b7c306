/*
 * Turns a position click from the annex adapter into an RxJava Consumer call. The event is cast to
 * Integer and handed to the fragment's onAnnexClick, so a non-Integer event throws.
 */
package com.teltefen.crm.business.agents.info;

import io.reactivex.functions.Consumer;

/**
 * 附件的点击
 */
final class AnnexClickListener implements Consumer {
  private final AgentsInfoFragment fragment;

  private AnnexClickListener(AgentsInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(AgentsInfoFragment fragment){
    return new AnnexClickListener(fragment);
  }

  @Override
  public void accept(Object event) throws Exception {
    fragment.onAnnexClick((Integer) event);
  }
}
