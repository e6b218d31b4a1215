/*
 * On dismissal, completes the target with null, then removes this callback from its owner, which
 * must be an OwnerHost.
 */
package unnamed;

public final class DismissCallback extends DismissBase {
    public final Target target;
    public final Owner owner;

    public DismissCallback(Target target, Owner owner) {
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(int n, Event event) {
        this.target.complete(null);
        ((OwnerHost) this.owner).remove(this);
    }
}
