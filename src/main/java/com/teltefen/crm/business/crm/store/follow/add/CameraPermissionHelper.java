/*
 * Checks the camera permission for AddFollowActivity and reports back by calling onCameraReady or
 * onCameraFailed. That happens at once when the permission is already held, or after the system
 * answers a request.
 */
package com.teltefen.crm.business.crm.store.follow.add;

import android.Manifest;
import android.os.Build;

final class CameraPermissionHelper {
    private static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA
    };

    private CameraPermissionHelper() {

    }

    static void checkPermissionAndOpenCamera(AddFollowActivity activity) {
        // 判断是否已经授权
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            // 已经授权 打开相机
            activity.onCameraReady();
        } else {
            // Request code 1 is the only case handlePermissionResult reacts to; results for other
            // codes are ignored.
            android.support.v4.app.ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 1);
        }
    }

    static void handlePermissionResult(AddFollowActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // When the app targets below Android M and the permission is still missing, this
                // fails without looking at the grant results; otherwise the grant results decide.
                if (activity.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M
                        && !permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
                    activity.onCameraFailed();
                } else {
                    // 验证权限是否通过
                    if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                        activity.onCameraReady();
                    } else {
                        activity.onCameraFailed();
                    }
                }
                break;
        }
    }
}
