/*
 * Annotation descriptor whose map of value arguments is computed lazily, on first read, by a
 * LazyValue from the context's storage manager.
 */
package unnamed;

import java.util.Map;

public final class AnnotationArgumentsHolder extends AnnotationDescriptorBase {
    public final LazyValue allValueArgumentsLazy;
    /**
     * Property reference for allValueArguments, handed to getDelegated each time the lazy map is
     * read.
     */
    public static final Property[] $$delegatedProperties = {ReflectionHolder.factory.property(new PropertyReference(ReflectionHolder.factory.classReference(AnnotationArgumentsHolder.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};

    public AnnotationArgumentsHolder(AnnotationContainer container, ResolveContext context) {
        super(context, container, SourceKinds.ANNOTATION);
        // The context's components must be a ResolverComponents, or this cast fails.
        StorageManager storageManager = ((ResolverComponents) context.components).storageManager;
        IndexedLambda compute = new IndexedLambda(19, this);
        this.allValueArgumentsLazy = new LazyValue(storageManager, compute);
    }

    @Override
    public final Map getAllValueArguments2() {
        return (Map) ComposeStates.getDelegated(this.allValueArgumentsLazy, $$delegatedProperties[0]);
    }
}
