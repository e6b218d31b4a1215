/*
 * Holds the suspended state of HealthConnectSync.mirrorBodyMeasurement: the measurement being
 * processed, the last value it was resumed with, and its label.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.BodyMeasurement;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BodyMeasurementContinuation extends ContinuationImpl {
    public BodyMeasurement measurement;
    public Object result;
    public int label;
    public final HealthConnectSync this$0;

    public BodyMeasurementContinuation(HealthConnectSync healthConnectSync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = healthConnectSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping the low bits, then calls mirrorBodyMeasurement
        // again with this object and a null measurement.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mirrorBodyMeasurement(null, this);
    }
}
