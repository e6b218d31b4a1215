/*
 * Serializer that wraps the source's descriptor in a DescriptorWrapper once at construction and
 * returns that same instance from every getDescriptor call; a null descriptor throws
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class SerializerDescriptor extends AbstractDescriptorSerializer {

    public final DescriptorWrapper descriptor;


    public SerializerDescriptor(SerializerConfig config, DescriptorSource source) {
        super();
        this.descriptor = new DescriptorWrapper(Objects.requireNonNull(source.getDescriptor()), 0);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }
}
