/*
 * RxJava consumer that forwards each clicked row position from the adapter to the activity's
 * onItemClick.
 */
package com.teltefen.crm.business.express.list;

import io.reactivex.functions.Consumer;

final class ExpressListItemClickConsumer implements Consumer {
  private final ExpressListActivity activity;

  private ExpressListItemClickConsumer(ExpressListActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(ExpressListActivity activity) {
    return new ExpressListItemClickConsumer(activity);
  }

  @Override
  public void accept(Object p0) throws Exception {
    // The raw Object is cast to Integer, so emitting any other type throws ClassCastException.
    activity.onItemClick((java.lang.Integer) p0);
  }
}
