/*
 * Holds a section's expanded and visible flags as observable state, along with an items vector. It
 * renders through a restartable composable that binds an ExpansionEffect only while the section is
 * visible or expanded.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ExpandableSection
{
    public long lastChangeTime;
    public final MutableState isExpanded;
    public final MutableState isVisible;
    /**
     * Starts with a backing array of 16 slots.
     */
    public final ItemVector items = new ItemVector(new ExpandableItem[16]);

    public ExpandableSection() {
        isExpanded = ComposeStates.mutableStateOf(Boolean.FALSE);
        lastChangeTime = Long.MIN_VALUE;
        isVisible = ComposeStates.mutableStateOf(Boolean.TRUE);
    }

    public final void renderContent(int i, Composer composer) {
        composer.startRestartGroup(-318043801);
        // 4 marks this as changed and 2 as unchanged, combined with the caller's bits. With i = 0
        // and an unchanged section the result is 2, and (2 & 3) == 2 lets the composer skip.
        int flags = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Object remembered = composer.rememberedValue();
            Object emptyMarker = ComposeMarkers.Empty;
            // The Empty marker means nothing is remembered yet, so a state holding null is created
            // once and kept across recompositions.
            if (remembered == emptyMarker) {
                Object mutableState = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(mutableState);
                remembered = mutableState;
            }
            WritableState state = (WritableState) remembered;
            if (((Boolean)isVisible.getValue()).booleanValue() || ((Boolean)isExpanded.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-144841960);
                boolean changed = composer.changed(this);
                Object rememberedValue2 = composer.rememberedValue();
                // The effect is rebuilt whenever this changed, so it never keeps a previous
                // section.
                if (changed || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new ExpansionEffect(state, this, null, 14);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ComposeViewBinder.bind((Function2)rememberedValue2, composer, this);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceableGroup(-143455237);
                composer.endReplaceGroup();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a RenderAction with this and i so the scope can rerun the same call. When
            // there is no scope, nothing is stored.
            endRestartGroup.updateScope(new RenderAction(this, i, 12));
        }
    }
}
