/*
 * Wraps one Annotation as an sc4 and exposes it through a public final field.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder implements sc4 {

    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }
}
