/*
 * Models a captured type projection as a simple type whose constructor is its type parameter, with
 * no type arguments and an error member scope. All fields are final, so every transforming method
 * returns a new CapturedType instead of changing this one. Refinement refines only the projection.
 * The two nullability setters return this unchanged when the requested nullability already
 * matches.
 */
package unnamed;

import java.util.List;

public final class CapturedType extends SimpleType implements CapturedTypeMarker {
    public final TypeParameter typeParameter;

    public final TypeProjection projection;
    public final boolean nullable;
    public final TypeAttributes attributes;

    public CapturedType(
            TypeProjection projection,
            TypeParameter typeParameter,
            boolean nullable,
            TypeAttributes attributes
    ) {
        super();

        this.projection = projection;
        this.typeParameter = typeParameter;
        this.nullable = nullable;
        this.attributes = attributes;
    }

    @Override
    public ElementProvider getMemberScope() {
        // The member scope is built fresh by ErrorScopes.create on each call rather than cached.
        ElementProvider memberScope = ErrorScopes.create(1, true);
        return memberScope;
    }

    @Override
    public List getArguments() {
        // No type arguments are carried, so the shared DefaultValueHolder.EMPTY list is returned.
        List projections = DefaultValueHolder.EMPTY;
        return projections;
    }

    @Override
    public TypeAttributes getAttributes() {
        TypeAttributes attrs = this.attributes;
        return attrs;
    }

    @Override
    public TypeConstructor getConstructor() {
        return typeParameter;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public KotlinType refineType(KotlinTypeRefiner kotlinTypeRefiner) {
        // Only the projection is refined; the type parameter, nullability and attributes pass
        // through as they are.
        TypeProjection refinedProjection = projection.refine(kotlinTypeRefiner);
        boolean isNullable = this.nullable;
        TypeAttributes typeAttributes = this.attributes;

        return new CapturedType(refinedProjection, this.typeParameter, isNullable, typeAttributes);
    }

    public String toString() {
        // Example: a nullable capture of projection P prints as Captured(P)?.
        return "Captured(" + this.projection + ')' + (this.nullable ? "?" : "");
    }

    @Override
    public SimpleType setMarkedNullable(boolean newNullable) {
        // Returning this when nullability already matches avoids an allocation;
        // setMarkedNullable(false) on a non-null capture gives back the same object.
        if (newNullable == this.nullable) return this;
        return new CapturedType(this.projection, this.typeParameter, newNullable, this.attributes);
    }

    @Override
    public SimpleType refineKotlinType(KotlinTypeRefiner kotlinTypeRefiner) {
        TypeProjection refinedProjection = projection.refine(kotlinTypeRefiner);
        boolean isNullable = this.nullable;
        TypeAttributes typeAttributes = this.attributes;
        return new CapturedType(refinedProjection, this.typeParameter, isNullable, typeAttributes);
    }

    @Override
    public UnwrappedType makeNullable(boolean newNullable) {
        if (newNullable == this.nullable) return this;
        return new CapturedType(this.projection, this.typeParameter, newNullable, this.attributes);
    }

    @Override
    public UnwrappedType replaceAttributes(TypeAttributes newAttributes) {
        return new CapturedType(this.projection, this.typeParameter, this.nullable, newAttributes);
    }
}
