/*
 * Gates map location on the fine and coarse location permissions. checkAndStart enables location
 * on the activity if the permissions are held, and otherwise requests them with request code 3.
 * handlePermissionResult is fed from the activity's permission callback and turns the answer into
 * enableLocation or showLocationFailed.
 */
package com.teltefen.crm.business.map;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LocationPermissionHelper {
    private static final String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private LocationPermissionHelper() {
    }

    static void checkAndStart(MapPickActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, locationPermissions)) {
            activity.enableLocation();
        } else {
            ActivityCompat.requestPermissions(activity, locationPermissions, 3);
        }
    }

    static void handlePermissionResult(MapPickActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 3: {
                // For apps targeting below 23, the grant array is not consulted; the current
                // permission state decides the outcome instead.
                if (activity.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(activity, locationPermissions)) {
                    activity.showLocationFailed();
                } else {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        activity.enableLocation();
                    } else {
                        activity.showLocationFailed();
                    }
                }
                break;
            }
        }
    }
}
