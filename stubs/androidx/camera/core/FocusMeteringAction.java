/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a focus request.
 */
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
    public static final class Builder {
        public Builder(MeteringPoint point) {
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction();
        }
    }

    FocusMeteringAction() {
    }
}
