/*
 * Describes a leaf value by a serial name and a primitive kind. It is never nullable, has zero
 * elements, and throws IllegalStateException for any element lookup.
 */
package unnamed;

public final class PrimitiveDescriptor implements Descriptor
{
    public final String name;
    public final PrimitiveKind type;

    public PrimitiveDescriptor(String str, PrimitiveKind primitiveKind) {
        name = str;
        type = primitiveKind;
    }

    @Override
    public final String getElementName(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final Descriptor getElementDescriptor(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor primitiveDescriptor = (PrimitiveDescriptor) obj;
                if (name.equals(primitiveDescriptor.name) && type.equals(primitiveDescriptor.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the kind's hash times 31 plus the name's hash. It uses the same two fields
        // that equals compares, so equal descriptors hash alike.
        int hashCode = name.hashCode();
        return type.hashCode()*31 + hashCode;
    }

    @Override
    public final String toString() {
        // Only the name is printed, so descriptors that differ only in kind show the same text.
        return Builders.append(new StringBuilder("PrimitiveDescriptor("), name, ')');
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int elementsCount() {
        return 0;
    }

    @Override
    public final ModelResolver getKind() {
        return type;
    }

    @Override
    public final String serialName() {
        return name;
    }
}
