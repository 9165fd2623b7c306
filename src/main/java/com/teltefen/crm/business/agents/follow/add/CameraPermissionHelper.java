package com.teltefen.crm.business.agents.follow.add;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import d.a.a_2;

final class CameraPermissionHelper {
    private CameraPermissionHelper() {
    }

    /**
     * Request code 0 here must match case 0 in handlePermissionResult.
     */
    static void requestCameraPermission(AddFollowAgentsActivity activity) {
        String[] permissions = {Manifest.permission.CAMERA};
        if (a_2.a(activity, permissions))
            activity.onCameraPermissionGranted();
        else
            ActivityCompat.requestPermissions(activity, permissions, 0);
    }

    static void handlePermissionResult(AddFollowAgentsActivity activity, int requestCode, int[] grantResults) {
        String[] permissions = {Manifest.permission.CAMERA};
        switch (requestCode) {
            // request code 0 is the camera permission request
            case 0: {
                // In this case denial is reported without reading grantResults.
                if (a_2.a(activity) < Build.VERSION_CODES.M
                        && !a_2.a(activity, permissions)) {
                    activity.onCameraPermissionDenied();
                    return;
                }
                // Any other request code falls through with no callback to the activity.
                if (a_2.a(grantResults)) {
                    activity.onCameraPermissionGranted();
                } else {
                    activity.onCameraPermissionDenied();
                }
                break;
            }
        }
    }
}
