/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: the still-capture
 * use case, as a type (the app never binds one).
 */
package androidx.camera.core;

public final class ImageCapture extends UseCase {
}
