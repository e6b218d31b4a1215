/*
 * Bundles five Compose-style bodies behind one three-argument invoke (the calorie widget's text
 * block, case 1, moved whole into CalorieOrbText). selector picks which body
 * runs, and captured, callback and flag carry that body's inputs. Most bodies take a scope, a
 * Composer and changed-flags, emit UI through the composer and return Unit. The scrolling and
 * press-scale bodies instead build and return a modifier chain, and the measure body returns a
 * layout result. Objects kept across recompositions live in composer slots: each is read with
 * nextSlot, then rebuilt and stored when its inputs changed or the slot still holds the empty
 * marker.
 */
package unnamed;

import androidx.compose.material3.RadioButtonKt;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.Indication;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import com.telritec.fitbuddy.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;

public final class UiLambda implements Function3 {
    /**
     * Picks the branch in invoke: 0 and 2 through 5 pick the numbered cases, and any other value falls
     * to the scrolling body in default.
     */
    public final int selector;
    /**
     * Branch-specific input whose type is cast inside each case, for example the chart list for 0,
     * the enabled-state holder for 2 or the region for 5.
     */
    public final Object captured;
    /**
     * Branch-specific switch: it gates the backup control
     * for 2, forces a fixed width for 3, enables the click for 4, marks the row selected for 5 and
     * allows scrolling in default.
     */
    public final boolean flag;
    /**
     * Second branch-specific input, usually the handler or extra state paired with captured.
     */
    public final Object callback;

    /**
     * Selector 0 builds the chart section card over list.
     */
    public UiLambda(List list, Function1 callback, boolean flag) {
        this.selector = 0;
        this.captured = list;
        this.callback = callback;
        this.flag = flag;
    }

    /**
     * Selector 4 builds the press-scale clickable; action goes into captured and the press
     * callback into callback.
     */
    public UiLambda(boolean flag, Function1 callback, Function0 action) {
        this.selector = 4;
        this.flag = flag;
        this.callback = callback;
        this.captured = action;
    }

