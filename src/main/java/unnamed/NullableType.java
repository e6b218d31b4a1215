/*
 * Wraps a type descriptor as its nullable form: the name gains a trailing "?", isNullable is
 * always true, and arity, type names, arguments and the validator all come from the wrapped
 * descriptor. The name and supertypes are computed once, in the constructor.
 */
package unnamed;

import java.util.Set;

public final class NullableType implements TypeDescriptor, NullableMarker {
  public final TypeDescriptor wrapped;
  public final String nullableName;
  public final Set supertypes;

  public NullableType(TypeDescriptor wrapped) {
    this.wrapped = wrapped;
    this.nullableName = wrapped.getName() + "?";
    this.supertypes = AppUtils.toSet(wrapped);
  }

  @Override
  public String getName() {
    return this.nullableName;
  }

  @Override
  public int getArity() {
    return this.wrapped.getArity();
  }

  @Override
  public String getTypeName(int index) {
    return this.wrapped.getTypeName(index);
  }

  @Override
  public Set getSupertypes() {
    return this.supertypes;
  }

  @Override
  public boolean isNullable() {
    return true;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NullableType)) {
      return false;
    } else {
      TypeDescriptor otherWrapped = ((NullableType) other).wrapped;
      return Intrinsics.areEqual(this.wrapped, otherWrapped);
    }
  }

  @Override
  public TypeDescriptor getArgument(int index) {
    return this.wrapped.getArgument(index);
  }

  @Override
  public int hashCode() {
    // Multiplying by 31 keeps the hash consistent with equals, which compares only the wrapped
    // descriptors.
    return this.wrapped.hashCode() * 31;
  }

  @Override
  public TargetValidator getValidator() {
    return this.wrapped.getValidator();
  }

  @Override
  public String toString() {
    // Uses the wrapped object's toString, which can differ from the cached name built from
    // getName.
    return this.wrapped + "?";
  }
}
