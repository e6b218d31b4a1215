/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: the quirk of devices
 * whose reported display size is too small, as ResultMapper2 kind 12 looks it up.
 */
package androidx.camera.camera2.compat.quirk;

public final class SmallDisplaySizeQuirk {
}
