/*
 * Checks and requests the camera permission for the add-follow activity and reports the outcome
 * through its granted and denied methods. requestCameraPermission either reports at once or starts
 * a request with code 0. handlePermissionResult must then receive the later result to finish it.
 */
package com.teltefen.crm.business.agents.follow.add;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CameraPermissionHelper {
    private CameraPermissionHelper() {
    }

    static void requestCameraPermission(AddFollowAgentsActivity activity) {
        String[] permissions = {Manifest.permission.CAMERA};
        if (PermissionUtils.hasSelfPermissions(activity, permissions))
            activity.onCameraPermissionGranted();
        else
            ActivityCompat.requestPermissions(activity, permissions, 0);
    }

    static void handlePermissionResult(AddFollowAgentsActivity activity, int requestCode, int[] grantResults) {
        String[] permissions = {Manifest.permission.CAMERA};
        switch (requestCode) {
            // request code 0 is the camera permission request
            case 0: {
                // For apps targeting below Android M the grant results cannot be relied on, so the
                // real permission state is checked first and a missing grant counts as denied.
                if (activity.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M
                        && !PermissionUtils.hasSelfPermissions(activity, permissions)) {
                    activity.onCameraPermissionDenied();
                    return;
                }
                // verifyPermissions requires every entry of grantResults to be granted. Other
                // request codes fall through without any callback.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onCameraPermissionGranted();
                } else {
                    activity.onCameraPermissionDenied();
                }
                break;
            }
        }
    }
}
