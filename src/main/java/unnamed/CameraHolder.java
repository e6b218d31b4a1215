/*
 * Holds a fixed host configuration and a camera graph reference that callers must assign before
 * they read it.
 */
package unnamed;

public final class CameraHolder {
    public CameraGraphRef cameraGraph;
    public final HostConfig host;

    public CameraHolder(HostConfig host) {
        host.getClass();
        this.host = host;
    }

    public final CameraGraphRef getCameraGraph() {
        CameraGraphRef cameraGraph = this.cameraGraph;
        if (cameraGraph != null) {
            return cameraGraph;
        }
        // If the field was never assigned, this throws instead of returning null.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cameraGraph");
        throw null;
    }
}
