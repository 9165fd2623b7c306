package com.teltefen.crm.business.crm.visit.list;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.ShopVisit;

import java.util.List;

/**
 * The visit list screen and VisitListPresenter.
 */
public interface VisitContract {

    interface View extends DataView {

        /**
         * Every visit loaded so far.
         */
        void showVisits(List<ShopVisit> visits);
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {
    }
}