    /**
     * Generic form for any selector; n must match the types its case casts captured and callback
     * to, or invoke throws ClassCastException.
     */
    public UiLambda(int n, Object captured, Object callback, boolean flag) {
        this.selector = n;
        this.captured = captured;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * Same as the generic form but typed for cases whose captured value is a state holder.
     */
    public UiLambda(boolean flag, MutableState state, Object callback, int n) {
        this.selector = n;
        this.flag = flag;
        this.captured = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Unit unit = Unit.INSTANCE;
        Modifier.Companion emptyModifier = Modifier.Companion;
        Object composerMarker = ComposeMarkers.Empty;
        // Constant true, passed where a case needs a literal enabled, fill or node-closing flag.
        boolean active = true;
        Object callback = this.callback;
        Object captured = this.captured;
        boolean flag = this.flag;
        switch (this.selector) {
            default: {
                // Scrolling body: captured is the scroller position, callback its interaction
                // source, and the result is built from these rather than from arg1.
                TextFieldScrollerPosition position = (TextFieldScrollerPosition)captured;
                MutableInteractionSource interactions = (MutableInteractionSource)callback;
                Modifier modifier = (Modifier)arg1;
                Composer composer = (Composer)arg2;
                // foundation's textFieldScrollable body (its own lambda; no overscroll effect, as the
                // textFieldScrollable default): scrollable along the position's orientation, enabled with the flag
                // while there is something to scroll.
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.TextFieldScrollKt", null, "textFieldScrollable$lambda$1", position, flag, null, interactions, modifier, composer, (Integer)arg3);
            }
            case 0: {
                List list = (List)captured;
                Function1 onSelect = (Function1)callback;
                ColumnScope scope = (ColumnScope)arg1;
                Composer composer = (Composer)arg2;
                int changedFlags = (Integer)arg3;
                scope.getClass();
                // shouldRun decides from the changed-flags whether this body must emit again; when
                // it returns false, skip keeps the previous output.
                boolean shouldRun = composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1);
                if (shouldRun) {
                    String string = StringResources.stringResource(R.string.analytics_calories_eaten_vs_target, composer);
                    // The chart content, built from list, onSelect and flag, is wrapped in a keyed
                    // composable lambda and handed to sectionCard under the localized title.
                    AnalyticsScreensKt.sectionCard(string, ComposeSupport.composableLambda(-1291889605, new ChartContentLambda(list, onSelect, flag, 0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Cloud-backup row: enabledState holds the stored toggle choice, backupState
                // reports whether a backup is running, and flag gates the whole control.
                MutableState enabledState = (MutableState)captured;
                BackupState backupState = (BackupState)callback;
                RowScope scope = (RowScope)arg1;
                Composer composer = (Composer)arg2;
                int changedFlags = (Integer)arg3;
                scope.getClass();
                boolean shouldRun = composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1);
                if (shouldRun) {
                    Modifier rowModifier = c13.R(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f), 16.0f);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Children are laid out from the start and centered vertically.
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = UiNodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    // A new layout node is created while inserting; on recomposition the existing
                    // node is reused and only updated by the setters below.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, policy);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
                    Integer hash = keyHash;
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, hash);
                    Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                    String string = StringResources.stringResource(R.string.backup_enable_cloud_backup, composer);
                    TextStyle style = ((tw4)composer.consume(vw4.a)).j;
                    FontWeight weight = FontWeight.Companion.getMedium();
                    LayoutWeightElement layoutWeight = new LayoutWeightElement(1.0f, active);
                    long textColor;
                    // Full onSurface color when flag is set, otherwise onSurface at alpha 0.38;
                    // each branch has its own group key so switching branches keeps the composer's
                    // groups apart.
                    if (flag) {
                        composer.startReplaceGroup(-399989667);
                        textColor = ((pa0)composer.consume(ra0.a)).q;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-399892823);
                        textColor = ColorValue.withAlpha(0.38f, ((pa0)composer.consume(ra0.a)).q);
                        composer.endReplaceGroup();
                    }
                    TextUi.text(string, layoutWeight, textColor, 0l, weight, null, 0l, null, null, 0l, 0, false, 0, 0, style, composer, 1572864, 0, 131000);
                    // Shown checked only when both the stored choice and flag are true, so a
                    // stored true still shows as off while flag is false.
                    boolean checked = (Boolean)enabledState.getValue() && flag;
                    boolean stateChanged = composer.changed(enabledState);
                    Object onToggle = composer.rememberedValue();
                    // The toggle lambda is rebuilt only when the state holder itself changes.
                    if (stateChanged || onToggle == composerMarker) {
                        onToggle = new StateToggleLambda(enabledState, 5);
                        composer.updateRememberedValue(onToggle);
                    }
                    // The switch is interactive only while flag is set and no backup is in
                    // progress.
                    androidx.compose.material3.CheckboxKt.Checkbox(checked, (Function1)onToggle, null, flag && !backupState.inProgress, null, null, composer, 0, 52);
                    // Closes the row node opened by startNode above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Measure body: captured and callback supply the preferred width and height, and
                // arg3 holds the incoming constraints.
                MutableIntState widthState = (MutableIntState)captured;
                MutableIntState heightState = (MutableIntState)callback;
                MeasureScope scope = (MeasureScope)arg1;
                Measurable measurable = (Measurable)arg2;
                Object constraints = arg3;
                long value = Layouts.value(constraints);
                // Preferred sizes are clamped into the incoming constraints.
                int width = Layouts.constrainWidth(value, widthState.getIntValue());
                long value2 = Layouts.value(constraints);
                int height = Layouts.constrainHeight(value2, heightState.getIntValue());
                // With flag set, min and max width both equal the clamped width, forcing the child
                // to that width; otherwise the incoming width range passes through. Example: flag
                // true, preferred 500 and incoming max 300 give a child measured at exactly 300.
                int minWidth = flag ? width : Layouts.minWidth(value2);
                int maxWidth = !flag ? Layouts.maxWidth(value2) : width;
                // The child is measured with the chosen width bounds and the clamped height.
                Placeable child = Layouts.measure(measurable, Layouts.copy(value2, minWidth, maxWidth, 0, height, 4));
                int childWidth = child.getWidth();
                int childHeight = child.getHeight();
                Function1 place = Layouts.place(child, 0, 0);
                // The layout takes the child's measured size, not the clamped values, and places
                // the child through PlaceLambda.
                return scope.layout(childWidth, childHeight, MapsKt.emptyMap(), place);
            }
            case 4: {
                // Press-scale clickable: callback is the press handler and captured the extra
                // action, both passed to the click dispatcher.
                Function1 onPress = (Function1)callback;
                Function0 action = (Function0)captured;
                Modifier modifier = (Modifier)arg1;
                Composer composer = (Composer)arg2;
                ((Integer)arg3).getClass();
                modifier.getClass();
                composer.startReplaceGroup(110375369);
                HapticFeedback feedback = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
                ClickSound sound = ClickSounds.remember(composer);
                Object slot = composer.rememberedValue();
                // The interaction source comes from the slot, and an empty slot makes createSource
                // supply one; the same source feeds both the pressed check and the clickable.
                MutableInteractionSource interactions = (MutableInteractionSource)(slot == composerMarker ? ResultUtils.rememberInteractionSource(composer) : slot);
                // The scale animates toward 0.97 while pressed and back to 1.0 on release, using a
                // spring.
                State scale = Animations.animateFloat(((Boolean)PressInteractionKt.collectIsPressedAsState(interactions, composer, 0).getValue()).booleanValue() ? 0.97f : 1.0f, Animations.spring(0.5f, 1500.0f, null, 4), "pressScale", composer, 3120, 20);
                long color = ((pa0)composer.consume(ra0.a)).a;
                boolean scaleChanged = composer.changed(scale);
                Object layerBlock = composer.rememberedValue();
                // The layer block is rebuilt when the scale state changes.
                if (scaleChanged || layerBlock == composerMarker) {
                    layerBlock = new ScaleLambda(scale, 7);
                    composer.updateRememberedValue(layerBlock);
                }
                Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1)layerBlock);
                Indication ripple = ResultUtils.ripple(0.0f, 3, color, false);
                // The click dispatcher is rebuilt when any of its four inputs changes, with sound
                // compared by instance.
                boolean changed = composer.changed(feedback) | composer.changed(onPress) | composer.changedInstance(sound) | composer.changed(action);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == composerMarker) {
                    TaskDispatcher dispatcher = new TaskDispatcher(feedback, onPress, sound, action, 11);
                    composer.updateRememberedValue(dispatcher);
                    onClick = dispatcher;
                }
                Function0 clickHandler = (Function0)onClick;
                // flag enables or disables the click.
                Modifier result = ResultUtils.clickable(scaled, interactions, ripple, this.flag, null, clickHandler, 24);
                composer.endReplaceGroup();
                return result;
            }
            case 5: {
                // Region row: captured is the region entry, callback the selection handler, and
                // flag whether this row is selected.
                Gender region = (Gender)captured;
                Function0 onSelect = (Function0)callback;
                RowScope scope = (RowScope)arg1;
                Composer composer = (Composer)arg2;
                int changedFlags = (Integer)arg3;
                scope.getClass();
                boolean shouldRun = composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1);
                if (shouldRun) {
                    Modifier rowModifier = c13.S(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f), 16.0f, 12.0f);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = UiNodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    Updaters.set(setPolicy, composer, policy);
                    Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
                    Updaters.set(setLocals, composer, localMap);
                    Integer hash = keyHash;
                    Function2 setHash = UiNodeSetters.SET_KEY_HASH;
                    Updaters.set(setHash, composer, hash);
                    Function1 applyHash = UiNodeSetters.ASSERT_ACTIVE;
                    Updaters.reconcile(composer, applyHash);
                    Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                    Updaters.set(setModifier, composer, materialized);
                    region.getClass();
                    // India always shows a flag; other regions only when they have one
                    if (region == Gender.INDIA || !region.flagCode().isEmpty()) {
                        composer.startReplaceGroup(-1323165292);
                        // The flag box is clipped to an 8-radius rounded shape, its content is
                        // centered, and a 16-wide spacer follows it.
                        Modifier flagModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.b.n(emptyModifier, 36.0f), UniformCornerShapes.uniformCorners(8.0f));
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, flagModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, boxPolicy);
                        Updaters.set(setLocals, composer, boxLocals);
                        Updaters.setKeyHash(boxHash, composer, setHash, composer, applyHash);
                        Updaters.set(setModifier, composer, boxMaterialized);
                        RegionFlags.flag(region, androidx.compose.foundation.layout.b.c, composer, 48);
                        // Closes the flag box node.
                        composer.endNode();
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(emptyModifier, 16.0f));
                        composer.endReplaceGroup();
                    } else {
                        // An empty group with its own key keeps the no-flag branch distinct from
                        // the flag branch in the composer.
                        composer.startReplaceGroup(-1322832786);
                        composer.endReplaceGroup();
                    }
                    // Ordinals 0 to 3 map to the India, North America, Europe and Latin America
                    // labels; any other ordinal reports failure and returns null instead of Unit.
                    int ordinal = region.ordinal();
                    int label;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    Errors.noWhenBranchMatched();
                                    return null;
                                }
                                label = R.string.region_latin_america;
                            } else {
                                label = R.string.region_europe;
                            }
                        } else {
                            label = R.string.region_north_america;
                        }
                    } else {
                        label = R.string.region_india;
                    }
                    String string = StringResources.stringResource(label, composer);
                    TextStyle style = ((tw4)composer.consume(vw4.a)).k;
                    boolean selected = this.flag;
                    // The selected row uses medium weight and a selected radio, and the others use
                    // regular weight.
                    androidx.compose.ui.text.font.FontWeight weight = selected ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal();
                    TextUi.text(string, new LayoutWeightElement(1.0f, active), 0l, 0l, weight, null, 0l, null, null, 0l, 0, false, 0, 0, style, composer, 0, 0, 131004);
                    RadioButtonKt.RadioButton(selected, onSelect, null, false, null, null, composer, 0, 60);
                    // Closes the row node.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
