/*
 * Orders keys by major, then by minor. Name and tag take no part in the order, but they must be
 * non-null because the constructor calls getClass on them.
 */
package unnamed;

public final class ComparableKey implements Comparable {
    public final int major;
    public final int minor;
    public final String name;
    public final String tag;

    public ComparableKey(int major, int minor, String name, String tag) {
        name.getClass();
        tag.getClass();
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.tag = tag;
    }

    @Override
    public final int compareTo(Object object) {
        // A null argument throws NullPointerException, and any other type throws
        // ClassCastException.
        object.getClass();
        ComparableKey other = (ComparableKey) object;
        int difference = this.major - other.major;
        return difference == 0 ? this.minor - other.minor : difference;
    }
}
