/*
 * Base for chain links that compute a result from a value. By default a link cannot merge or
 * split, and it returns what it is given.
 */
package unnamed;

public abstract class AbstractChainLink {
    public static final EmptyChainLink EMPTY_STATE = new EmptyChainLink();

    public abstract LinkResult compute(LinkValue value);

    public boolean canMerge() {
        return false;
    }

    public boolean canSplit() {
        return false;
    }

    public LinkAttributes normalizeDepth(LinkAttributes attributes) {
        attributes.getClass();
        return attributes;
    }

    /**
     * Index 0 throws a NullPointerException through throw null. Any other index returns the value
     * unchanged. A null value fails at getClass().
     */
    public LinkValue checkIndex(int i, LinkValue value) {
        value.getClass();
        if (i != 0) {
            return value;
        }
        throw null;
    }

    /**
     * True for any EmptyChainLink instance, not only the shared EMPTY_STATE.
     */
    public boolean isEmptyState() {
        return this instanceof EmptyChainLink;
    }
}
