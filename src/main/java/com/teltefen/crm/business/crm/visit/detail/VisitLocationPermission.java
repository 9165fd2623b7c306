/*
 * Checks and requests fine and coarse location together for the visit screen, then calls back the
 * activity's permitted or denied method. A request is sent only when one of the two is not yet
 * held, under request code 2, and the result handler ignores any other code.
 */
package com.teltefen.crm.business.crm.visit.detail;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class VisitLocationPermission {
    private VisitLocationPermission() {
    }

    private static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    static void requestLocationPermission(VisitDetailActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            activity.onLocationPermitted();
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 2);
        }
    }

    static void onLocationPermissionResult(VisitDetailActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 2:
                // For apps targeting API 23 or later, or when the permissions now hold, the grant
                // array decides, and every entry must be granted; otherwise the result counts as
                // denied.
                if (activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M
                        || PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        activity.onLocationPermitted();
                    } else {
                        activity.onLocationDenied();
                    }
                } else {
                    activity.onLocationDenied();
                }
                break;
        }
    }
}
