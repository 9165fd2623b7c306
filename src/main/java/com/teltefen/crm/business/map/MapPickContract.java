package com.teltefen.crm.business.map;

import com.amap.api.maps2d.model.LatLng;
import com.teltefen.crm.base.DataView;
import com.teltefen.crm.base.IPresenter;

/**
 * Presenter adds nothing beyond IPresenter. View2 is implemented by MapPickActivity.
 */
public interface MapPickContract {
    interface Presenter extends IPresenter {
    }


    interface View2 extends DataView<Presenter> {

        void showPosition(LatLng latLng);

        void setSubmitVisible(Boolean b);

        void searchAddress(String city, String name);

        void showMarker(String snippet, String title, LatLng latLng);
    }
}
