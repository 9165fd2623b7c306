/*
 * Pairs the detail view, which is given one help entry to show, with a presenter that adds nothing
 * to the base presenter interface.
 */
package com.teltefen.crm.business.mine.help.detail;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.Help;

public interface HelpDatailContract {
    interface View2 extends DataView {
        void showDetail(Help helpDetail);
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {
    }
}
