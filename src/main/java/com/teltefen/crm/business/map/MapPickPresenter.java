/*
 * Holds the state of the map picker. start reads the initial position, city, address and an
 * optional search text from the host activity's intent extras, and it shows the submit button only
 * in edit mode. It then either asks the view to geocode the search text or shows the initial
 * position; both paths end in onPositionPicked, which places the marker. returnPickedPosition
 * sends back the picked position, or the initial one if nothing was picked, as the activity result
 * and finishes the activity.
 */
package com.teltefen.crm.business.map;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.teltefen.crm.base.BasePresenter;

import javax.inject.Inject;

public class MapPickPresenter extends BasePresenter implements MapPickContract.Presenter {
    private MapPickContract.View2 view;
    private LatLng initialPosition;
    private LatLng pickedPosition;
    private String city;
    private Boolean editMode;
    private String address;
    private String searchText;

    @Inject
    MapPickPresenter(MapPickContract.View2 view) {
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        initialPosition = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
        // The array must hold at least city and address; a third element, if present, is the
        // search text.
        String[] s = view.getHostActivity().getIntent().getStringArrayExtra("external_other");
        editMode = view.getHostActivity().getIntent().getBooleanExtra("external_type", false);
        view.setSubmitVisible(editMode);
        city = s[0];
        address = s[1];
        if (s.length > 2) {
            searchText = s[2];
        }
        if (!TextUtils.isEmpty(searchText)) {
            view.searchAddress(city, searchText);
        } else {
            view.showPosition(initialPosition);
        }
    }


    public void onPositionPicked(LatLng latLng) {
        if (latLng != null) {
            pickedPosition = latLng;
            view.showMarker(city, address, latLng);
        } else {
            view.showMarker(city, address, initialPosition);
        }
    }

    public void onMarkerDragged(Marker marker) {
        pickedPosition = marker.getPosition();
    }

    public void returnPickedPosition() {
        if (pickedPosition == null) {
            pickedPosition = initialPosition;
        }
        Intent intent = new Intent();
        intent.putExtra("external_entity", pickedPosition);
        view.getHostActivity().setResult(Activity.RESULT_OK, intent);
        view.getHostActivity().finish();
    }

    public LatLng getSelectedPosition() {
        return pickedPosition == null ? initialPosition : pickedPosition;
    }
}
