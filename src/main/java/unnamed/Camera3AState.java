/*
 * Immutable value holding the three auto modes (exposure, focus, white balance), the flash mode, a
 * region list and a lock flag for each of the three, all of which may be null. Equality, hashing
 * and the string form all cover the same ten fields in the same order.
 */
package unnamed;

import java.util.List;

public final class Camera3AState {
    public final AeMode aeMode;
    public final AfMode afMode;
    public final AwbMode awbMode;
    public final FlashMode flashMode;
    /**
     * Raw lists; their element types are not checked here.
     */
    public final List aeRegions;
    public final List afRegions;
    public final List awbRegions;
    public final Boolean aeLock;
    public final Boolean afLock;
    public final Boolean awbLock;

    /**
     * Positional parameters map list, list2 and list3 to the AE, AF and AWB regions and bool to
     * bool3 to the matching locks; lists are stored by reference, so mutating one afterwards
     * changes this object's hash and equality.
     */
    public Camera3AState(AeMode aeMode, AfMode afMode, AwbMode awbMode, FlashMode flashMode, List list, List list2, List list3, Boolean bool, Boolean bool2, Boolean bool3) {
        this.aeMode = aeMode;
        this.afMode = afMode;
        this.awbMode = awbMode;
        this.flashMode = flashMode;
        this.aeRegions = list;
        this.afRegions = list2;
        this.awbRegions = list3;
        this.aeLock = bool;
        this.afLock = bool2;
        this.awbLock = bool3;
    }

    @Override
    public final boolean equals(Object obj) {
        // Field comparisons run in declaration order and return at the first mismatch.
        if (this == obj) return true;
        if (!(obj instanceof Camera3AState)) return false;
        Camera3AState state = (Camera3AState) obj;
        if (!ix1.k(aeMode, state.aeMode)) return false;
        if (!ix1.k(afMode, state.afMode)) return false;
        if (!ix1.k(awbMode, state.awbMode)) return false;
        if (!ix1.k(flashMode, state.flashMode)) return false;
        if (!ix1.k(aeRegions, state.aeRegions)) return false;
        if (!ix1.k(afRegions, state.afRegions)) return false;
        if (!ix1.k(awbRegions, state.awbRegions)) return false;
        if (!ix1.k(aeLock, state.aeLock)) return false;
        if (!ix1.k(afLock, state.afLock)) return false;
        return ix1.k(awbLock, state.awbLock);
    }

    @Override
    public final int hashCode() {
        // Each mode contributes the hash of its int field a and each null contributes 0, folded
        // with the multiplier 31; for example, if only aeMode is set, with a = 2, the result is 2
        // × 31^9, which wraps on int overflow.
        int result = aeMode == null ? 0 : Integer.hashCode(aeMode.a);
        result = (31 * result + (afMode == null ? 0 : Integer.hashCode(afMode.a)));
        result = (31 * result + (awbMode == null ? 0 : Integer.hashCode(awbMode.a)));
        result = (31 * result + (flashMode == null ? 0 : Integer.hashCode(flashMode.a)));
        result = (31 * result + (aeRegions == null ? 0 : aeRegions.hashCode()));
        result = (31 * result + (afRegions == null ? 0 : afRegions.hashCode()));
        result = (31 * result + (awbRegions == null ? 0 : awbRegions.hashCode()));
        result = (31 * result + (aeLock == null ? 0 : aeLock.hashCode()));
        result = (31 * result + (afLock == null ? 0 : afLock.hashCode()));
        result = (31 * result + (awbLock == null ? 0 : awbLock.hashCode()));
        return result;
    }

    @Override
    public final String toString() {
        // The prefix reads State3A rather than the class name, so logs show that label.
        return "State3A(aeMode=" + aeMode + ", afMode=" + afMode + ", awbMode=" + awbMode + ", flashMode=" + flashMode + ", aeRegions=" + aeRegions + ", afRegions=" + afRegions + ", awbRegions=" + awbRegions + ", aeLock=" + aeLock + ", afLock=" + afLock + ", awbLock=" + awbLock + ')';
    }
}
