/*
 * Composable lambda holding scanner layout values; when invoked it wraps them in
 * ScannerContentBody and passes that content to host.h.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScannerContent implements Function2 {

    /**
     * Receives the built content; it is the only field not forwarded to ScannerContentBody.
     */
    public final ComposableLambda host;
    public final dj3 analyzer;
    public final TextStyle typography;
    public final int scanWidth;
    public final int scanHeight;
    public final jc6 cornerShape;
    public final ad6 borderStyle;
    public final dx6 textStyle;
    public final Modifier outerModifier;
    public final Modifier innerModifier;
    public final Modifier startModifier;
    public final Modifier endModifier;
    public final a30 shape;
    public final qc6 colors;
    public final boolean enabled;
    public final boolean active;
    public final Function1 onResult;
    public final rc4 layoutInfo;
    public final Density focusState;

    public ScannerContent(ComposableLambda host, dj3 analyzer, TextStyle typography, int scanWidth, int scanHeight, jc6 cornerShape,
            ad6 borderStyle, dx6 textStyle, Modifier outerModifier, Modifier innerModifier, Modifier startModifier,
            Modifier endModifier, a30 shape, qc6 colors, boolean enabled, boolean active, Function1 onResult, rc4 layoutInfo,
            Density focusState) {
        this.host = host;
        this.analyzer = analyzer;
        this.typography = typography;
        this.scanWidth = scanWidth;
        this.scanHeight = scanHeight;
        this.cornerShape = cornerShape;
        this.borderStyle = borderStyle;
        this.textStyle = textStyle;
        this.outerModifier = outerModifier;
        this.innerModifier = innerModifier;
        this.startModifier = startModifier;
        this.endModifier = endModifier;
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.active = active;
        this.onResult = onResult;
        this.layoutInfo = layoutInfo;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposableLambda content = ComposeSupport.composableLambda(-44346382, new ScannerContentBody(analyzer, typography, scanWidth, scanHeight,
                    cornerShape, borderStyle, textStyle, outerModifier, innerModifier, startModifier, endModifier,
                    shape, colors, enabled, active, onResult, layoutInfo, focusState), composer);
            // 6 is the bits value passed to host.h alongside the content.
            Integer changed = 6;
            host.h(content, composer, changed);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit.INSTANCE on both paths.
        return Unit.INSTANCE;
    }
}
