/*
 * Pairs the gallery presenter and view types; the view receives the image list and the index of
 * the page to show first.
 */
package com.teltefen.crm.business.workcircle.big;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.ImageItem;

import java.util.List;

public interface GalleryContract {
    interface Presenter extends com.teltefen.crm.base.Presenter {}
    interface GalleryView extends DataView {
        void showImages(List<ImageItem> items, int index);
    }
}
