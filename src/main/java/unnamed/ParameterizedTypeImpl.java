/*
 * Implements ParameterizedType for a raw class, an optional owner type and a list of arguments, so
 * types built at runtime compare and hash like those produced by reflection. equals accepts any
 * ParameterizedType, and hashCode XORs the raw, owner and argument hashes. getTypeName renders
 * owner text, a dollar sign and the simple name, or the raw type alone, then the arguments in
 * angle brackets; toString returns the same text.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, Type {
    public final Class rawType;
    public final Type ownerType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Class cls, Type type, ArrayList arrayList) {
        this.rawType = cls;
        this.ownerType = type;
        // The list is copied into an array once; getActualTypeArguments returns that array itself
        // on every call.
        this.typeArguments = (Type[]) arrayList.toArray(new Type[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) obj;
            Type rawType = parameterizedType.getRawType();
            // The owner comparison goes through Intrinsics.areEqual, so a null owner on both sides
            // counts as equal.
            return this.rawType.equals(rawType) && Intrinsics.areEqual(this.ownerType, parameterizedType.getOwnerType()) && Arrays.equals(this.typeArguments, parameterizedType.getActualTypeArguments());
        }
        return false;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final String getTypeName() {
        StringBuilder sb = new StringBuilder();
        Class cls = this.rawType;
        Type type = this.ownerType;
        // A nested type prints as the owner's text, then $ and the raw simple name, such as an
        // owner followed by $Entry; a top-level type prints the raw class text alone.
        if (type != null) {
            sb.append(TypesJVMKt.typeToString(type));
            sb.append("$");
            sb.append(cls.getSimpleName());
        } else {
            sb.append(TypesJVMKt.typeToString(cls));
        }
        Type[] typeArr = this.typeArguments;
        // Brackets appear only when there are arguments, so a type with no arguments prints no <>.
        if (typeArr.length != 0) {
            ArraysKt.joinTo(typeArr, sb, ", ", "<", ">", "...", TypeNameTransform.INSTANCE);
        }
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int hashCode = this.rawType.hashCode();
        Type type = this.ownerType;
        // A null owner contributes 0 to the XOR.
        int ownerHash = hashCode ^ (type != null ? type.hashCode() : 0);
        return Arrays.hashCode(this.typeArguments) ^ ownerHash;
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
