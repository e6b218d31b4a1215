/*
 * Composable lambda holding the text field's layout values (foundation CoreTextField's decoration-box
 * content); when invoked it hands the inner text field to the decoration box host.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.OffsetMapping;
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
    public final LegacyTextFieldState analyzer;
    public final TextStyle typography;
    public final int scanWidth;
    public final int scanHeight;
    public final TextFieldScrollerPosition cornerShape;
    public final TextFieldValue borderStyle;
    public final VisualTransformation textStyle;
    public final Modifier outerModifier;
    public final Modifier innerModifier;
    public final Modifier startModifier;
    public final Modifier endModifier;
    public final BringIntoViewRequester shape;
    public final TextFieldSelectionManager colors;
    public final boolean enabled;
    public final boolean active;
    public final Function1 onResult;
    public final OffsetMapping layoutInfo;
    public final Density focusState;

    public ScannerContent(ComposableLambda host, LegacyTextFieldState analyzer, TextStyle typography, int scanWidth, int scanHeight, TextFieldScrollerPosition cornerShape,
            TextFieldValue borderStyle, VisualTransformation textStyle, Modifier outerModifier, Modifier innerModifier, Modifier startModifier,
            Modifier endModifier, BringIntoViewRequester shape, TextFieldSelectionManager colors, boolean enabled, boolean active, Function1 onResult, OffsetMapping layoutInfo,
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
        // foundation CoreTextField's decoration-box content (its own lambda): the inner text field
        // (CoreTextField$lambda$26$0) handed to the decoration box.
        return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.CoreTextFieldKt", null, "CoreTextField$lambda$26", host, analyzer, typography, scanWidth, scanHeight,
                cornerShape, borderStyle, textStyle, outerModifier, innerModifier, startModifier, endModifier,
                shape, colors, enabled, active, onResult, layoutInfo, focusState, composer, intValue);
    }
}
