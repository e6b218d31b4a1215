/*
 * BodyTrendComposable's variants 0 to 3, moved whole (out of the build: StringResources.setupChart
 * and the lazy-list item holders LazyItemHolder, ItemProvider, ValueItemHolder, SlotEntry ... exist
 * nowhere; ListItemProvider, also out, builds variant 1).
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.List;

import androidx.compose.ui.text.TextStyle;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;
import androidx.compose.runtime.Composer;

public final class DeferredBodyTrendComposable implements Function2 {
    public final int variant;
    public final Object captured;
    public final int intArg;

    public DeferredBodyTrendComposable(final int intArg, final int variant, final Object captured) {
        this.variant = variant;
        this.captured = captured;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        final int variant = this.variant;
        final Unit instance = Unit.INSTANCE;
        final int intArg = this.intArg;
        final Object captured = this.captured;
        switch (variant) {
            case 0: {
                final Function0 chartSetup = (Function0) captured;
                final Composer composer = (Composer) composerObj;
                // Sets the low bit on the stored flags before passing them on, as the default
                // branch also does.
                StringResources.setupChart(chartSetup, composer, RecomposeScopeImplKt.updateChangedFlags(intArg | 0x1));
                return instance;
            }
            case 1: {
                final LazyItemHolder lazyItemHolder = (LazyItemHolder) captured;
                final Composer composer = (Composer) composerObj;
                final int changed = (Integer) changedObj;
                // The low two bits of changed are checked against 0x2 and handed to composer.getInserting().
                // When it returns false, the group is skipped without running the body.
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    // intArg is an overall index. Subtracting the slot's startOffset gives the
                    // position inside that slot, so index 7 in a slot starting at 5 is 2.
                    final SlotEntry slotEntry = lazyItemHolder.state.slots.get(intArg);
                    ((TextItemContent) slotEntry.content).textStyle.render(ContentRenderer.DEFAULT, intArg - slotEntry.startOffset, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 2: {
                final ItemProvider itemProvider = (ItemProvider) captured;
                final Composer composer = (Composer) composerObj;
                final int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final ItemSource itemSource = itemProvider.itemSource;
                    // Same index rule as variant 1: the index inside the slot is intArg minus
                    // startOffset.
                    final SlotEntry slotEntry2 = itemSource.slots.get(intArg);
                    ((ItemRenderer) slotEntry2.content).renderer.render(itemProvider.scopeContent, intArg - slotEntry2.startOffset, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            default: {
                final ValueItemHolder valueItemHolder = (ValueItemHolder) captured;
                final Composer composer = (Composer) composerObj;
                final int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final SlotEntry slotEntry3 = valueItemHolder.state.slots().get(intArg);
                    ((ValueItemContent) slotEntry3.content).valueCallback.render(ValueItemRenderers.DEFAULT, intArg - slotEntry3.startOffset, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
