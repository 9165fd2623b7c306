/*
 * Declares the region picker's presenter, which adds nothing to the base Presenter, and its view,
 * which takes a new list for each of the three columns: provinces, cities and areas.
 */
package com.teltefen.crm.business.crm.store.region;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.RegionEntity;

import java.util.List;

/**
 * 区域选择
 */
public interface RegionPickerContract {

    interface Presenter extends com.teltefen.crm.base.Presenter {

    }

    interface View2 extends DataView {

        void showProvinces(List<RegionEntity> regions);

        void showCities(List<RegionEntity> regions);

        void showAreas(List<RegionEntity> regions);
    }

}
