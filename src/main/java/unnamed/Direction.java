package unnamed;

/**
 * Codes are fixed per constant rather than taken from the ordinal, so reordering the constants
 * does not change getNumber.
 */
public enum Direction implements kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLite {
    IN(0),
    OUT(1),
    INV(2);

    public final int code;

    private Direction(int i) {
        this.code = i;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
