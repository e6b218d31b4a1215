/*
 * ScanRouteLambda's camera route (the AI photo analysis: cameraRequested, then the camera or the
 * permission request), moved whole out of it; it waits on MealLogUi.launchCamera and the AI part.
 */
package unnamed;

final class DeferredScanRouteLambda {
    static void cameraRoute(ScanRouteLambda self) {
        switch (self.route.hashCode()) {
            case -1367751899:
                if (!self.route.equals("camera")) {
                    MealLogUi.setSaved(self.loadingFlag, true);
                    break;
                }
                MealLogUi.setSaved(self.loadingFlag, false);
                self.scanner.cameraRequested = true;
                PermissionHandle permissionState = self.permissions;
                // With the permission granted, the camera is launched at once. Otherwise launchRequest is
                // called on the permission state. In both cases cameraRequested has already been
                // set to true.
                if (permissionState.status()) {
                    MealLogUi.launchCamera(self.context, self.navigator, self.cameraState);
                    break;
                } else {
                    permissionState.launchRequest();
                    break;
                }
        }
    }
}
