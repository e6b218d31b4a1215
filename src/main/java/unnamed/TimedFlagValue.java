/*
 * Flag value holding a time in milliseconds and a cached marker, both fixed at construction.
 */
package unnamed;

public final class TimedFlagValue extends FlagValue {
    public final long timeMillis;
    public final boolean cached;

    public TimedFlagValue(long j, boolean z) {
        this.timeMillis = j;
        this.cached = z;
    }
}
