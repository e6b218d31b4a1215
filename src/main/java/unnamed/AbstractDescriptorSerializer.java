/*
 * Marker base for serializers, adding no members to TypeSerializer.
 */
package unnamed;

public abstract class AbstractDescriptorSerializer implements TypeSerializer {
}
