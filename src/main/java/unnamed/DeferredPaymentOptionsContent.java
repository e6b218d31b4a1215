/*
 * Implements a three-argument function whose work is chosen by index. Only index 10 does anything:
 * it draws one composable row. Every index returns UnitValue.INSTANCE. In case 10 the first
 * argument is a Function0 whose color fills the row's background, the second is the current
 * Composer, and the third carries the caller's change flags.
 */
package unnamed;
import kotlin.collections.MapsKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.filled.PublicKt;
import androidx.compose.material.icons.automirrored.filled.OpenInNewKt;
import androidx.compose.material.icons.filled.PaymentKt;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * PaymentOptionsContent's case 10, moved whole (out of the build: Dialogs.show, AppUtils.background,
 * ClipConverter.SHAPE, DateUtils.rowPadding/rowHeight and the colour of its Function0 exist nowhere).
 */
public final class DeferredPaymentOptionsContent implements Function3 {
    /**
     * This is set once by the constructor and selects the switch branch on every call.
     */
    public final int index;

    public DeferredPaymentOptionsContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (index) {
            case 10:
            {
                Function0 chart = (Function0) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // When bits 6 carry no change information from the caller, the composer compares
                // chart with the value it stored last time. The result is 4 if chart changed and 2
                // if it is the same. For example, flags 16 with an unchanged chart give 18.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(chart) ? 4 : 2;
                }
                // 0x13 keeps bits 1, 2 and 16, so only 18 passes false here. With the 18 from
                // above the composer may skip. A changed chart gives 20, which masks to 16, so the
                // row is drawn.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    Dialogs.show(AppUtils.background(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(Strings.paddingSymmetric(Modifier.Companion,
                            0.0f, DateUtils.rowPadding, 1), 1.0f), DateUtils.rowHeight), chart.color, ClipConverter.SHAPE), composer, 0);
                } else {
                    // A skip keeps the content the group emitted before instead of recomposing it.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default:
                return UnitValue.INSTANCE;
        }
    }
}
