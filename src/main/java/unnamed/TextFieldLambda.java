/*
 * Stores fourteen captured arguments. When invoked with a composer, it calls the named foundation
 * function through PrivateMembersKt.callDeclared, passing the fields in a fixed order with nulls
 * in the unused positions, and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Map;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/* Restart lambda that re-invokes the text composable with the captured arguments. */
public final class TextFieldLambda implements Function2 {


    /**
     * Each field is identified by its declared type and its position in the call in invoke, not by
     * its name; this one is the Modifier.
     */
    public final Modifier text;
    public final AnnotatedString onChange;
    public final Function1 label;
    public final boolean enabled;
    public final Map tags;
    public final TextStyle textStyle;
    public final int keyboardType;
    public final boolean readOnly;
    public final int minHeight;
    public final int maxHeight;
    public final FontFamily.Resolver shape;
    public final Function1 trailing;
    /**
     * The caller's flag words, adjusted in invoke before they go out as the trailing int
     * arguments.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldLambda(Modifier text, AnnotatedString onChange, Function1 label,
                                           boolean enabled, Map tags, TextStyle textStyle,
                                           int keyboardType, boolean readOnly, int minHeight,
                                           int maxHeight, FontFamily.Resolver shape, Function1 trailing,
                                           int changedFlags, int defaultFlags) {
        this.text = text;
        this.onChange = onChange;
        this.label = label;
        this.enabled = enabled;
        this.tags = tags;
        this.textStyle = textStyle;
        this.keyboardType = keyboardType;
        this.readOnly = readOnly;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.shape = shape;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is ORed in before updateChangedFlags, while the default flags go through without
        // it. Example: a stored 0 becomes updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // foundation BasicTextKt.LayoutWithLinksAndInlineContent (private); the app's copy dropped the arguments that were
        // constant at its one call site: no selection controller, colour or auto size, the inline content always given.
        PrivateMembersKt.callDeclared("androidx.compose.foundation.text.BasicTextKt", null, "LayoutWithLinksAndInlineContent-11Od_4g", this.text, this.onChange, this.label, this.enabled, this.tags, this.textStyle, this.keyboardType, this.readOnly, this.minHeight, this.maxHeight, this.shape, null, null, this.trailing, null, composer, changed, defaults, 0);
        return Unit.INSTANCE;
    }
}
