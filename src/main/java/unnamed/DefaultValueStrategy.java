package unnamed;

/**
 * getCode returns these fixed codes rather than the ordinal.
 */
public enum DefaultValueStrategy implements CodedEnum {
    RETURNS_CONSTANT(0),
    CALLS(1),
    RETURNS_NOT_NULL(2);
    public final int code;

    DefaultValueStrategy(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
