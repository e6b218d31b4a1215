/*
 * Returns a new DefaultTransform on every call. The class argument must be non-null, and the
 * source types are not used.
 */
package unnamed;

public final class DefaultTransformFactory implements TransformFactory {
    @Override
    public final Transform create(ClassReference clazz, TypeSource sourceTypes) {
        clazz.getClass();
        return new DefaultTransform();
    }
}
