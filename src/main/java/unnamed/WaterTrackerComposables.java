/*
 * Composable UI for a drink tracker. It draws a summary card, a compact total-plus-gauge form, a
 * row of quick-add buttons for four drink kinds, an amount dialog, and an animated tumbler gauge.
 * WaterSummary and WaterCompact turn the log list and goal into a WaterTotals value. TumblerGauge
 * animates that value, and WaterKindGrid builds one WaterKindItem per kind. A long press on a kind
 * stores it in a remembered selection state, and while that state is non-null WaterSummary shows
 * WaterAmountDialog for that kind. Every composable follows the same protocol: it computes change
 * bits, skips when nothing changed, caches values in remembered slots in a fixed order, and
 * registers a restart lambda that re-runs it with the same arguments.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.State;
import androidx.compose.foundation.CanvasKt;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.database.WaterDrinkKind;
import com.telritec.fitbuddy.data.database.WaterLog;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;

public abstract class WaterTrackerComposables {
    public static final int $stable;
    /**
     * Colour values are produced once from packed long constants by ComposeUtils.color. The water,
     * bottle, coffee and tea colours tint the four quick-add buttons. WATER_COLOR also gives the
     * gauge's wave colour at 0.7 alpha, and WATER_TEXT_COLOR colours the compact total.
     */
    public static final long WATER_COLOR;
    public static final long WATER_TEXT_COLOR;
    public static final long BOTTLE_COLOR;
    public static final long COFFEE_COLOR;
    public static final long TEA_COLOR;
    public static final long BROWN_COLOR;
    public static final long GREEN_COLOR;

    static {
        $stable = 0;
        WATER_COLOR = ColorKt.Color(4283417591L);
        WATER_TEXT_COLOR = ColorKt.Color(4278356177L);
        ColorKt.Color(4289979900L);
        BOTTLE_COLOR = ColorKt.Color(4280723098L);
        COFFEE_COLOR = ColorKt.Color(4288776319L);
        ColorKt.Color(4285353025L);
        TEA_COLOR = ColorKt.Color(4286695300L);
        ColorKt.Color(4281236786L);
        BROWN_COLOR = ColorKt.Color(4287458915L);
        GREEN_COLOR = ColorKt.Color(4284922730L);
    }

    /**
     * Hydration card: title and progress ratio, the tumbler gauge, the quick-add
     * buttons and, once a kind is selected, the custom amount dialog.
     */
    public static final void WaterSummary(int totalMl, int dailyGoalMl, Function1 onAdd, Function1 onSetGoal,
            Function2 onEdit, Modifier modifier, List glass, boolean enabled, GaugeOrientation orientation,
            Composer composer, int level) {
        // getClass() throws NullPointerException for a null callback, so a missing callback fails
        // here, before any composition group is opened.
        onAdd.getClass();
        onSetGoal.getClass();
        onEdit.getClass();
        composer.startRestartGroup(1421945084);
        // Each parameter owns a group of change bits, and the changed* calls set the upper or
        // lower bit of its pair. For example, totalMl yields 4 when changed and 2 when not, and
        // dailyGoalMl yields 32 or 16. The constants 0x30000 and 0x6c00000 mark modifier, enabled
        // and orientation as unchanged, so those three never force this body to run again.
        int dirty = level | (composer.changed(totalMl) ? 4 : 2) | (composer.changed(dailyGoalMl) ? 32 : 16)
                | (composer.changedInstance(onAdd) ? 256 : 128) | (composer.changedInstance(onSetGoal) ? 2048 : 1024)
                | (composer.changedInstance(onEdit) ? 16384 : 8192) | 0x30000
                | (composer.changed(glass) ? 1048576 : 524288) | 0x6c00000;
        GaugeOrientation resolvedOrientation;
        Modifier resolvedModifier;
        // The body runs unless every tracked parameter reports "unchanged" under the 0x2492493
        // mask. Otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            int goalBits = dirty & 0x70;
            int totalBits = dirty & 0xe;
            // Totals are rebuilt when the glass list (bits 0x380000 equal to 1048576), the goal or
            // the total changed. Any of the three can alter the layers.
            int totalsChanged = ((dirty & 0x380000) != 1048576 ? 0 : 1) | (goalBits == 32 ? 1 : 0)
                    | (totalBits == 4 ? 1 : 0);
            // rememberedValue and updateRememberedValue are positional. Each read takes the next
            // slot, so the reads below must keep their order and count between recompositions, or
            // they will get each other's cached values.
            Object cachedTotals = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (totalsChanged != 0 || cachedTotals == empty) {
                // With an empty log list and totalMl 750, every layer of computed is 0. The check
                // below then swaps in new WaterTotals(750, dailyGoalMl, 6), so the gauge still
                // shows the running total.
                WaterTotals computed = WaterTotals.fromLogs(dailyGoalMl, glass);
                // Fall back to the plain total when the logs carry nothing yet
                cachedTotals = computed.water + computed.coffee + computed.tea <= 0 && totalMl > 0
                        ? new WaterTotals(totalMl, 0, 0, dailyGoalMl) : computed;
                composer.updateRememberedValue(cachedTotals);
            }
            WaterTotals totals = (WaterTotals) cachedTotals;
            // The count text depends only on totalMl, so it is reformatted only when totalMl's
            // bits say "changed" or the slot is still empty.
            int totalChanged = totalBits == 4 ? 1 : 0;
            Object cachedCountText = composer.rememberedValue();
            if (totalChanged != 0 || cachedCountText == empty) {
                cachedCountText = WaterWidgetUi.formatWaterAmount(totalMl);
                composer.updateRememberedValue(cachedCountText);
            }
            String countText = (String) cachedCountText;
            int goalChanged = goalBits == 32 ? 1 : 0;
            Object cachedGoalText = composer.rememberedValue();
            if (goalChanged != 0 || cachedGoalText == empty) {
                cachedGoalText = WaterWidgetUi.formatWaterAmount(dailyGoalMl);
                composer.updateRememberedValue(cachedGoalText);
            }
            String goalText = (String) cachedGoalText;
            // Created once and kept for as long as this call site stays in the composition. It
            // holds the kind whose amount dialog is open, and null means no dialog.
            Object cachedSelection = composer.rememberedValue();
            if (cachedSelection == empty) {
                cachedSelection = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(cachedSelection);
            }
            MutableState selected = (MutableState) cachedSelection;
            Modifier.Companion companion = Modifier.Companion;
            // The outer column spaces its children 10 apart and aligns them to the start.
            Modifier columnModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new qj(10.0F, true, null), Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            // Emits the layout node. createNode runs on first insertion, and useNode reuses the
            // existing node on later passes. The setters that follow then push the measure policy,
            // local map, key hash and materialised modifier into the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHashValue);
            Function1 keyHashUpdate = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile(composer, keyHashUpdate);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            // A space-between row with the title on one side and the "count / goal" ratio on the
            // other, both centred vertically.
            Modifier rowModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocalMap, composer, rowLocalMap);
            Updaters.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            Updaters.set(setModifier, composer, rowMaterialized);
            String title = StringResources.stringResource(R.string.widget_water_title_short, composer);
            ProvidableCompositionLocal typeScaleKey = vw4.a;
            TextStyle titleStyle = ((tw4) composer.consume(typeScaleKey)).k;
            ProvidableCompositionLocal paletteKey = ra0.a;
            TextUi.text(title, null, ((pa0) composer.consume(paletteKey)).q, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // Both parts come from the remembered strings. For example, totals of 1500 and 2500
            // are formatted by WaterWidgetUi.formatWaterAmount and inserted into water_progress_ratio.
            String ratio = StringResources.stringResource(R.string.water_progress_ratio, new Object[]{countText, goalText},
                    composer);
            TextStyle ratioStyle = ((tw4) composer.consume(typeScaleKey)).k;
            FontWeight medium = FontWeight.Companion.getMedium();
            TextUi.text(ratio, null, ((pa0) composer.consume(paletteKey)).s, 0L, medium, null,
                    0L, null, null, 0L, 0, false, 0, 0, ratioStyle, composer, 1572864, 0, 131002);
            // Closes the row node. The gauge and the grid below belong to the outer column.
            composer.endNode();
            composer.startReplaceGroup(905531965);
            // The orientation parameter is not read here, so the card's gauge is always
            // Horizontal. The ordinal switch below still handles both values.
            resolvedOrientation = GaugeOrientation.Horizontal;
            int ordinal = resolvedOrientation.ordinal();
            Modifier gaugeModifier;
            // Ordinal 0 gets a modifier built from 1.0 and 34, and ordinal 1 gets one built from
            // 36 and 200. Any other ordinal calls noWhenBranchMatched and returns without closing
            // the open groups.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Errors.noWhenBranchMatched();
                    return;
                }
                gaugeModifier = androidx.compose.foundation.layout.b.g(
                        androidx.compose.foundation.layout.b.r(companion, 36.0F), 200.0F);
            } else {
                gaugeModifier = androidx.compose.foundation.layout.b.g(
                        androidx.compose.foundation.layout.b.e(companion, 1.0F), 34.0F);
            }
            // The flag 384 (0x180) tells TumblerGauge that its orientation argument is unchanged,
            // so only totals and the modifier are compared there.
            TumblerGauge(totals, gaugeModifier, resolvedOrientation, composer, 384);
            composer.endReplaceGroup();
            // Remembered once with no key, so the long-press callback the grid receives has the
            // same identity on every pass and does not, on its own, force the grid to run again.
            Object cachedSelect = composer.rememberedValue();
            if (cachedSelect == empty) {
                cachedSelect = new StateLambda(selected, 27);
                composer.updateRememberedValue(cachedSelect);
            }
            Function1 onLongPressKind = (Function1) cachedSelect;
            // Shifting right by 6 moves onAdd's bits (0x380) into the grid's first slot (0xe) and
            // onSetGoal's bits (0x1c00) into its second (0x70). The added 0x180 marks the
            // remembered long-press callback as unchanged.
            int shifted = dirty >> 6;
            WaterKindGrid(onAdd, onSetGoal, onLongPressKind, null, composer, shifted & 0x70 | (0x180 | shifted & 0xe));
            composer.endNode();
            // A read of the selection state, so this function recomposes when a kind is picked or
            // cleared. The two replace-group keys keep the dialog's slots apart from the empty
            // branch.
            WaterDrinkKind value = (WaterDrinkKind) selected.getValue();
            if (value == null) {
                composer.startReplaceGroup(-93986656);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-93986655);
                // onAdd is called with the kind and must return a Number. Its value becomes the
                // dialog's starting amount, the same value the grid shows on that kind's button.
                int amount = ((Number) onAdd.invoke(value)).intValue();
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new StateAction(selected, 16);
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0 dismiss = (Function0) cachedDismiss;
                // The confirm action is rebuilt when onEdit changed (bits 0xe000 equal to 16384)
                // or the selected kind's ordinal differs from the last pass.
                boolean editChanged = (dirty & 0xe000) == 16384;
                boolean confirmChanged = composer.changed(value.ordinal()) | editChanged;
                Object cachedConfirm = composer.rememberedValue();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new ConfirmAction(onEdit, value, selected, 1);
                    composer.updateRememberedValue(cachedConfirm);
                }
                // The flags 384 mark the remembered dismiss action as unchanged. The defaults mask
                // 240 (0xf0) leaves title, hint, minLimit and maxLimit at their defaults, so the
                // confirm limit becomes 1000.
                WaterAmountDialog(value, amount, dismiss, (Function1) cachedConfirm, null, null, 0, 0, composer, 384,
                        240);
                composer.endReplaceGroup();
            }
            // These resolved values feed the restart lambda, so a restarted call uses the empty
            // modifier and enabled = true whatever the caller passed.
            resolvedModifier = companion;
            enabled = true;
        } else {
            // On a skip, the caller's modifier and orientation are handed to the restart lambda
            // unchanged.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedOrientation = orientation;
        }
        // endRestartGroup returns null when nothing read state inside this group. When it returns
        // a scope, its block re-invokes this function with the captured arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WaterSummaryRestart(totalMl, dailyGoalMl, onAdd, onSetGoal, onEdit, resolvedModifier,
                    glass, enabled, resolvedOrientation, level));
        }
    }

    /**
     * Amount dialog for an existing log entry, titled with the entry's kind.
     */
    public static final void WaterLogEditor(WaterLog log, Function0 onSave, Function1 onCancel, Composer composer,
            int changedInstance) {
        onSave.getClass();
        onCancel.getClass();
        composer.startRestartGroup(301701122);
        int dirty;
        // Bit 8 of the incoming flags chooses identity comparison (changedInstance) over equality
        // comparison (changed) for log. A caller that already set bits in 0x6 skips the comparison
        // entirely.
        if ((changedInstance & 6) == 0) {
            dirty = (((changedInstance & 8) == 0 ? composer.changed(log) : composer.changedInstance(log)) ? 4 : 2)
                    | changedInstance;
        } else {
            dirty = changedInstance;
        }
        if ((changedInstance & 0x30) == 0) {
            dirty |= composer.changedInstance(onSave) ? 32 : 16;
        }
        if ((changedInstance & 0x180) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 256 : 128;
        }
        // Only the bits of log, onSave and onCancel (mask 0x93) decide whether the body runs
        // again.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object[] titleArgs = new Object[1];
            // The stored kind value of the log is mapped back to a WaterDrinkKind. That kind feeds
            // both the dialog title, through kindLabel, and the dialog's first argument.
            WaterDrinkKind kind = WaterDrinkKind.Companion.fromStored(log.getDrinkKind());
            int logAmount = log.getAmountMl();
            titleArgs[0] = kindLabel(kind, composer);
            String title = StringResources.stringResource(R.string.water_edit_log_title, titleArgs, composer);
            // The hint text is built from the fixed bounds 50 and 2000, which match the 2000
            // passed as maxLimit below.
            String hintTarget = StringResources.stringResource(R.string.water_edit_log_hint, new Object[]{50, 2000}, composer);
            // Shifting left by 3 moves onSave's bits (0x30) to the dialog's onSave slot (0x180)
            // and onCancel's bits (0x180) to its onCancel slot (0xc00). 0xc00000 marks maxLimit as
            // unchanged, and the defaults mask 64 leaves only minLimit defaulted, so the confirm
            // limit here is 2000, not 1000.
            int shifted = dirty << 3;
            WaterAmountDialog(kind, logAmount, onSave, onCancel, title, hintTarget, 0, 2000, composer,
                    shifted & 0x380 | 0xc00000 | shifted & 0x1c00, 64);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original flags, not dirty, so a restarted call
            // recomputes its change bits from scratch.
            scope.updateScope(new RestartLambda(log, onSave, onCancel, changedInstance, 19));
        }
    }

    /**
     * Amount entry dialog; the confirm button is enabled only for a whole number
     * between 50 ml and {@code maxLimit} (1000 ml when not given).
     */
    public static final void WaterAmountDialog(WaterDrinkKind kind, int initialAmount, Function0 onSave, Function1 onCancel,
            String title, String hint, int minLimit, int maxLimit, Composer composer, int changed,
            int changedInstance) {
        onSave.getClass();
        onCancel.getClass();
        composer.startRestartGroup(281230366);
        int dirty;
        // The kind is compared by ordinal, not by instance. Two values with the same ordinal
        // therefore count as unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(kind.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(initialAmount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSave) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 2048 : 1024;
        }
        // Bits 0x10, 0x20, 0x40 and 0x80 of changedInstance mark title, hint, minLimit and
        // maxLimit as defaulted. A defaulted parameter gets its "static" bits set instead of a
        // comparison.
        int titleDefault = changedInstance & 0x10;
        String resolvedTitle;
        if (titleDefault != 0) {
            dirty |= 0x6000;
            resolvedTitle = title;
        } else if ((changed & 0x6000) == 0) {
            resolvedTitle = title;
            dirty |= composer.changed(title) ? 16384 : 8192;
        } else {
            resolvedTitle = title;
        }
        int hintDefault = changedInstance & 0x20;
        String hintArg;
        if (hintDefault != 0) {
            dirty |= 0x30000;
            hintArg = hint;
        } else if ((0x30000 & changed) == 0) {
            hintArg = hint;
            dirty |= composer.changed(hint) ? 131072 : 65536;
        } else {
            hintArg = hint;
        }
        // 0x180000 always marks minLimit as unchanged. minLimit is not compared because the range
        // check below does not read it.
        int flags = 0x180000 | dirty;
        int maxDefault = changedInstance & 0x80;
        if (maxDefault != 0) {
            flags = 0xd80000 | dirty;
        } else if ((0xc00000 & changed) == 0) {
            flags |= composer.changed(maxLimit) ? 8388608 : 4194304;
        }
        String resolvedHint;
        // The mask 0x492493 covers kind, amount, the two callbacks, title, hint, minLimit and
        // maxLimit. All of them must report "unchanged" to skip.
        if (composer.shouldExecute((0x492493 & flags) != 4793490, flags & 1)) {
            // Defaults are applied here, inside the running branch: title becomes null, hint
            // becomes null, and maxLimit becomes 1000 when its default bit is set.
            resolvedHint = null;
            if (titleDefault != 0) {
                resolvedTitle = null;
            }
            if (hintDefault == 0) {
                resolvedHint = hintArg;
            }
            if (maxDefault != 0) {
                maxLimit = 1000;
            }
            // The editable text is re-seeded from initialAmount whenever kind or initialAmount
            // changed. Switching kinds therefore discards whatever the user typed and shows the
            // new starting amount.
            int amountChanged = ((flags & 0xe) == 4 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0);
            Object cachedText = composer.rememberedValue();
            if (amountChanged != 0 || cachedText == ComposeMarkers.Empty) {
                cachedText = ComposeStates.mutableStateOf(String.valueOf(initialAmount));
                composer.updateRememberedValue(cachedText);
            }
            MutableState amountText = (MutableState) cachedText;
            // Surrounding whitespace is trimmed before parsing. Text that is empty, non-numeric or
            // outside the int range gives null.
            Integer parsed = StringsKt.toIntOrNull(StringsKt.trim((String) amountText.getValue()).toString());
            boolean valid;
            if (parsed != null) {
                int parsedValue = parsed;
                // Worked cases with maxLimit 1000: " 250 " parses to 250 and is valid; "30" is
                // below 50; "1500" is above the limit; "abc" parses to null. The last three all
                // disable confirming.
                if (50 <= parsedValue && parsedValue <= maxLimit) {
                    valid = true;
                } else {
                    valid = false;
                }
            } else {
                valid = false;
            }
            // onSave is passed as the dialog's dismiss request and to the dismiss button. onCancel
            // goes to the confirm button together with the parsed value and the valid flag. Each
            // slot lambda gets its own fixed group key.
            Dialogs.alertDialog(onSave,
                    ComposeSupport.composableLambda(343228118, new ConfirmButtonLambda(parsed, onCancel, valid, 9), composer), null,
                    ComposeSupport.composableLambda(-1159870188, new DismissButtonLambda(22, onSave), composer), null,
                    ComposeSupport.composableLambda(1631998802, new DialogTitleLambda(4, resolvedTitle, kind), composer),
                    ComposeSupport.composableLambda(880449649, new AmountFieldLambda(resolvedHint, maxLimit, amountText, 17),
                            composer),
                    null, 0L, 0L, 0L, 0L, null, composer, flags >> 6 & 0xe | 0x1b0c30, 16276);
            // Recorded only for the restart lambda. The range check above uses the literal 50, not
            // this parameter.
            minLimit = 50;
        } else {
            composer.skipToGroupEnd();
            resolvedHint = hintArg;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart carries the resolved title and hint. After defaults were applied, these
            // are null, not the caller's values.
            scope.updateScope(new AmountDialogRestart(kind, initialAmount, onSave, onCancel, resolvedTitle, resolvedHint,
                    minLimit, maxLimit, changed, changedInstance));
        }
    }

    /**
     * One quick-add button: the kind's icon in its colour and the "+ml" amount on a
     * tinted rounded background; tap and long press are separate actions.
     */
    public static final void WaterKindItem(WaterDrinkKind kind, int amountMl, ImageVector sequence, long cupColor,
            Function0 onTap, Function0 onLongPress, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1306678203);
        // Only amountMl, sequence, onTap, onLongPress and modifier are compared. The bits for kind
        // and cupColor come solely from the caller's changed argument.
        int dirty = changed | (composer.changed(amountMl) ? 32 : 16) | (composer.changed(sequence) ? 256 : 128)
                | (composer.changedInstance(onTap) ? 16384 : 8192)
                | (composer.changedInstance(onLongPress) ? 131072 : 65536)
                | (composer.changed(modifier) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            String label = kindLabel(kind, composer);
            HapticFeedback feedback = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // The background is cupColor at 0.14 alpha, clipped to a rounded shape of radius 14.
            Modifier background = Backgrounds.background(modifier, ColorValue.withAlpha(0.14F, cupColor),
                    UniformCornerShapes.uniformCorners(14.0F));
            // Each gesture action wraps a user callback together with the current feedback handle.
            // It is rebuilt when either the handle or that callback changes, so a stale handle is
            // never kept.
            boolean longPressChanged = composer.changedInstance(feedback) | (0x70000 & dirty) == 131072;
            Object cachedLongPress = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (longPressChanged || cachedLongPress == empty) {
                cachedLongPress = new GestureAction(feedback, onLongPress, 0);
                composer.updateRememberedValue(cachedLongPress);
            }
            Function0 longPressAction = (Function0) cachedLongPress;
            boolean tapChanged = composer.changedInstance(feedback) | (dirty & 0xe000) == 16384;
            Object cachedTap = composer.rememberedValue();
            if (tapChanged || cachedTap == empty) {
                cachedTap = new GestureAction(feedback, onTap, 1);
                composer.updateRememberedValue(cachedTap);
            }
            // combined takes the long-press action before the tap action. Padding of 4 and 8 is
            // applied outside the clickable area's background.
            Modifier itemModifier = c13.S(Clicks.combined(background, longPressAction, (Function0) cachedTap),
                    4.0F, 8.0F);
            Alignment.Horizontal centered = Alignment.Companion.getCenterHorizontally();
            // The icon and the amount caption are stacked with a gap of 2 and centred
            // horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new qj(2.0F, true, null), centered, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // Shifting dirty by 6 moves sequence's bits (0x380) into the icon's first slot (0xe).
            // The label doubles as the icon's content description.
            IconUi.icon(sequence, label, androidx.compose.foundation.layout.b.n(Modifier.Companion, 18.0F),
                    cupColor, composer, dirty >> 6 & 0xe | 0xd80, 0);
            // For example, amountMl 250 is formatted through water_plus_ml with 250 as its
            // argument, in the caption style with medium weight.
            String amountText = StringResources.stringResource(R.string.water_plus_ml, new Object[]{amountMl}, composer);
            TextStyle captionStyle = ((tw4) composer.consume(vw4.a)).l;
            TextUi.text(amountText, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, TextAligns.center(),
                    0L, 2, false, 1, 0, captionStyle, composer, 1572864, 24960, 109502);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new KindItemRestart(kind, amountMl, sequence, cupColor, onTap, onLongPress, modifier,
                    changed));
        }
    }

    /**
     * Compact form: the current total above a vertical tumbler gauge.
     */
    public static final void WaterCompact(int totalMl, int dailyGoalMl, Modifier modifier, List logs,
            Composer composer, int changed) {
        composer.startRestartGroup(-66698036);
        // Unlike WaterSummary, this function compares only totalMl, dailyGoalMl and logs. The
        // modifier's bits come from the caller's changed argument.
        int dirty = changed | (composer.changed(totalMl) ? 4 : 2) | (composer.changed(dailyGoalMl) ? 32 : 16)
                | (composer.changed(logs) ? 2048 : 1024);
        int noChange = 0;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int totalBits = dirty & 0xe;
            // The totals cache is invalidated when logs (bits 0x1c00 equal to 2048), the goal or
            // the total changed, mirroring WaterSummary.
            int totalsChanged = ((dirty & 0x1c00) != 2048 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | (totalBits == 4 ? 1 : 0);
            Object cachedTotals = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (totalsChanged != 0 || cachedTotals == empty) {
                WaterTotals computed = WaterTotals.fromLogs(dailyGoalMl, logs);
                // Fall back to the plain total when the logs carry nothing yet
                cachedTotals = computed.water + computed.coffee + computed.tea <= 0 && totalMl > 0
                        ? new WaterTotals(totalMl, 0, 0, dailyGoalMl) : computed;
                composer.updateRememberedValue(cachedTotals);
            }
            WaterTotals totals = (WaterTotals) cachedTotals;
            // noChange is always 0, so the count text is reformatted only when totalMl's bits
            // report a change or the slot is empty.
            int totalChanged = totalBits == 4 ? 1 : noChange;
            Object cachedCountText = composer.rememberedValue();
            if (totalChanged != 0 || cachedCountText == empty) {
                cachedCountText = WaterWidgetUi.formatWaterAmount(totalMl);
                composer.updateRememberedValue(cachedCountText);
            }
            String countText = (String) cachedCountText;
            Alignment.Horizontal centered = Alignment.Companion.getCenterHorizontally();
            // The column spaces the bold headline total and the gauge 6 apart and centres them
            // horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new qj(6.0F, true, null), centered, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            TextStyle headlineStyle = ((tw4) composer.consume(vw4.a)).f;
            FontWeight bold = FontWeight.Companion.getBold();
            TextUi.text(countText, null, WATER_TEXT_COLOR, 0L, bold, null, 0L, null, null, 0L, 0, false, 1, 0,
                    headlineStyle, composer, 1573248, 24576, 114618);
            // The LayoutWeightElement with weight 1 lets the vertical gauge take the column's leftover
            // height. The flag 384 marks the gauge's orientation as unchanged.
            TumblerGauge(totals, androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b
                    .r(Modifier.Companion, 44.0F).then(new LayoutWeightElement(1.0F, true)), 1.0F),
                    GaugeOrientation.Vertical, composer, 384);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reuses the caller's modifier and logs as given.
            scope.updateScope(new WaterCompactRestart(totalMl, dailyGoalMl, modifier, logs, changed));
        }
    }

    /**
     * Row of the four fixed-kind buttons: water, bottle, coffee and tea.
     */
    public static final void WaterKindGrid(Function1 onAdd, Function1 onRemove, Function1 onTap, Modifier modifier3,
            Composer composer, int level) {
        onAdd.getClass();
        onRemove.getClass();
        onTap.getClass();
        composer.startRestartGroup(-1001543780);
        int dirty;
        // The incoming flags may already carry onAdd's bits in 0x6. A comparison is made only when
        // they do not.
        if ((level & 6) == 0) {
            dirty = (composer.changedInstance(onAdd) ? 4 : 2) | level;
        } else {
            dirty = level;
        }
        if ((level & 0x30) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 32 : 16;
        }
        // 0xc00 marks modifier3 as unchanged, so only the three callbacks can force the row to run
        // again.
        int flags = ((level & 0x180) == 0 ? dirty | (composer.changedInstance(onTap) ? 256 : 128) : dirty) | 0xc00;
        int noChange = 0;
        Modifier resolvedModifier;
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The row lays the four buttons side by side with a gap of 8, aligned to the top.
            Modifier rowModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(8.0F, true, null), Alignment.Companion.getTop(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // Each kind follows the same four steps. onAdd returns its amount, a tap action wraps
            // onRemove, a long-press action wraps onTap, and an equal-weight WaterKindItem is
            // emitted. The four blocks must keep this order because their remembered slots are
            // positional.
            WaterDrinkKind waterKind = WaterDrinkKind.WATER;
            int waterAmount = ((Number) onAdd.invoke(waterKind)).intValue();
            ImageVector waterIcon = WaterDropIcon.get();
            // removeBits equal to 32 means onRemove changed, which rebuilds every kind's tap
            // wrapper. tapBits equal to 256 means onTap changed, which rebuilds every long-press
            // wrapper.
            int removeBits = flags & 0x70;
            int waterTapChanged = removeBits == 32 ? 1 : 0;
            Object cachedWaterTap = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (waterTapChanged != 0 || cachedWaterTap == empty) {
                cachedWaterTap = new KindCallbackLambda(10, onRemove);
                composer.updateRememberedValue(cachedWaterTap);
            }
            Function0 waterTap = (Function0) cachedWaterTap;
            int tapBits = flags & 0x380;
            int waterLongPressChanged = tapBits == 256 ? 1 : 0;
            Object cachedWaterLongPress = composer.rememberedValue();
            if (waterLongPressChanged != 0 || cachedWaterLongPress == empty) {
                cachedWaterLongPress = new KindCallbackLambda(11, onTap);
                composer.updateRememberedValue(cachedWaterLongPress);
            }
            Function0 waterLongPress = (Function0) cachedWaterLongPress;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Every item gets weight 1, so the four buttons share the row width equally.
            Modifier waterModifier = rowScope.weight(companion, 1.0F, true);
            // 3078 (0xc06) sets the "unchanged" bits for kind (0x6) and cupColor (0xc00).
            // WaterKindItem does not compare those two itself.
            WaterKindItem(waterKind, waterAmount, waterIcon, WaterTrackerComposables.WATER_COLOR, waterTap,
                    waterLongPress, waterModifier, composer, 3078);
            WaterDrinkKind bottleKind = WaterDrinkKind.BOTTLE;
            int bottleAmount = ((Number) onAdd.invoke(bottleKind)).intValue();
            ImageVector bottleIcon = BottleIcon.get();
            int bottleTapChanged = removeBits == 32 ? 1 : 0;
            Object cachedBottleTap = composer.rememberedValue();
            if (bottleTapChanged != 0 || cachedBottleTap == empty) {
                cachedBottleTap = new KindCallbackLambda(12, onRemove);
                composer.updateRememberedValue(cachedBottleTap);
            }
            Function0 bottleTap = (Function0) cachedBottleTap;
            int bottleLongPressChanged = tapBits == 256 ? 1 : 0;
            Object cachedBottleLongPress = composer.rememberedValue();
            if (bottleLongPressChanged != 0 || cachedBottleLongPress == empty) {
                cachedBottleLongPress = new KindCallbackLambda(13, onTap);
                composer.updateRememberedValue(cachedBottleLongPress);
            }
            Function0 bottleLongPress = (Function0) cachedBottleLongPress;
            Modifier bottleModifier = rowScope.weight(companion, 1.0F, true);
            WaterKindItem(bottleKind, bottleAmount, bottleIcon, WaterTrackerComposables.BOTTLE_COLOR, bottleTap,
                    bottleLongPress, bottleModifier, composer, 3078);
            WaterDrinkKind coffeeKind = WaterDrinkKind.COFFEE;
            int coffeeAmount = ((Number) onAdd.invoke(coffeeKind)).intValue();
            ImageVector coffeeIcon = CoffeeIcon.get();
            int coffeeTapChanged = removeBits == 32 ? 1 : 0;
            Object cachedCoffeeTap = composer.rememberedValue();
            if (coffeeTapChanged != 0 || cachedCoffeeTap == empty) {
                cachedCoffeeTap = new KindCallbackLambda(14, onRemove);
                composer.updateRememberedValue(cachedCoffeeTap);
            }
            Function0 coffeeTap = (Function0) cachedCoffeeTap;
            int coffeeLongPressChanged = tapBits == 256 ? 1 : 0;
            Object cachedCoffeeLongPress = composer.rememberedValue();
            if (coffeeLongPressChanged != 0 || cachedCoffeeLongPress == empty) {
                cachedCoffeeLongPress = new KindCallbackLambda(15, onTap);
                composer.updateRememberedValue(cachedCoffeeLongPress);
            }
            Function0 coffeeLongPress = (Function0) cachedCoffeeLongPress;
            Modifier coffeeModifier = rowScope.weight(companion, 1.0F, true);
            WaterKindItem(coffeeKind, coffeeAmount, coffeeIcon, COFFEE_COLOR, coffeeTap, coffeeLongPress,
                    coffeeModifier, composer, 3078);
            WaterDrinkKind teaKind = WaterDrinkKind.TEA;
            int teaAmount = ((Number) onAdd.invoke(teaKind)).intValue();
            ImageVector teaIcon = TeaIcon.get();
            int teaTapChanged = removeBits == 32 ? 1 : 0;
            Object cachedTeaTap = composer.rememberedValue();
            if (teaTapChanged != 0 || cachedTeaTap == empty) {
                cachedTeaTap = new KindCallbackLambda(16, onRemove);
                composer.updateRememberedValue(cachedTeaTap);
            }
            Function0 teaTap = (Function0) cachedTeaTap;
            int teaLongPressChanged = tapBits == 256 ? 1 : noChange;
            Object cachedTeaLongPress = composer.rememberedValue();
            if (teaLongPressChanged != 0 || cachedTeaLongPress == empty) {
                cachedTeaLongPress = new KindCallbackLambda(17, onTap);
                composer.updateRememberedValue(cachedTeaLongPress);
            }
            Function0 teaLongPress = (Function0) cachedTeaLongPress;
            Modifier teaModifier = rowScope.weight(companion, 1.0F, true);
            WaterKindItem(teaKind, teaAmount, teaIcon, TEA_COLOR, teaTap, teaLongPress, teaModifier, composer, 3078);
            // Closes the row node opened above, after all four items.
            composer.endNode();
            resolvedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier3;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the empty modifier when the body ran, or the caller's
            // modifier3 when it skipped.
            scope.updateScope(new KindGridRestart(onAdd, onRemove, onTap, resolvedModifier, level));
        }
    }

    /**
     * Animated tumbler: water, coffee and tea layers over one glass per 250 ml of
     * the goal (1 to 12 glasses) with a looping wave.
     */
    public static final void TumblerGauge(WaterTotals totals, Modifier composable, GaugeOrientation orientation,
            Composer composer, int changed) {
        totals.getClass();
        composer.startRestartGroup(-1302143383);
        int dirty;
        // Bit 8 chooses identity or equality comparison for totals, the same pattern as
        // WaterLogEditor's log.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(totals) : composer.changedInstance(totals)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(composable) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changed(orientation.ordinal()) ? 256 : 128) : dirty;
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // The three layer animations share one 700 ms tween. When totals change, the water,
            // coffee and tea levels glide to their new values instead of jumping.
            TweenSpec layerSpec = Animations.tween(700, 2, EasingKt.getFastOutSlowInEasing());
            State waterLayer = Animations.animateFloat(totals.water, layerSpec, "layerWater", composer, 3072, 20);
            State coffeeLayer = Animations.animateFloat(totals.coffee, layerSpec, "layerCoffee", composer, 3072,
                    20);
            State teaLayer = Animations.animateFloat(totals.tea, layerSpec, "layerTea", composer, 3072, 20);
            int goal = totals.goal;
            // Goal values below 1 count as 1 before dividing. Examples: goal 2000 gives ceil(8.0)
            // = 8 glasses; goal 300 gives ceil(1.2) = 2; goal 0 gives 1; goal 3100 gives
            // ceil(12.4) = 13, which is clamped to 12.
            int glassCount = RangesKt.coerceIn((int) Math.ceil((goal < 1 ? 1 : goal) / 250.0), 1, 12);
            long waveColor = ColorValue.withAlpha(0.7F, WATER_COLOR);
            // The wave phase loops from 0 to 2π over 4500 ms with linear easing and restarts at 0
            // each cycle. The painter reads it as an angle.
            State wavePhase = Animations.animateValue(Animations.infiniteTransition("tumblerWave", composer, 0), 0.0F,
                    6.2831855F, Animations.infiniteRepeatable(Animations.tween(4500, 2, EasingKt.getLinearEasing()),
                            RepeatMode.Restart, 4),
                    "tumblerWavePhase", composer, 28728, 0);
            // The painter holds the animated state objects themselves, so it is rebuilt only when
            // orientation, glass count or one of those state objects changes, not on every
            // animation frame.
            boolean painterChanged = (flags & 0x380) == 256 | composer.changed(glassCount)
                    | composer.changed(waterLayer) | composer.changed(coffeeLayer) | composer.changed(teaLayer)
                    | composer.changed(wavePhase);
            Object cachedPainter = composer.rememberedValue();
            if (painterChanged || cachedPainter == ComposeMarkers.Empty) {
                TumblerPainter painter = new TumblerPainter(orientation, glassCount, waveColor, waterLayer,
                        coffeeLayer, teaLayer, wavePhase);
                composer.updateRememberedValue(painter);
                cachedPainter = painter;
            }
            // Shifting the flags by 3 moves the modifier's bits (0x70) into the canvas call's
            // first slot (0xe).
            CanvasKt.Canvas(composable, (Function1) cachedPainter, composer, flags >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures totals, the modifier, orientation and the original
            // flags.
            scope.updateScope(new RestartLambda(totals, composable, orientation, changed, 18));
        }
    }

    /**
     * Looks up the localised name of a drink kind from its string resource. Both the quick-add
     * buttons and the edit dialog title call it. Each case reads its string inside its own group
     * key, so switching kinds replaces the group rather than reusing another kind's slot.
     */
    public static final String kindLabel(WaterDrinkKind kind, Composer composer) {
        kind.getClass();
        // The switch map is indexed by the kind's ordinal. Its values 1 to 5 select water, bottle,
        // coffee, tea and custom.
        switch (kind.ordinal() + 1) {
            case 1:
                return StringResources.stringInGroup(composer, -2040696956, R.string.water_kind_water, composer, false);
            case 2:
                return StringResources.stringInGroup(composer, -2040694683, R.string.water_kind_bottle, composer,
                        false);
            case 3:
                return StringResources.stringInGroup(composer, -2040692379, R.string.water_kind_coffee, composer,
                        false);
            case 4:
                return StringResources.stringInGroup(composer, -2040690174, R.string.water_kind_tea, composer, false);
            case 5:
                return StringResources.stringInGroup(composer, -2040687963, R.string.water_kind_custom, composer,
                        false);
            // For an unmapped ordinal, an empty group is opened and closed, then
            // noWhenBranchMatched is called. null is returned if that call comes back.
            default:
                composer.startReplaceGroup(-2040697974);
                composer.endReplaceGroup();
                Errors.noWhenBranchMatched();
                return null;
        }
    }
}
