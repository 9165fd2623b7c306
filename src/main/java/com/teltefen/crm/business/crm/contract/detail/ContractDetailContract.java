/*
 * Pairs the contract detail presenter, which adds nothing to the base Presenter, with a view that
 * shows contract text, payment images and attachment entries.
 */
package com.teltefen.crm.business.crm.contract.detail;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.data.model.TaggedValue;

import java.util.List;

public interface ContractDetailContract {

    interface Presenter extends com.teltefen.crm.base.Presenter {

    }

    interface View2 extends DataView {

        void showContract(ShopContract contract);

        void showPayItems(List<ImageItem> items);

        void showAnnexes(List<TaggedValue> annexes);
    }
}
