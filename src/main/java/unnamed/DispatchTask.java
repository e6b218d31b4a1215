/*
 * A Runnable whose kind picks one of two actions on a Canvas2 target. Kind 0 removes the target's
 * current Holder from its listener if there is one. Any other kind creates and caches a Holder
 * when needed and adds it.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Canvas2 target;

    public DispatchTask(Canvas2 canvas2, int i) {
        this.kind = i;
        this.target = canvas2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Canvas2 canvas2 = this.target;
                Holder holder = (Holder) canvas2.holder;
                if (holder != null) {
                    ((Listener) canvas2.listener).remove(holder);
                }
                return;
            default:
                Canvas2 canvas22 = this.target;
                Holder holder2 = (Holder) canvas22.holder;
                // The Holder is created once and stored back on the target, so repeated adds use
                // the same instance and a later kind-0 run removes exactly that one.
                if (holder2 == null) {
                    holder2 = new Holder(canvas22);
                    canvas22.holder = holder2;
                }
                ((Listener) canvas22.listener).add(holder2);
                return;
        }
    }
}
