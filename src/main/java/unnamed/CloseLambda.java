/*
 * A zero-argument function bound to a receiver, where the int kind picks the action and invoke
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class CloseLambda extends ReflectionMemberBinding implements Function0 {
    public final int kind;

    public CloseLambda(int arity, Object owner, Class ownerClass, String name, String signature, int flags, int kind) {
        super(arity, flags, ownerClass, owner, name, signature);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (i) {
            // Kind 0 closes the receiver as a ClosableHandle, and every other kind hands it to
            // ManagedConnection's onClosed accessor, so the receiver's type must match the kind or
            // the cast throws.
            case 0:
                ((ClosableHandle) obj).close();
                return unit;
            default:
                ManagedConnection._access$onClosed((ManagedConnection) obj);
                return unit;
        }
    }
}
