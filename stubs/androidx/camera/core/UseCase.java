/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: the base of the use
 * cases an app binds to a camera.
 */
package androidx.camera.core;

public abstract class UseCase {
}
