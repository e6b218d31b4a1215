/*
 * Describes the entry at index e0 in an owner's M() list, with three flags and an optional second
 * va3. Copies made by v0 get a new owner, name and index. j0 links an instance to the one it was
 * derived from, and a() follows those links to the root.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public class ft6 extends ht6 implements hl4 {
    public final int e0;
    public final boolean f0;
    public final boolean g0;
    public final boolean h0;
    public final va3 i0;
    public final ft6 j0;

    public ft6(y60 owner, ft6 original, int e0, km annotations, u74 name, va3 type, boolean f0, boolean g0, boolean h0, va3 i0, qy5 source) {
        super(owner, annotations, name, type, source);
        owner.getClass();
        annotations.getClass();
        name.getClass();
        type.getClass();
        source.getClass();
        this.e0 = e0;
        this.f0 = f0;
        this.g0 = g0;
        this.h0 = h0;
        this.i0 = i0;
        // A null original makes the instance its own root, so a() stops here.
        j0 = original == null ? this : original;
    }

    @Override
    public final yv0 J() {
        return null;
    }

    @Override
    public final Object K(v81 visitor, Object data) {
        return visitor.o(this, data);
    }

    @Override
    public final boolean S() {
        return false;
    }

    @Override
    public final t81 f(hm6 context) {
        context.getClass();
        // When context.a.e() holds, the same instance is returned; otherwise zf1.c() runs and null
        // is returned.
        if (context.a.e()) {
            return this;
        }
        zf1.c();
        return null;
    }

    @Override
    public final kd1 h() {
        kd1 empty = ld1.f;
        empty.getClass();
        return empty;
    }

    @Override
    public final Collection m() {
        Collection collection = l_2().m();
        collection.getClass();
        Iterable owners = (Iterable) collection;
        // Each owner from l_2().m() contributes its own M() entry at e0, so every owner needs at
        // least e0 + 1 entries or get throws IndexOutOfBoundsException.
        ArrayList parameters = new ArrayList<>(uo0.K(owners, 10));
        for (y60 owner : (Iterable<y60>) owners) {
            parameters.add((ft6) owner.M().get(e0));
        }
        return parameters;
    }

    @Override
    public final t81 u0_2() {
        return a();
    }

    /**
     * The copy starts a new chain with a null original and takes its flag from w0(), so f0 counts
     * only when the current owner's n() is not 2.
     */
    public ft6 v0(pe2 newOwner, u74 newName, int newIndex) {
        km annotations = Objects.requireNonNull(getAnnotations());
        va3 type = Objects.requireNonNull(c());
        boolean w0 = w0();
        va3 i0 = this.i0;
        eg5 source = qy5.C;
        return new ft6(newOwner, null, newIndex, annotations, newName, type, w0, g0, h0, i0, source);
    }

    public final boolean w0() {
        return f0 && ((a70) l_2()).n() != 2;
    }

    @Override
    public final y60 l_2() {
        r81 owner = super.l_2();
        owner.getClass();
        return (y60) owner;
    }

    @Override
    public final ft6 a() {
        ft6 original = this.j0;
        if (original == this) {
            return this;
        }
        return original.a();
    }

    @Override
    public final r81 a_3() {
        return a();
    }
}
