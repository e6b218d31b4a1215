package unnamed;

/**
 * Codes are fixed per constant rather than taken from the ordinal, so reordering the constants
 * does not change getValue.
 */
public enum Direction implements NumberedEnum {
    IN(0),
    OUT(1),
    INV(2);

    public final int code;

    private Direction(int i) {
        this.code = i;
    }

    @Override
    public final int getValue() {
        return this.code;
    }
}
