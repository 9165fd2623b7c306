/*
 * Pairs the store-list presenter interface with View2, the screen callbacks for showing the
 * accumulated shops with their total, the type names and a count text.
 */
package com.teltefen.crm.business.crm.store.list;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.Shop;

import java.util.List;

public interface StoreListContract {
  /** Presenter for StoreList. */
  interface Presenter extends com.teltefen.crm.base.Presenter {}

  /** View for StoreList. */
  interface View2 extends DataView {
    void showStores(List<Shop> shops, int total);

    void showTypes(String[] types);

    void showCount(String count);
  }
}
