/*
 * Adapts a state object and an item source to cb2. a() and c read from state. b tries
 * itemsSource.d(index) and falls back to state.F(index) when that returns null. e asks itemsSource
 * to map an object back to an int. d composes one item inside a restart group and skips the work
 * when no input changed. Two providers are equal when their states are equal, and hashCode uses
 * state alone to stay consistent with equals.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class ListItemProvider implements cb2 {
    public final k92 itemScope;
    public final s82 state;
    public final lb itemsSource;

    public ListItemProvider(k92 itemScope, s82 state, lb itemsSource) {
        this.itemScope = itemScope;
        this.state = state;
        this.itemsSource = itemsSource;
    }

    @Override
    public final int a() {
        return state.E().Y;
    }

    @Override
    public final Object b(int index) {
        Object invoke = itemsSource.d(index);
        if (invoke == null) {
            return this.state.F(index);
        }
        return invoke;
    }

    @Override
    public final Object c(int index) {
        return this.state.C(index);
    }

    @Override
    public final void d(int index, Object obj, Composer composer, int i) {
        composer.startRestartGroup(1493551140);
        // Each argument adds its changed bit (4, 32 or 256) or its same bit (2, 16 or 128), and
        // the result is ORed with the caller's i.
        int changed = (composer.changed(index) ? 4 : 2) | i | (composer.changedInstance(obj) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
        // The body is skipped only when all three arguments report "same" and bit 0 of i is clear.
        // For example, 2|16|128 gives 146, and 146 & 0x93 is 146.
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            zb1.c(obj, index, this.itemScope.q, ComposeSupport.composableLambda(726189336, new BodyTrendComposable(index, 1, this), composer), composer, changed >> 3 & 0xe | 0xc00 | changed << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda with the same index, item and i, so this item can
            // recompose on its own.
            scope.updateScope(new yg(this, index, obj, i, 7));
        }
    }

    @Override
    public final int e(Object obj) {
        return this.itemsSource.c(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItemProvider)) {
            return false;
        }
        return Equality.areEqual(this.state, ((ListItemProvider) obj).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
