package com.teltefen.crm.business.crm.visit.add;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.VisitRemind;

/**
 * The add/edit visit screen and VisitAddPresenter.
 */
public interface AddVisitContract {

    interface View2 extends DataView {

        void setShopname(String shopName);

        void setVisitTime(String time);

        /**
         * A formatted time, or the "no reminder" text.
         */
        void setNotifyTime(String time);

        /**
         * Fills the form from the visit being edited.
         */
        void showVisit(VisitRemind visit);
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {
    }
}
