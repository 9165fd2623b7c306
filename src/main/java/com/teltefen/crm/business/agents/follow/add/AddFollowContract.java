/*
 * Pairs the presenter and view types for the add-follow screen; the view adds only showItems,
 * which receives the full photo list to display.
 */
package com.teltefen.crm.business.agents.follow.add;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.ImageItem;

import java.util.List;

public interface AddFollowContract {

    interface Presenter extends com.teltefen.crm.base.Presenter {
    }

    interface View2 extends DataView {
        void showItems(List<ImageItem> items);
    }
}
