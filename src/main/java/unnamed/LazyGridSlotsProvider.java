/*
 * Serves a lazy grid's items from interval content: item count, default keys, content types and
 * composable bodies all come from the IntervalContent, and KeyIndexMap supplies explicit keys and
 * the reverse lookup from key to index. renderItem wraps each item in a pinnable item tied to the
 * GridState's pinned items and registers a restart that replays its own arguments.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class LazyGridSlotsProvider
implements ItemProvider {
    public final GridState slots;
    public final IntervalContent state;
    public final ItemScope itemScope;
    public final KeyIndexMap keyIndexMap;

    public LazyGridSlotsProvider(GridState slots, IntervalContent state, ItemScope itemScope, KeyIndexMap keyIndexMap) {
        this.slots = slots;
        this.state = state;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final int getItemCount() {
        return this.state.intervals().size;
    }

    @Override
    public final Object getItemKey(int index) {
        // Keys in the map take precedence; a null result falls back to the content's default key
        // for that index.
        Object key = this.keyIndexMap.keyAt(index);
        if (key == null) {
            return this.state.defaultKey(index);
        }
        return key;
    }

    @Override
    public final Object getItemContentType(int index) {
        return this.state.contentType(index);
    }

    @Override
    public final void renderItem(int index, Object key, Composer composer, int changed) {
        composer.startRestartGroup(-462424778);
        // One 3-bit slot per argument, merged with the caller's bits: index in bits 1 to 3 (4
        // changed, 2 same), key in bits 4 to 6 (32 or 16), and this in bits 7 to 9 (256 or 128).
        int flags = (composer.changed(index) ? 4 : 2) | changed | (composer.changedInstance(key) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7; 146 (bits 1, 4 and 7) means all three arguments compare
        // equal, and that is the only case that skips.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // flags >> 3 & 0xe moves the key's bits into pinnableItem's first slot, flags << 3 &
            // 0x70 moves index's bits into its second, and 0xc00 fills the fourth slot, the
            // content lambda.
            PinnableItems.pinnableItem(key, index, this.slots.pinnedItems, ComposeSupport.composableLambda(-824725566, new ItemContentLambda(index, 2, this), composer), composer,
                    flags >> 3 & 0xe | 0xc00 | flags << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When this scope alone recomposes, the same index, key and original changed flags are
            // replayed.
            scope.updateScope(new RestartLambda(this, index, key, changed, 9));
        }
    }

    @Override
    public final int getItemIndex(Object key) {
        return this.keyIndexMap.indexOf(key);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LazyGridSlotsProvider)) {
            return false;
        }
        // Only state is compared, so providers that differ in slots, itemScope or keyIndexMap
        // still count as equal; hashCode stays consistent by hashing state alone.
        IntervalContent otherState = ((LazyGridSlotsProvider) object).state;
        return Intrinsics.areEqual(this.state, otherState);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
