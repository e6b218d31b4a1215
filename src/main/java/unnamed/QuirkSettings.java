/*
 * Decides, for each quirk class, whether the quirk is on, by combining two override sets with a
 * general rule that follows what the device reports. Both sets are copied at construction and take
 * part in equality and hashing.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * A settings object that defines whether quirks should be force enabled/disabled or should be enabled if a
 * device has the quirk.
 */
public final class QuirkSettings {
    public final boolean enabledWhenDeviceHasQuirk;

    public final Set forceEnabledQuirks;
    

    /** Returns whether the specified quirk should be enabled. */
    public final boolean isQuirkEnabled(Class quirk, boolean deviceHasQuirk) {
       boolean forceDisabled  = forceDisabledQuirks.contains(quirk);
       boolean forceEnabled = forceEnabledQuirks.contains(quirk);
       // Force-enabling wins over everything, even for a quirk that is also listed as
       // force-disabled. Otherwise a quirk is on only when it is not force-disabled,
       // enabledWhenDeviceHasQuirk is true and the device has it. With that flag false, a quirk
       // the device has stays off unless it is force-enabled.
       return forceEnabled | (!forceDisabled & enabledWhenDeviceHasQuirk & deviceHasQuirk);
    }

    public final Set forceDisabledQuirks;


    public QuirkSettings(
            boolean enabledWhenDeviceHasQuirk,
            HashSet forceEnabledQuirks,
            HashSet forceDisabledQuirks) {


        this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
        // A null set becomes an empty set; a non-null set is copied, so later changes to the
        // caller's set do not affect these settings.
        this.forceEnabledQuirks =
                forceEnabledQuirks == null ? Collections.emptySet() :
                new HashSet<>(forceEnabledQuirks);
        this.forceDisabledQuirks =
                forceDisabledQuirks == null ? Collections.emptySet() :
                        new HashSet<>(forceDisabledQuirks);
    }


    @Override
    public final boolean equals(Object other) {
        // null fails the instanceof test, so equals(null) returns false.
        if (!(other instanceof QuirkSettings)){
            return false;
        } else if (this == other){
            return true;
        }
        QuirkSettings obj = (QuirkSettings) other;
        return enabledWhenDeviceHasQuirk == obj.enabledWhenDeviceHasQuirk && Objects.equals(forceEnabledQuirks, obj.forceEnabledQuirks) && Objects.equals(forceDisabledQuirks, obj.forceDisabledQuirks);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(enabledWhenDeviceHasQuirk, forceEnabledQuirks, forceDisabledQuirks);
    }
    @Override
    public final String toString() {
        return "QuirkSettings{" + "enabledWhenDeviceHasQuirk=" + this.enabledWhenDeviceHasQuirk + ", forceEnabledQuirks=" + this.forceEnabledQuirks + ", forceDisabledQuirks=" + this.forceDisabledQuirks + '}';
    }
}
