package unnamed;

import kotlin.Unit;

/** kotlin.Unit's single value under the helper name the decompiled code reads it by. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
