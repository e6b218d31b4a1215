/*
 * Function-reference object for scheduleFrameEndCallback bound to one UnsafeOpKt receiver.
 * Equality and hashing use the reflective reference, so two adapters match when their references
 * are equal.
 */
package unnamed;

public final class ScheduleFrameEndAdapter implements ce2, ii1 {
    public final UnsafeOpKt owner;

    public ScheduleFrameEndAdapter(UnsafeOpKt receiver) {
        this.owner = receiver;
    }

    @Override
    public final vh1 reference() {
        // Builds a new binding on each call, so equals and hashCode rebuild it every time.
        return new ReflectionMemberBinding(1, 0, UnsafeOpKt.class, this.owner, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;");
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ce2) && (obj instanceof ii1)) {
            return reference().equals(((ii1) obj).reference());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return reference().hashCode();
    }
}
