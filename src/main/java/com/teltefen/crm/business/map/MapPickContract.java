package com.teltefen.crm.business.map;

import com.amap.api.maps2d.model.LatLng;
import com.teltefen.crm.base.DataView;

/**
 * Presenter adds nothing beyond the base Presenter. View2 is implemented by MapPickActivity.
 */
public interface MapPickContract {
    interface Presenter extends com.teltefen.crm.base.Presenter {
    }


    interface View2 extends DataView {

        void showPosition(LatLng latLng);

        void setSubmitVisible(Boolean b);

        void searchAddress(String city, String name);

        void showMarker(String snippet, String title, LatLng latLng);
    }
}
