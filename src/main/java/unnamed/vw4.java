package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's typography as the UI files read it (composer.consume(vw4.a), then a field of tw4): a
 * CompositionLocal computed from MaterialTheme's own LocalTypography (internal to Kotlin callers).
 */
public final class vw4 {
    public static final ProvidableCompositionLocal<tw4> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new tw4(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private vw4() {
    }
}
