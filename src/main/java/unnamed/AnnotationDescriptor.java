/*
 * Pairs an annotation instance with the AnnotationContext handed to the AnnotationBase
 * constructor, and keeps the annotation in a public final field.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Descriptor holding an annotation instance.
 */
public final
class AnnotationDescriptor extends AnnotationBase {
	public final Annotation annotation;

	public AnnotationDescriptor (final AnnotationContext handler, final Annotation annotation) {
		super(handler);
		this.annotation = annotation;
	}
}
