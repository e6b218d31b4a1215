/*
 * Wraps an au5 delegate Y and keeps the wrapper when attributes change, while y0_2(true) returns
 * the delegate's own y0_2(true) result without it. g0 applies y0_2(false) to a simple type, or to
 * both bounds of a u42. It wraps a result in ab4 only where jm6.f held for the input.
 */
package unnamed;

public final class ab4 extends qb1 implements p11 {
    public final au5 Y;

    public ab4(au5 delegate) {
        delegate.getClass();
        this.Y = delegate;
    }

    @Override
    public final au5 A0() {
        return this.Y;
    }

    @Override
    public final qb1 C0(au5 delegate) {
        return new ab4(delegate);
    }

    @Override
    public final wp6 g0(va3 type) {
        type.getClass();
        wp6 unwrapped = type.u0();
        // A type for which neither jm6.f nor jm6.e holds comes back exactly as u0() returned it.
        if (!jm6.f(unwrapped) && !jm6.e(unwrapped)) {
            return unwrapped;
        }
        if (unwrapped instanceof au5) {
            au5 simple = (au5) unwrapped;
            au5 notNullable = simple.y0_2(false);
            if (!jm6.f(simple)) {
                return notNullable;
            }
            return new ab4(notNullable);
        }
        if (unwrapped instanceof u42) {
            u42 flexible = (u42) unwrapped;
            au5 firstBound = flexible.Y;
            au5 firstNotNullable = firstBound.y0_2(false);
            au5 firstResult = jm6.f(firstBound) ? new ab4(firstNotNullable) : firstNotNullable;
            au5 secondBound = flexible.Z;
            au5 secondNotNullable = secondBound.y0_2(false);
            // Each bound is handled like the simple case, then vf1.x and es6.n recombine the two
            // with es6.d of the original.
            return es6.n(vf1.x(firstResult, jm6.f(secondBound) ? new ab4(secondNotNullable) : secondNotNullable), es6.d(unwrapped));
        }
        // Any other wp6 kind is passed to zf1.q with this message, and the method returns null.
        zf1.q(unwrapped, "Incorrect type: ");
        return null;
    }

    @Override
    public final boolean h0() {
        return true;
    }

    @Override
    public final boolean s0() {
        return false;
    }

    @Override
    public final wp6 x0(bl6 attributes) {
        attributes.getClass();
        return new ab4(this.Y.z0_2(attributes));
    }

    @Override
    public final au5 y0_2(boolean nullable) {
        return nullable ? this.Y.y0_2(true) : this;
    }

    @Override
    public final au5 z0_2(bl6 attributes) {
        attributes.getClass();
        return new ab4(this.Y.z0_2(attributes));
    }
}
