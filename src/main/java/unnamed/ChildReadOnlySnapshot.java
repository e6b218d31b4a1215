/*
 * A read-only snapshot nested under a parent dx5. It shares the parent's id and invalid set,
 * reports reads to readObserver and refuses every write in n. It calls parent.k when built and
 * parent.l on the first c, so each instance takes and later gives back one hold on the parent.
 */
package unnamed;

public final class ChildReadOnlySnapshot extends dx5 {
    public final hd2 readObserver;
    public final dx5 parent;

    public ChildReadOnlySnapshot(long id, ix5 invalid, hd2 readObserver, dx5 parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.k();
    }

    @Override
    public final void c() {
        dx5 parent = this.parent;
        // Field c makes repeated calls do nothing after the first. a runs only when this
        // snapshot's id b no longer equals the parent's g(), and o runs while holding the kx5.c
        // lock.
        if (!this.c) {
            if (this.b != parent.g()) {
                a();
            }
            parent.l();
            this.c = true;
            synchronized (kx5.c) {
                o();
            }
        }
    }

    @Override
    public final hd2 e() {
        return this.readObserver;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final hd2 i() {
        return null;
    }

    @Override
    public final void k() {
        t74.N();
        throw null;
    }

    @Override
    public final void l() {
        t74.N();
        throw null;
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n(g16 stateObject) {
        wq5 snapshotState = kx5.a;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final dx5 u(hd2 observer) {
        // Builds a new child with the same id, invalid set and parent, whose observer merges the
        // given observer with this one through kx5.i. Its constructor calls parent.k again.
        return new ChildReadOnlySnapshot(this.b, this.a, kx5.i(observer, this.readObserver, true), this.parent);
    }
}
