/*
 * Pairs the list view, which can show a list of entries or open one entry's detail, with a
 * presenter that adds nothing to the base presenter interface.
 */
package com.teltefen.crm.business.mine.help.list;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.Help;

import java.util.List;

public interface HelpListContract {
    interface View2 extends DataView {

        void showDetail(Help entity);

        void showList(List<Help> entities);

    }

    interface Presenter extends com.teltefen.crm.base.Presenter {
    }
}
