/*
 * A single three-argument lambda class whose behaviour is chosen by switchIndex, with one captured
 * Function0. Index 0 builds a clickable Modifier that calls content on click and takes its
 * indication from the composition. Index 1 draws a full-width outlined button that runs content.
 * Any other index is a measure block: content is read as a Dp minimum height, the single child is
 * measured with it and placed at the origin.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.Indication;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ContentLambda5 implements Function3 {
    /**
     * 0 and 1 treat content as a click callback. Any other value reads content as a Dp supplier,
     * invoked on every measure pass.
     */
    public final int switchIndex;
    public final Function0 content;

    public ContentLambda5(int switchIndex, Function0 content) {
        this.switchIndex = switchIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        switch (this.switchIndex) {
            case 0:
                Modifier composeModifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                composer.startReplaceGroup(-756081143);
                MutableInteractionSource interactions = null;
                Indication indication = (Indication) composer.consume(IndicationKt.getLocalIndication());
                // With an indication present, null is passed as the interaction source. The empty
                // replace group keeps both branches opening and closing one group each.
                if (indication != null) {
                    composer.startReplaceGroup(-1604682242);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1604549624);
                    Object remembered = composer.rememberedValue();
                    // The interaction source is created only on first composition and is then read
                    // back from the slot, so the same instance survives recompositions.
                    if (remembered == ComposeMarkers.Empty) {
                        remembered = InteractionSourceKt.MutableInteractionSource(); composer.updateRememberedValue(remembered);
                    }
                    interactions = (MutableInteractionSource) remembered;
                    composer.endReplaceGroup();
                }
                Modifier clickable = ResultUtils.clickable(Modifier.Companion, interactions, indication, true, null, this.content, 24);
                composer.endReplaceGroup();
                return clickable;
            case 1:
                Object boxArea = obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxArea.getClass();
                // z is false only when bit 16 is set and bit 1 is clear. For example 16 and 18
                // give false, while 17 and 0 give true, letting shouldExecute decide whether the
                // button can be skipped.
                if ((intValue & 17) == 16) {
                    z = false;
                } else {
                    z = true;
                }
                if (composer2.shouldExecute(z, intValue & 1)) {
                    Buttons.outlinedButton(this.content, androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F), false, null, null, null, SlotContents.buttonLabel, composer2, 100663344, 252);
                } else {
                    // Skipping leaves the previously composed button in place.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                MeasureScope contentFactory = (MeasureScope) obj;
                Measurable measurables = (Measurable) obj2;
                Object constraints = obj3;
                // Read fresh on each measure, so a changed Dp takes effect on the next layout
                // pass.
                float f = ((Dp) this.content.invoke()).getValue();
                long j = Layouts.value(constraints);
                // Float.compare treats NaN as equal to NaN, so an unspecified NaN height gives 0
                // px. Otherwise the height is rounded using this scope's density, e.g. 48 dp at
                // density 2 gives 96 px, before constrainHeight applies the incoming constraints.
                int minHeight = Layouts.constrainHeight(j, Float.compare(f, Float.NaN) != 0 ? DrawUtils.roundToPx(contentFactory, f) : 0);
                // The child is measured against a copy of the incoming constraints built with
                // minHeight, so it can be no shorter than that value.
                Placeable placed = Layouts.measure(measurables, Layouts.copy(j, 0, 0, minHeight, 0, 11));
                int width = placed.getWidth();
                int height = placed.getHeight();
                Function1 placementBlock = Layouts.place(placed, 0, 0);
                // The reported size is exactly the child's size, with no alignment lines.
                return contentFactory.layout(width, height, MapsKt.emptyMap(), placementBlock);
        }
    }
}
