/*
 * Checks and requests the camera permission for PostdynamicActivity, then reports the outcome back
 * to it. requestCameraPermission either reports a grant at once or asks the system with request
 * code 4. The activity forwards the system's answer to onRequestPermissionsResult, which turns it
 * into a call to onCameraPermissionGranted or onCameraPermissionDenied.
 */
package com.teltefen.crm.business.workcircle.post;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

/**
 * Helper to ask camera permission.
 */
final class CameraPermissionHelper {
  private static final String[] PERMISSIONS = {
          Manifest.permission.CAMERA
  };

  private CameraPermissionHelper() {
  }

  static void requestCameraPermission(PostdynamicActivity activity) {
    if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
      activity.onCameraPermissionGranted();
    } else {
      ActivityCompat.requestPermissions(activity, PERMISSIONS, 4);
    }
  }

  static void onRequestPermissionsResult(PostdynamicActivity activity, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case 4:
        boolean permissionsCheck = true;
        // When the app targets below M and the permission is not held, the result counts as a
        // denial whatever grantResults says; in every other case grantResults decides.
        if (activity.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M
            && !permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
          permissionsCheck = false;
        } else {
          permissionsCheck = permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults);
        }

        if (permissionsCheck) {
          activity.onCameraPermissionGranted();
        } else {
          activity.onCameraPermissionDenied();
        }
        break;
    }
  }

}
