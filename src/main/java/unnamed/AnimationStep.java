package unnamed;

import android.view.animation.Interpolator;

    /**
     * Base class for a single animation step with an id, a duration and an optional interpolator.
     */
    public abstract class AnimationStep {
        /** Current raw progress value. */
        public float progress;
        /** Interpolator applied to the progress, or null for linear. */
        public final Interpolator interpolator;
        /** Duration of this animation step. */
        public final long duration;
        /** Identifier of this step. */
        public final int id;

        /**
         * Creates a new AnimationStep.
         * 
         * @param id Identifier for this step
         * @param interpolator Interpolator for the progress (null for linear)
         * @param duration Duration of the animation
         */
        public AnimationStep(final int id, final Interpolator interpolator, final long duration) {
            this.id = id;
            this.interpolator = interpolator;
            // duration is only stored and returned here; nothing in this class advances progress
            // from it.
            this.duration = duration;
        }

        /**
         * Gets the progress value passed through the configured interpolator.
         * 
         * @return Interpolated progress value
         */
        public float getInterpolatedProgress() {
            // With no interpolator the raw progress is returned, so progress stays linear.
            if (interpolator != null) {
                return interpolator.getInterpolation(progress);
            }
            return progress;
        }

        /**
         * Gets the animation duration.
         * 
         * @return Duration
         */
        public long getDuration() {
            return duration;
        }

        /**
         * Updates the animation progress.
         * 
         * @param progress Current progress value
         */
        public void setProgress(final float progress) {
            // Stored without clamping; values outside 0 to 1 reach the interpolator unchanged.
            this.progress = progress;
        }

        /**
         * Gets the step ID.
         * 
         * @return Step ID
         */
        public int getId() {
            return id;
        }
    }
