/*
 * Looks up the ExtraCroppingQuirk from QuirkRegistry once, at construction, and keeps it in a
 * field.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

public final class CroppingQuirkProvider {
    public final ExtraCroppingQuirk extraCroppingQuirk;

    public CroppingQuirkProvider(int x) {
        // Both branches do the same lookup, so x never changes which quirk is stored.
        switch (x) {

            case 1:
                QuirkSet loadedQuirks = QuirkRegistry.quirks;
                this.extraCroppingQuirk = (ExtraCroppingQuirk) QuirkRegistry.get().find(ExtraCroppingQuirk.class);
                break;
            default:
                this.extraCroppingQuirk = (ExtraCroppingQuirk) QuirkRegistry.get().find(ExtraCroppingQuirk.class);
                break;
        }
    }
}
