/*
 * Value record for one externally sourced sleep night: its end date text, its length in minutes
 * and its end time in milliseconds, with value-based equality and hashing.
 */
package unnamed;

public final class ExternalSleepNight {

    public final String endDateString;
    public final int durationMinutes;
    public final long endMs;

    /**
     * The argument order (duration, endMs, x) differs from the field order; x becomes
     * endDateString.
     */
    public ExternalSleepNight(int duration, long endMs, String x) {


        this.endDateString = x;
        this.durationMinutes = duration;
        this.endMs = endMs;
    }

    @androidx.annotation.NonNull
    @Override
    public String toString() {
        return "ExternalSleepNight(endDateString=" + endDateString + ", durationMinutes=" + durationMinutes + ", endMs=" + endMs + ")";
    }

    @Override
    public int hashCode() {
        // endDateString must not be null, or both hashCode and equals throw NullPointerException.
        int result = endDateString.hashCode() * 31;
        int combined = HashSupport.mixInt(durationMinutes, result, 31);
        // All three fields feed the hash, and they are the same fields that equals compares, so
        // equal objects hash alike.
        return Long.hashCode(endMs) + combined;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExternalSleepNight)) return false;
        ExternalSleepNight that = (ExternalSleepNight) other;
        return endDateString.equals(that.endDateString) &&
                durationMinutes == that.durationMinutes &&
                endMs == that.endMs;
    }
}
