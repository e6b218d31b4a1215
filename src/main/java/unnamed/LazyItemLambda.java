/*
 * One-argument function that calls a method of the given ListKt with the stored index: kinds 0 to
 * 3 call c1, and any other kind calls V0.
 */
package unnamed;

public final class LazyItemLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int index;

    /**
     * Arguments come index first, kind second, the reverse of the field order.
     */
    public LazyItemLambda(int index, int kind) {
        super(1);
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int i2 = this.index;
        switch (i) {
            case 0:
                return ((ListKt) obj).c1(i2);
            case 1:
                return ((ListKt) obj).c1(i2);
            case 2:
                return ((ListKt) obj).c1(i2);
            case 3:
                return ((ListKt) obj).c1(i2);
            default:
                return ((ListKt) obj).V0(i2);
        }
    }
}
