/*
 * Composes an error message surface. Once the composer agrees to run, the body builds the modifier
 * chain, picks the background from the colors by clickability, and wraps the inner content in a
 * composable lambda. Everything then goes to ErrorMessageLayout.render. The fields hold the
 * captured arguments and are passed through unchanged.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import com.telritec.fitbuddy.R;
import androidx.compose.runtime.Composer;

public final class ErrorMessageComposable implements Function2 {
    public final DialogColors colors;
    public final boolean isClickable;
    public final ElevationSpec elevation;
    public final int bodyMaxLines;
    public final int titleMaxLines;
    public final Function2 messageContent;
    public final boolean isTextOnly;
    public final EmitterChannel shapeStyle;
    public final boolean isEnabled;
    public final Function1 onDismiss;
    public final PaddingSpec contentPadding;
    public final Modifier modifier;
    public final Function2 iconContent;
    public final Function2 actionButton;
    public final PageLoader labelStyle;
    public final ShapeSpec shape;
    public final TextStyle textStyle;
    public final TonalElevationSpec tonalElevation;

    public ErrorMessageComposable(Modifier modifier, Function2 actionButton, boolean isClickable, DialogColors colors, ShapeSpec shape, Function1 onDismiss, boolean isEnabled, ElevationSpec elevation, TonalElevationSpec tonalElevation, PaddingSpec contentPadding, boolean isTextOnly, int titleMaxLines, int bodyMaxLines, TextStyle textStyle, EmitterChannel shapeStyle, Function2 iconContent, Function2 messageContent, PageLoader labelStyle) {
        this.modifier = modifier;
        this.actionButton = actionButton;
        this.isClickable = isClickable;
        this.colors = colors;
        this.shape = shape;
        this.onDismiss = onDismiss;
        this.isEnabled = isEnabled;
        this.elevation = elevation;
        this.tonalElevation = tonalElevation;
        this.contentPadding = contentPadding;
        this.isTextOnly = isTextOnly;
        this.titleMaxLines = titleMaxLines;
        this.bodyMaxLines = bodyMaxLines;
        this.textStyle = textStyle;
        this.shapeStyle = shapeStyle;
        this.iconContent = iconContent;
        this.messageContent = messageContent;
        this.labelStyle = labelStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int bitField0_ = ((Number) changedArg).intValue();
        // The second argument is false only when the low two bits of the changed mask are exactly
        // 2; when composition is declined, the else branch skips to the group end.
        if (composer.shouldExecute((bitField0_ & 3) != 2, bitField0_ & 1)) {
            Function2 finaleActionButton = actionButton;
            Modifier buttonModifier = Modifier.Companion;
            // With an action button, a ValueMapper(3) is remembered across recompositions. It is
            // built only on the first pass, when the slot is EMPTY, and applied as semantics
            // together with top inset padding.
            if (finaleActionButton != null) {
                composer.startReplaceGroup(-1901539802);
                Object it = composer.rememberedValue();
                if (it == ComposeMarkers.Empty) {
                    it = new ValueMapper(3);
                    composer.updateRememberedValue(it);
                }

                buttonModifier = ExtensionsKt.padding(Semantics.semantics(buttonModifier, true, (Function1) it), 0.0F, InsetUtils.topInset(composer), 0.0F, 0.0F, 13);
                composer.endReplaceGroup();
            } else {
                // The empty group with its own key means both branches open and close exactly one
                // group.
                composer.startReplaceGroup(-1901156115);
                composer.endReplaceGroup();
            }

            // The caller's modifier comes first, so the button semantics and padding follow it in
            // the chain.
            Modifier container = modifier.then(buttonModifier);
            String default_error_message = StringResources.stringResource(R.string.default_error_message, composer);
            boolean finalIsClickable = isClickable;
            // A clickable message adds semantics built from the localized default error message
            // string.
            Modifier clickableModifier = finalIsClickable ? Semantics.semantics(container, false, new StringCaseLambda(default_error_message, 18)) : container;
            Modifier sizedModifier = androidx.compose.foundation.layout.b.a(clickableModifier, 280.0F, 56.0F);
            DialogColors dialogColors = colors;
            // Clickable and non-clickable messages take different backgrounds from the same
            // DialogColors.
            long bgColor = finalIsClickable ? dialogColors.clickableBackground : dialogColors.background;
            ColorFill bgColorLong = new ColorFill(bgColor);
            // The inner content captures the styling fields plus the chosen colors and labelStyle;
            // the fixed key keeps this lambda's identity stable across recompositions.
            ComposableLambda nativeDialog = ComposeSupport.composableLambda(674541106, new ErrorMessageContent(shape, isEnabled, isTextOnly, textStyle, shapeStyle, finalIsClickable, actionButton, iconContent, messageContent, dialogColors, labelStyle), composer);
            ErrorMessageLayout.render(shape, onDismiss, sizedModifier, isEnabled, elevation, tonalElevation, contentPadding, isTextOnly, titleMaxLines, bodyMaxLines, textStyle, null, shapeStyle, bgColorLong, nativeDialog, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
