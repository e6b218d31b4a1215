/*
 * Serializer provider that wraps exactly one child serializer.
 */
package unnamed;

public final class SingleChildSerializer implements ChildSerializerProvider {

    public final ValueSerializer childSerializer;

    public SingleChildSerializer(ValueSerializer childSerializer) {
        this.childSerializer = childSerializer;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Builds a new one-element array on every call, so a caller that changes it does not touch
        // this object.
        return new ValueSerializer[]{this.childSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        // This provider has no descriptor of its own, so asking for one always throws.
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // Type parameter serializers always come from the shared default.
        return SerializerDefaults.TYPE_PARAMETERS;
    }
}
