/*
 * Serves two serializer kinds from one class: the first constructor builds a polymorphic
 * serializer over a base class, and the second builds an enum serializer over an array of
 * constants with a serial name. Both compute their descriptor on first access, the polymorphic one
 * through LazyMode.PUBLICATION and the enum one through SimpleLazy.
 */
package unnamed;

public final class TypeSerializer implements ValueSerializer {
    public final int kind;
    public final Object payload;
    public final LazyValue descriptor;

    public TypeSerializer(ClassReference baseClass) {
        this.kind = 0;
        baseClass.getClass();
        this.payload = baseClass;
        this.descriptor = ResultKt.lazy(LazyMode.PUBLICATION, new IndexedFunction(4, this));
    }

    @Override // unnamed.ValueSerializer
    public final TypeDescriptor getDescriptor() {
        switch (this.kind) {
            case 0:
                return (TypeDescriptor) this.descriptor.getValue();
            default:
                return (TypeDescriptor) this.descriptor.getValue();
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + ((ClassReference) this.payload) + ")";
            default:
                // Building this string forces the descriptor to be computed.
                return "kotlinx.serialization.internal.EnumSerializer<" + getDescriptor().getSerialName() + ">";
        }
    }

    public TypeSerializer(String str, Enum[] enumArr) {
        this.kind = 1;
        this.payload = enumArr;
        this.descriptor = new SimpleLazy(new IndexedArgFunction(16, this, str));
    }
}
