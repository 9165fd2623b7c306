/*
 * RxJava consumer bound to one feed item and its view holder. On each emission it casts the value
 * to Integer and calls the adapter's previewImage with the item, the holder and that integer.
 */
package com.teltefen.crm.business.workcircle;

import com.teltefen.crm.data.model.FeedItem;

final class WorkCircleItemConsumer implements io.reactivex.functions.Consumer {

  private final WorkCircleFragment.WorkcircleAdapter holderAdapter;
  private final FeedItem item;
  private final WorkCircleFragment.WorkcircleHolder holder;

  private WorkCircleItemConsumer(WorkCircleFragment.WorkcircleAdapter holderAdapter, FeedItem item,
      WorkCircleFragment.WorkcircleHolder holder) {
    this.holderAdapter = holderAdapter;
    this.item = item;
    this.holder = holder;
  }

  public static io.reactivex.functions.Consumer create(WorkCircleFragment.WorkcircleAdapter holderAdapter, FeedItem item,
      WorkCircleFragment.WorkcircleHolder holder) {
    return new WorkCircleItemConsumer(holderAdapter, item, holder);
  }

  @Override
  public void accept(Object value) throws Exception {
    // A value that is not an Integer throws ClassCastException here.
    holderAdapter.previewImage(item, holder, (Integer) value);
  }
}
