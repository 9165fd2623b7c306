package com.teltefen.crm.listener;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;

/**
 * Empty OnMarkerDragListener, so a caller overrides only the drag events it needs.
 */
public class MarkerDragAdapter implements AMap.OnMarkerDragListener {
    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    @Override
    public void onMarkerDrag(Marker marker) {
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
    }
}
