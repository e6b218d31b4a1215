/*
 * A shared instance of the member-less MarkerAnnotation that keeps the annotation contract: it
 * equals any MarkerAnnotation, hashes to 0, and prints as @ plus the class name and ().
 */
package unnamed;

public final class EmptyAnnotation implements MarkerAnnotation {

    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public final Class annotationType() {
        return MarkerAnnotation.class;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MarkerAnnotation;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + MarkerAnnotation.class.getName() + "()";
    }
}
