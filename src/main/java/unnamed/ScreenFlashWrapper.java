/*
 * Guards one pending clear of a wrapped ScreenFlash with a lock. completePendingClear forwards the
 * clear only when isPending is set and then resets the flag, and syncBarrier lets a caller wait
 * out any thread inside that section.
 */
package unnamed;

/**
 * {@link ScreenFlash} that forwards a clear to the wrapped screen flash only while a clear
 * is pending.
 */
public final class ScreenFlashWrapper implements ScreenFlash {
    private static final String TAG = "ScreenFlashWrapper";
    public final ScreenFlash screenFlash;
    /**
     * Whether a clear of {@link #screenFlash} is pending.
     */
    public boolean isPending;
    /**
     * Lock guarding {@link #isPending}.
     */
    public final Object lock;

    public ScreenFlashWrapper(ScreenFlash screenFlash) {
        this.screenFlash = screenFlash;
        lock = new Object();
    }

    /**
     * Clears the screen flash. See {@link #completePendingClear()}.
     */
    @Override
    public final void clear() {
        completePendingClear();
    }

    /**
     * Completes a pending screen flash clear.
     */
    public final void completePendingClear() {
        synchronized (lock) {
            // The flag is reset in every branch, so a second call without a new pending clear only
            // logs a warning.
            if (isPending) {
                if (screenFlash != null) {
                    // The wrapped clear runs while the lock is held.
                    screenFlash.clear();
                } else {
                    ResultKt2.error(
                            TAG,
                            "completePendingScreenFlashClear: screenFlash is null!");
                }
            } else {
                ResultKt2.warn(
                        TAG,
                        "completePendingScreenFlashClear: none pending!");
            }
            isPending = false;
        }
    }

    /**
     * Blocks until the lock is released by any other holder.
     */
    public final void syncBarrier() {
        // The empty block returns as soon as the lock is free.
        synchronized (lock) {
        }
    }
}
