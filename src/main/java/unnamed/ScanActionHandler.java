/*
 * Dispatches one of five callbacks on the shared owner by actionId. Each case returns Unit.INSTANCE except
 * case 3, which returns the result of r.b.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
public final class ScanActionHandler implements Function1 {
    public final int actionId;
    public final dj3 owner;

    @Override
    public final Object invoke(Object obj) {
        switch (actionId) {
            case 0:
                mb3 coordinates = (mb3) obj;
                sd6 layoutResult = this.owner.d();
                if (layoutResult != null) {
                    // Case 0 stores the new coordinates on the current layout result, if one
                    // exists.
                    layoutResult.c = coordinates;
                }
                return Unit.INSTANCE;
            case 1:
                StateHolder stateHolder = this.owner.t;
                ad6 newValue = (ad6) obj;
                String str = newValue.a.Y;
                pl currentText = this.owner.j;
                // A text change resets k to lk2.None, then clears t if t is true and otherwise
                // clears s.
                if (!CharSequences.h(str, currentText == null ? null : currentText.Y)) {
                    this.owner.k.setValue(lk2.None);
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        stateHolder.setValue(Boolean.FALSE);
                    } else {
                        this.owner.s.setValue(Boolean.FALSE);
                    }
                }
                // Runs for every value, changed or not: it updates f and e with TimeUtils.b,
                // forwards the value to u, and invalidates the scope when the scope has a
                // composition.
                long j = TimeUtils.b;
                this.owner.f(j);
                this.owner.e(j);
                this.owner.u.invoke(newValue);
                j35 scope = this.owner.b;
                au0 composition = scope.a;
                if (composition != null) {
                    composition.s(scope, null);
                }
                return Unit.INSTANCE;
            case 2:
                this.owner.r.b(((bv2) obj).a);
                return Unit.INSTANCE;
            case 3:
                return this.owner.r.b(((bv2) obj).a);
            default:
                Boolean flag = (Boolean) obj;
                // Unboxing throws NullPointerException for a null flag before q is set.
                flag.booleanValue();
                this.owner.q.setValue(flag);
                return Unit.INSTANCE;
        }
    }

    public ScanActionHandler(dj3 owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }
}
