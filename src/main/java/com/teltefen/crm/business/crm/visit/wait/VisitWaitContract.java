/*
 * Pairs the visit-list presenter with a view that extends DataView with showVisits, implemented by
 * VisitWaitPresenter and VisitWaitActivity.
 */
package com.teltefen.crm.business.crm.visit.wait;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.ShopVisit;

import java.util.List;

public interface VisitWaitContract {

    interface Presenter extends com.teltefen.crm.base.Presenter {

    }

    interface View  extends DataView {

        void showVisits(List<ShopVisit> visits);
    }
}
