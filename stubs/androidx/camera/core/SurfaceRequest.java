/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a camera's request
 * for a surface to draw its preview on, as a Preview.SurfaceProvider receives it.
 */
package androidx.camera.core;

public final class SurfaceRequest {
}
