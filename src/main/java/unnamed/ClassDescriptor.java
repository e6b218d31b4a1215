/*
 * Describes a class built from a ClassNode: it stores the declaration and an optional parent,
 * builds a TypeResolver from the context that later answers getType, and decodes the kind and
 * inner flag from the declaration's flags.
 */
package unnamed;

public final class ClassDescriptor extends ClassDeclaration {

  public final ClassNode declaration;

  public final ClassDescriptor parent;

  public final TypeResolver typeResolver;

  public final ClassKind kind;
  public final boolean isInner;

  public ClassDescriptor(
      ClassNode declaration,
      TypeContext context,
      Scope scope,
      DescriptorFactory descriptorFactory,
      ClassDescriptor parent) {
    super(context, scope, descriptorFactory);
    // These calls throw a NullPointerException if declaration or context is null.
    declaration.getClass();
    context.getClass();
    this.declaration = declaration;
    this.parent = parent;
    this.typeResolver =
        TypeResolverFactory.create(
            context, declaration.classDeclaration);

    ClassKind classKind = (ClassKind) ProtoFlags.CLASS_KIND.get(declaration.flags);
    // When the flags yield no kind, it falls back to ClassKind.CLASS.
    this.kind = classKind == null ? ClassKind.CLASS : classKind;
    this.isInner = ProtoFlags.IS_INNER.get(declaration.flags);
  }

  @Override
  public final TypeModel getType() {
    return typeResolver.getModel();
  }
}
