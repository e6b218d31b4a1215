/*
 * Stands in for a class that could not be resolved. The constructor ties it to the shared error
 * container with public visibility and an empty list. It builds an inner ClassDescriptorImpl that
 * carries error information, then passes both to initializeMembers. Substitution always returns
 * the same instance, and toString yields only the name.
 */
package unnamed;

/** Class descriptor that stands in for a class which could not be resolved. */
public final class ErrorClass extends BaseClassDescriptor {
    public ErrorClass(DescriptorOwner descriptorOwner) {
        super(ErrorFactory.container, descriptorOwner, 3, 1, EmptyList.INSTANCE, Visibilities.PUBLIC);
        EmptyList emptyList = EmptyList.INSTANCE;
        String[] strArr = new String[2];
        Name name = DescriptorFactory.fqName;
        Annotations annotations = AnnotationDefaults.EMPTY_ANNOTATIONS;
        ClassDescriptorImpl classDescriptorImpl = new ClassDescriptorImpl(this, null, name, true, 1, annotations);
        // Initialized with the empty list and the empty substitution before its name is read
        // below.
        classDescriptorImpl.initialize(emptyList, EmptyTypeSubstitution.INSTANCE);
        String identifier = classDescriptorImpl.getName().identifier;
        // getClass() only forces a NullPointerException if the identifier is null; its result is
        // unused.
        identifier.getClass();
        strArr[0] = identifier;
        strArr[1] = "";
        ErrorTypeDescriptor error = ErrorFactory.createError(9, strArr);
        String[] array = new String[0];
        ErrorKind errorKind = ErrorKind.ERROR_CLASS;
        ErrorClassDescriptor errorClass = ErrorFactory.createErrorClass(errorKind, array);
        String[] array2 = new String[0];
        classDescriptorImpl.errorInfo = new ErrorDescriptor(errorClass, error, errorKind, emptyList, false, array2);
        initializeMembers(error, TypeHelpers.toDescriptor(classDescriptorImpl), classDescriptorImpl);
    }

    @Override
    public final SubstitutableClass substituteClass(TypeCheckContext typeCheckContext) {
        // The context is only null-checked; the result is always this, whatever the context holds.
        typeCheckContext.getClass();
        return this;
    }

    @Override
    public final SubstitutableDescriptor substitute(TypeCheckContext typeCheckContext) {
        typeCheckContext.getClass();
        return this;
    }

    @Override
    public final String toString() {
        String text = getName().asString();
        text.getClass();
        return text;
    }

    @Override
    public final ValueHolder getErrorValue(Stringifier stringifier, PrintOptions options) {
        String[] strArr = new String[2];
        String identifier = getName().identifier;
        identifier.getClass();
        strArr[0] = identifier;
        // Same two-slot shape as the constructor's error, but the second slot holds the
        // stringifier's text instead of an empty string.
        strArr[1] = stringifier.toString();
        return ErrorFactory.createError(9, strArr);
    }
}
