/*
 * Contract for loading a LoadResult from a long value, a RequestKey and LoadOptions.
 */
package unnamed;

public interface PageLoader {
    public LoadResult load(long value, RequestKey key, LoadOptions options);
}
