/*
 * Wraps a memoized loader built from the storage of the dependency container. load packs a key and
 * its data into one request, so equal requests can share the memoized result. defaultKeys holds
 * one key made from the normalized base default.
 */
package unnamed;

import java.util.Set;

public final class SharedFlowCache {
    public static final Set defaultKeys;
    public final DependencyContainer dependencies;
    public final LoaderFunction cache;

    public SharedFlowCache(final DependencyContainer dependencies) {
        this.dependencies = dependencies;
        this.cache = ((CacheFactory) dependencies.storage).memoize(new LoaderCallback(17, this));
    }

    public final FlowResult load(final CacheKey cacheKey, final CacheEntryData data) {
        return (FlowResult) this.cache.invoke(new CacheRequest(cacheKey, data));
    }

    static {
        defaultKeys = ComposeStates.setOf(CacheKey.of(DefaultKeys.BASE.normalized()));
    }
}
