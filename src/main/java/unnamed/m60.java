/*
 * Exposes a shared m60 instance in b, built on cg3 with an element serializer that
 * BuiltinSerializersKt.serializer derives from n60.a.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class m60 extends cg3 {
    public static final m60 b = new m60(BuiltinSerializersKt.serializer(n60.a));

    public m60(w42 elementSerializer) {
        super(elementSerializer);
    }
}
