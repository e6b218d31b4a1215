/*
 * Stand-ins for state that library classes keep private, under the names the app's copies of
 * those libraries' lambdas use: the real classes (Compose foundation's text selection behaviours
 * and others) hide these fields, so the copies can't read them on the real class. Only the members
 * the copies read and write.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

import androidx.compose.foundation.text.selection.SelectedTextType;

/** Compose's text classification state: the context, the kind of text and the open session. */
final class SelectionClassifierState {
    final Context context;
    final SelectedTextType sessionMode;
    TextClassifier classifier;

    SelectionClassifierState(Context context, SelectedTextType sessionMode) {
        this.context = context;
        this.sessionMode = sessionMode;
    }
}

/** A resource to close once, held until then. */
interface Closeable {
    void close();
}

final class ClosableHolder {
    Closeable resource;
}

/** Glance's layout configuration: the index of each layout and the indices in use. */
final class FieldMask {
    final java.util.Map indices = new java.util.LinkedHashMap<>();
    final java.util.Set<Integer> enabled = new java.util.HashSet<>();
}

/** A library's sorted lookup table (AppUtils.binarySearchIndex): sorted keys and their entries. */
final class SortedKeyTable {
    int[] keys;
    Object[] entries;
}

/** A library default (ServiceDefaultsProvider 17): a list of entries and a position in it. */
final class ValueEntry {
    final java.util.List<Object> entries;
    final int index;

    ValueEntry(java.util.List<Object> entries, int index) {
        this.entries = entries;
        this.index = index;
    }
}

/** A library default (ServiceDefaultsProvider 7): values kept by key. */
final class KeyedStore {
    final java.util.Map<Object, Object> entries;

    KeyedStore(java.util.Map<Object, Object> entries) {
        this.entries = entries;
    }
}
