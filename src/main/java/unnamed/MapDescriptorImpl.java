/*
 * Builds a map serializer's descriptor once, at construction, from the key and value serializers'
 * descriptors. Kind 1 names it a LinkedHashMap and any other kind a HashMap.
 */
package unnamed;

public final class MapDescriptorImpl extends MapSerializerBase {
    public final int kind;
    public final MapClassDescriptor descriptor;

    public MapDescriptorImpl(TypeSerializer key, TypeSerializer value, int kind) {
        super();
        this.kind = kind;
        // getClass on a null serializer or descriptor throws NullPointerException, so construction
        // fails before any descriptor is built.
        key.getClass();
        value.getClass();
        TypeDescriptor keyDescriptor = key.getDescriptor();
        TypeDescriptor valueDescriptor = value.getDescriptor();
        keyDescriptor.getClass();
        valueDescriptor.getClass();
        this.descriptor = switch (kind) {
            case 1 -> new MapClassDescriptor("kotlin.collections.LinkedHashMap", keyDescriptor, valueDescriptor);
            default -> new MapClassDescriptor("kotlin.collections.HashMap", keyDescriptor, valueDescriptor);
        };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        // Every kind returns the descriptor stored at construction.
        return switch (this.kind) {
            default -> this.descriptor;
        };
    }
}
