package unnamed;

/**
 * getNumber returns these fixed codes rather than the ordinal.
 */
public enum DefaultValueStrategy implements kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLite {
    RETURNS_CONSTANT(0),
    CALLS(1),
    RETURNS_NOT_NULL(2);
    public final int code;

    DefaultValueStrategy(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return code;
    }
}
