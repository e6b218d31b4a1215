/*
 * Singleton serializer whose primitive descriptor, named kotlin.time.Duration, is shared by every
 * getDescriptor call.
 */
package unnamed;

public final class DurationSerializer implements TypeSerializer {
    public static final DurationSerializer INSTANCE = new DurationSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.time.Duration", IconKind.PRIMITIVE);

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
