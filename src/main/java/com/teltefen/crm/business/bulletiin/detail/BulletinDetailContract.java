/*
 * Pairs the detail screen's view, which receives one Bulletin through showBulletin, with its
 * presenter type.
 */
package com.teltefen.crm.business.bulletiin.detail;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.Bulletin;

public interface BulletinDetailContract {

    interface View2 extends DataView{
        void showBulletin(Bulletin bulletin);
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {
    }
}
