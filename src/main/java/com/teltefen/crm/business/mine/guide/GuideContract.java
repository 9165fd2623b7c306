/*
 * Declares empty view and presenter interfaces that only tie the guide screen into the base types.
 */
package com.teltefen.crm.business.mine.guide;

import com.teltefen.crm.base.DataView;

public interface GuideContract {

    interface View2 extends DataView {

    }

    interface Presenter extends com.teltefen.crm.base.Presenter {


    }
}
