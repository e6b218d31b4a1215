/*
 * A stateless TransformFactory. All Holder instances are equal with hash code 0, and each create
 * call ignores its input and returns a new IdentityTransform.
 */
package unnamed;

public final class Holder implements TransformFactory {

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Holder) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Transform create(TransformInput scope) {
        return new IdentityTransform();
    }
}
