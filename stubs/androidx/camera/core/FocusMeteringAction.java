/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a focus request.
 */
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
    public static final class Builder {
        private final MeteringPoint point;
        private long autoCancelMillis = 5000L;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            this.autoCancelMillis = unit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point, autoCancelMillis);
        }
    }

    private final MeteringPoint point;
    private final long autoCancelMillis;

    FocusMeteringAction(MeteringPoint point, long autoCancelMillis) {
        this.point = point;
        this.autoCancelMillis = autoCancelMillis;
    }

    public MeteringPoint getPoint() {
        return point;
    }

    public long getAutoCancelDurationInMillis() {
        return autoCancelMillis;
    }
}
