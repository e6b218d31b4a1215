package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's colour scheme as the UI files read it (composer.consume(ra0.a), then a field of pa0):
 * a CompositionLocal computed from MaterialTheme's own LocalColorScheme. Java, because that local is
 * internal to Kotlin callers.
 */
public final class ra0 {
    public static final ProvidableCompositionLocal<pa0> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new pa0(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ra0() {
    }
}
