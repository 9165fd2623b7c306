/*
 * Pairs the list screen's view, which receives the bulletin list and opens a chosen bulletin's
 * detail, with its presenter type.
 */
package com.teltefen.crm.business.bulletiin.list;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.Bulletin;

import java.util.List;

public interface BulletinListContract {

    interface View2 extends DataView{
        void showBulletins(List<Bulletin> bulletins);

        void openDetail(Bulletin bulletin);
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {

    }
}
