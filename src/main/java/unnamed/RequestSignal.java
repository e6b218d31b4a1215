/*
 * A value object pairing a request number with an ItemSink. The constructor rejects a null sink
 * with NullPointerException. Equality and hashing use both fields, so instances with the same
 * number and equal sinks act as the same map key.
 */
package unnamed;

public final class RequestSignal {
    public final int requestNo;
    public final ItemSink signal;
    public RequestSignal(int i, ItemSink signal) {
        signal.getClass();
        this.requestNo = i;
        this.signal = signal;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSignal)) {
            return false;
        }
        RequestSignal other = (RequestSignal) obj;
        if (this.requestNo != other.requestNo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signal, other.signal)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31; for example, requestNo 2 adds 62 to the sink's hash.
        return this.signal.hashCode() + (Integer.hashCode(this.requestNo) * 31);
    }
    @Override
    public final String toString() {
        return "RequestSignal(requestNo=" + this.requestNo + ", signal=" + this.signal + ")";
    }
}
