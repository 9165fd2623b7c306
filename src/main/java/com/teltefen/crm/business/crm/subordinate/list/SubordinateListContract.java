package com.teltefen.crm.business.crm.subordinate.list;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.UserInfo;

import java.util.List;

public interface SubordinateListContract {

    interface View extends DataView {

        /**
         * Every subordinate loaded so far.
         */
        void showSubordinates(List<UserInfo> subordinates);
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {
    }
}
