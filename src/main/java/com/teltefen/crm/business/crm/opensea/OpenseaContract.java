/*
 * Declares the view and presenter contract for the open-sea screens. Every call carries an int
 * type, where 0 is the shop tab and 1 is the business tab, so one presenter serves both tabs
 * through the same methods.
 */
package com.teltefen.crm.business.crm.opensea;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.Shop;

import java.util.List;

public interface OpenseaContract {

  interface View2 extends DataView {
    void showItems(List<Shop> shops, int totalCount, int type);

    void showFilters(String[] names, int type);

  }

  interface Presenter extends com.teltefen.crm.base.Presenter {
    void loadFilters(int type);

    void loadPage(Integer page, String shopName, String state, String q_vip, String shopType, String q_level, int type);

    void openDetail(int position, int type);
  }
}
