/*
 * Gives each Class its own SoftCacheEntry, built once per class by ClassValue and starting with a
 * SoftReference to null.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class ClassValueSoftCache extends ClassValue {

    @Override
    public final Object computeValue(Class type) {
        type.getClass();
        SoftCacheEntry softCacheEntry = new SoftCacheEntry();
        softCacheEntry.reference = new SoftReference(null);
        return softCacheEntry;
    }

}
