/*
 * Pairs the post screen's view, which can show a photo list, with a presenter that adds nothing to
 * the base type.
 */
package com.teltefen.crm.business.workcircle.post;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.ImageItem;

import java.util.List;

/**
 * 工作圈 - 发布Contract
 */

public interface PostContract {
    interface View2 extends DataView {
        void showPhotos(List<ImageItem> photos);
    }

    interface Presenter extends com.teltefen.crm.base.Presenter {

    }
}
