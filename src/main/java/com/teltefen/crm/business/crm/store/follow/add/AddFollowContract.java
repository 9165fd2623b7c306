/*
 * Pairs the follow-up presenter and view types; the view adds only showItems, which receives the
 * whole picture list, empty slot included.
 */
package com.teltefen.crm.business.crm.store.follow.add;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.data.model.ImageItem;

import java.util.List;

public interface AddFollowContract {
    interface AddFollowPresenter extends Presenter {
    }

    interface AddFollowView extends DataView {


        void showItems(List<ImageItem> items);

    }
}
