/*
 * Holds one EnumMap and one HashMap index, both set once at construction.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class LookupTables {
    public final EnumMap enumIndex;
    public final HashMap nameIndex;

    public LookupTables(EnumMap enumMap, HashMap hashMap, HashMap nameIndex) {
        this.enumIndex = enumMap;
        this.nameIndex = nameIndex;
    }
}
