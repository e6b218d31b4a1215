/*
 * Base for el6 type constructors that caches the hash in cachedHash, plus a value computed through
 * xn3 from the storage manager whose b field b() returns. Equality and hashing both depend on the
 * descriptor from a(). When vs1.f or hd1.o accepts it, the object hashes by identity and equals
 * only itself. Otherwise the hash comes from hd1.g(a).a. Equal hashes, equal c() sizes and a
 * non-null descriptor on the other side then lead to matchesSupertype.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class AbstractType implements el6 {


    public abstract y74 getTypeParameters();

    public abstract boolean matchesSupertype(cm0 supertype);

    public abstract Collection getFields();

    public List transformArguments(List possiblyInnerTypes) {
        return possiblyInnerTypes;
    }

    public abstract va3 getSource();

    public final xn3 typeCache;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if((other instanceof el6) && other.hashCode() == this.hashCode()) {
            el6 that = (el6)other;
            boolean shortcut = this.c().size() == that.c().size();
            if(shortcut) {
                cm0 a = this.a();
                cm0 a2 = that.a();

                if(a2 != null) {
                    if(!vs1.f(a) && !hd1.o(a) && !vs1.f(a2) && !hd1.o(a2)) {
                        return this.matchesSupertype(a2);
                    }
                    return false;
                }
            }
        }
        return false;
    }

    public AbstractType(eo3 storageManager) {
        storageManager.getClass();
        x2 compute= new x2(0, this);
        r recompute= new r(4, this);
        this.typeCache= new xn3(storageManager, compute, recompute);
    }

    public int cachedHash;

    @Override
    public final int hashCode() {
        final int cachedHash = this.cachedHash;
        // Zero means the hash has not been computed yet, so a hash that comes out as 0 is
        // recomputed on every call.
        if(cachedHash != 0) {
            return cachedHash;
        }
        final cm0 a = this.a();
        final int hashCode = vs1.f(a) ? System.identityHashCode(this) : (hd1.o(a) ? System.identityHashCode(this) : hd1.g(a).a.hashCode());
        this.cachedHash = hashCode;
        return hashCode;
    }

    @Override
    public final List b() {
        return ((w2)this.typeCache.a()).b;
    }
}
