package unnamed;

import java.util.List;

import kotlin.Triple;
import kotlin.text.StringsKt;

public abstract class AnalysisUtils {

    // ── Solar system parameters ────────────────────────────────
    // Planetary distances (AU) and orbital periods (Earth years)
    public static final double[] PLANET_DISTANCES_AU = {0.387, 0.723, 1.000, 1.524, 5.203, 9.537, 19.191, 30.069};
    /**
     * Same order and length (eight) as PLANET_DISTANCES_AU. Period is about distance^1.5, for
     * example 5.203^1.5 ≈ 11.87.
     */
    public static final double[] PLANET_PERIODS_YEARS = {
            0.2408467, 0.6151973, 1.0000174, 1.8808476, 11.862615, 29.447498, 84.016846, 164.79132};

    // Loading messages.
    public static final List<String> LOADING_MESSAGES = ListUtils.listOf(new String[]{
            "reading the plate…", "counting macros…",
            "weighing portions…", "estimating calories…",
            "crunching the numbers…"
    });

    public static final double scaledOffset(double start, long elapsed, float orbitTravelScale) {
        // Negative elapsed is clamped to 0, so the result never falls below start. start 1.0,
        // elapsed 200 and scale 0.01 give 3.0.
        if (elapsed < 0) {
            elapsed = 0;
        }
        return (((double) elapsed) * ((double) orbitTravelScale)) + start;
    }

    public static String analyzingLabel(String name) {
        // Null or blank gives the bare label; otherwise the name is appended, as in "ANALYZING
        // lunch".
        if (name == null || StringsKt.isBlank(name)) {
            return "ANALYZING";
        }
        return "ANALYZING ".concat(name);
    }


    /**
     * Maps a raw sine value of [-1, 1] onto the scale range [0.60, 1.25].
     */
    public static float normalizedScale(float rawSine) {
        // -1 gives 0.60, 0 gives 0.925 and 1 gives 1.25. Inputs outside [-1, 1] are not clamped.
        return 0.60f + ((rawSine + 1f) / 2f) * 0.65f;
    }

    /**
     * Computes the (x, y) position of a body on its elliptical orbit around (cx, cy), together with the sine of
     * its current angle as depth; x is shrunk by up to 14% towards the back of the orbit.
     */
    public static final Triple orbitPosition(Orbiter row, double time, float cx, float cy, float orbitScaleY, float orbitScaleX) {
        row.getClass();
        double d = row.phase;
        double d2 = row.angularSpeed;
        double d3 = time;
        double scaledOffset = (d2 * d3) + d;
        // theta holds the cosine and intensity the sine of the same angle.
        float theta = (float) Math.cos(scaledOffset);
        float intensity = (float) Math.sin(scaledOffset);
        float radiusX = row.radiusX * orbitScaleX;
        float radiusY = row.radiusY * orbitScaleY;
        // The x factor runs from 0.86 at sine -1 to 1.0 at sine 1; sine 0 gives 0.93.
        Float x = radiusX * theta * ((1.0f + intensity) / 2.0f * 0.14f + 0.86f) + cx;
        Float f2 = radiusY * intensity + cy;
        Float depth = intensity;
        return new Triple(x, f2, depth);
    }

    /**
     * Returns a value that oscillates slowly around 0.44 times the given intensity.
     */
    public static final float orbitalWobble(double time, float intensity) {
        // One full cycle takes 3960 time units. Intensity 1 stays between 0.412 and 0.468.
        return (intensity * 0.44f) + (0.028f * intensity * ((float) Math.sin(((6.283185307179586d * time) / 3960.0d) + 0.4d)));
    }
}
