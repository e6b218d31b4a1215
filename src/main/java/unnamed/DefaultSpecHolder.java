package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * Shared default (empty) set, built once with 0 (androidx.collection's EmptyScatterSet).
 */
public abstract class DefaultSpecHolder {
    public static final MutableScatterSet defaultSpec = new MutableScatterSet(0);
}
