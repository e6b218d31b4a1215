/*
 * Each time it is invoked, calls Q on the captured wq0 and returns oo6.a, ignoring its argument.
 * The kind only decides what is handed to Q: oo6.a for every kind except 2.
 */
package unnamed;

public final class ResumeContinuation implements hd2 {
    public final wq0 continuation;
    public final int kind;

    public ResumeContinuation(int kind, wq0 continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object variable) {
        switch(this.kind) {
            case 0: {
                this.continuation.Q(oo6.a);
                return oo6.a;
            }
            case 1: {
                this.continuation.Q(oo6.a);
                return oo6.a;
            }
            case 2: {
                // Kind 2 is the one case that hands null to Q instead of oo6.a.
                this.continuation.Q(null);
                return oo6.a;
            }
            case 3: {
                this.continuation.Q(oo6.a);
                return oo6.a;
            }
            case 4: {
                this.continuation.Q(oo6.a);
                return oo6.a;
            }
            default: {
                this.continuation.Q(oo6.a);
                return oo6.a;
            }
        }
    }
}
