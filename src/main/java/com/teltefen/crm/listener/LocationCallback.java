/*
 * Callback handed a single location object through onLocated.
 */
package com.teltefen.crm.listener;

import com.amap.api.location.AMapLocation;

public interface LocationCallback {
    void onLocated(AMapLocation location);
}
