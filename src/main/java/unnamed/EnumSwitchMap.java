/*
 * Builds at class load a lookup table sized to the number of MappedEnum constants, where entry i
 * holds i + 1 for i from 0 to 12, so entry 4 holds 5 and any entry not written stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    // Maps MappedEnum ordinals to the case labels used by switch statements over it.
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] is = new int[MappedEnum.values().length];
        try {
            // Each store is wrapped on its own so a NoSuchFieldError leaves only that entry at 0
            // and the later stores still run.
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[10] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[11] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[12] = 13;
        } catch (NoSuchFieldError e) {
        }
        // Published only after every entry is written.
        $SwitchMap$unnamed$MappedEnum = is;
    }
}
