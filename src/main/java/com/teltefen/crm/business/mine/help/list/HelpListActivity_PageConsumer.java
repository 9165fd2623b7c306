/*
 * Holds one activity and forwards each value to its loadPage. The activity then asks the presenter
 * to open the entry at that position.
 */
package com.teltefen.crm.business.mine.help.list;

import io.reactivex.functions.Consumer;

// Passes a clicked list position on to the activity.
final class HelpListActivity_PageConsumer
    implements Consumer {
  private final HelpListActivity activity;
  
  private HelpListActivity_PageConsumer(HelpListActivity activity) {
    this.activity = activity;
  }
  
  public static Consumer create(HelpListActivity activity) {
    return new HelpListActivity_PageConsumer(activity);
  }
  
  @Override
  public void accept(Object value) throws Exception {
    // A value that is not an Integer fails here with ClassCastException.
    this.activity.loadPage((Integer) value);
  }
}
