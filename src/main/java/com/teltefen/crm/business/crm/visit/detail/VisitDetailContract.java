/*
 * Pairs the calls the presenter makes on the screen (visit details with a state number, and an
 * address line) with a marker presenter type that the screen returns.
 */
package com.teltefen.crm.business.crm.visit.detail;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.data.model.ShopVisit;

public interface VisitDetailContract {
    interface VisitDetailPresenter extends DataView {
        void showVisitInfo(ShopVisit shopVisit, int flag);
        void showAddress(String address);
    }
    interface DetailPresenter extends Presenter {
    }
}
