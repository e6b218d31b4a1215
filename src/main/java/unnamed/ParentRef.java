/*
 * Immutable value identifying a parent by kind, numeric id and date string, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class ParentRef {
    public final String kind;
    public final int id;
    public final String dateString;

    public ParentRef(String kind, int id, String dateString) {
        // Throws NullPointerException when dateString is null; kind gets no such check here.
        dateString.getClass();
        this.kind = kind;
        this.id = id;
        this.dateString = dateString;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ParentRef) {
            ParentRef parentRef = (ParentRef) object;
            return this.kind.equals(parentRef.kind) && this.id == parentRef.id && Equality.areEqual(this.dateString, parentRef.dateString);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines all three fields, so objects that are equal under equals share a hash.
        return this.dateString.hashCode() + HashSupport.mixInt(this.id, this.kind.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return CanvasUtils.appendAll(StringHelpers.builderOf("ParentRef(kind=", this.kind, ", id=", this.id, ", dateString="), this.dateString, ")");
    }
}
