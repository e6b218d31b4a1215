/*
 * Wraps the library's built-in serializer for b94.a in SerializerBase, exposed as one shared
 * static instance.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ElementListSerializer extends SerializerBase {
    public static final ElementListSerializer listSerializer = new ElementListSerializer(BuiltinSerializersKt.serializer(b94.a));

    public ElementListSerializer(w42 w42Var) {
        super(w42Var);
    }
}
