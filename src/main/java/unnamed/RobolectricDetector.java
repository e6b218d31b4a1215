/*
 * detector is decided once at class load. It holds a new RobolectricInfo only when
 * Build.FINGERPRINT, lowercased with Locale.ROOT so the device locale cannot change the result,
 * equals robolectric exactly. A null or any other fingerprint leaves it null.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {

    public static final RobolectricInfo detector;

    static {
        String finger = Build.FINGERPRINT;
        RobolectricInfo detectorObject;

        if (finger != null) {
            String lowerFinger = finger.toLowerCase(Locale.ROOT);

            lowerFinger.getClass();

            if (lowerFinger.equals("robolectric")) {
                detectorObject = new RobolectricInfo();
            } else {
                detectorObject = null;
            }
        } else {
            detectorObject = null;
        }
        detector = detectorObject;
    }
}
