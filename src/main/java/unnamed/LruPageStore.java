/*
 * Keeps a creation time and an insertion-ordered LinkedHashMap, and returns through a() a
 * RecordCounter built from the spec's config with tag 6 and this store as its owner.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LruPageStore implements StoreHandle
{
    public final RecordCounter pager;
    public final long createdAt;
    public final LinkedHashMap entries;
    
    public LruPageStore(final StoreSpec spec, final long n) {
        this.createdAt = n;
        this.entries = new LinkedHashMap<>();
        final StoreConfig config = spec.a;
        this.pager = new RecordCounter(6, config, this);
    }
    
    @Override
    public final PresetFlow a() {
        return this.pager;
    }
}
