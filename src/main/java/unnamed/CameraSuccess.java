/*
 * Holds the camera handle and token of a successful camera result, with value-style equality,
 * hashing and text.
 */
package unnamed;

public final class CameraSuccess implements CameraResult {
    public final CameraHandle activeCamera;
    public final CameraToken token;

    public CameraSuccess(CameraHandle cameraHandle, CameraToken cameraToken) {
        this.activeCamera = cameraHandle;
        this.token = cameraToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraSuccess)) {
            return false;
        }
        CameraSuccess cameraSuccess = (CameraSuccess) obj;
        // Fields are compared by reference, so two results are equal only when they hold the very
        // same handle and token objects.
        if (this.activeCamera == cameraSuccess.activeCamera && this.token == cameraSuccess.token) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the camera's hash plus the token's; both fields must be non-null here.
        return this.token.hashCode() + (this.activeCamera.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + this.activeCamera + ", token=" + this.token + ")";
    }
}
