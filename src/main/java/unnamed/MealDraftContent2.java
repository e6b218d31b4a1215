/*
 * Renders one of three Compose bodies, picked by the constructor that built the object. Mode 0
 * forwards everything to MealReviewSheet; mode 1 lays out a column with an optional save-as-preset
 * button above a row of cancel-labelled and save buttons for a MealDraft; mode 2 shows two
 * editable name fields, several buttons, an optional progress indicator and a fixed help text for
 * AppSettings. The shared Object fields hold different types per mode, so invoke casts them back
 * by mode. invoke expects a Composer and a changed-flags Integer, and modes 1 and 2 skip their
 * content when shouldExecute says so. Click handlers and state holders live in the composer's
 * remembered slots and are rebuilt only when their keys change.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import com.telritec.fitbuddy.data.model.MealDraft;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

public final class MealDraftContent2 implements Function2 {

    /** Selects which composable body {@link #n} renders. */
    public final int mode;

    /**
     * Holds the MealDraft in modes 0 and 1 and the AppSettings in mode 2; invoke casts it back by
     * mode.
     */
    public final Object state;

    /**
     * In mode 1 a true value hides the save-as-preset button and is handed to both click handlers
     * and the save label; in mode 2 it shows a linear progress indicator and makes the push and
     * rollover buttons' third-argument flags false.
     */
    public final boolean isCompact;

    /**
     * In mode 1 the preset button appears only while this and isCompact are both false; in mode 2
     * it must be true for the push and rollover buttons' third-argument flags to be true.
     */
    public final boolean isReadOnly;

    /**
     * Passed to MealReviewSheet in mode 0 and captured by the click handlers of modes 1 and 2,
     * where it is also a remember key.
     */
    public final Function1 onAction;

    /**
     * Holds an Function1 in modes 0 and 1 and a State (busy) in mode 2.
     */
    public final Object onDismiss;

    /**
     * Forwarded to MealReviewSheet in mode 0; in mode 1 it is the click of the cancel-labelled
     * button, and in mode 2 the click of the rollover button.
     */
    public final Function0 onSave;

    /**
     * Holds a Function2 in mode 0, an Android Context in mode 1 and a State (status) in mode 2.
     */
    public final Object context;

    /**
     * The flags argument is not stored. Mode 0 always passes a fixed changed mask built from
     * RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public MealDraftContent2(MealDraft draft, boolean compact, boolean readOnly, Function1 action, Function1 dismiss, Function2 content, Function0 save, int flags) {
        this.mode = 0;
        this.state = draft;
        this.isCompact = compact;
        this.isReadOnly = readOnly;
        this.onAction = action;
        this.onDismiss = dismiss;
        this.context = content;
        this.onSave = save;
    }

    /**
     * Mode 1: the Context is stored in context and the dismiss callback in onDismiss, where invoke
     * reads them back.
     */
    public MealDraftContent2(boolean compact, boolean readOnly, MealDraft draft, Function1 action, Context context, Function0 save, Function1 dismiss) {
        this.mode = 1;
        this.isCompact = compact;
        this.isReadOnly = readOnly;
        this.state = draft;
        this.onAction = action;
        this.context = context;
        this.onSave = save;
        this.onDismiss = dismiss;
    }

    /**
     * Mode 2: busy is stored in onDismiss and status in context, so in this mode those fields hold
     * State objects rather than callbacks.
     */
    public MealDraftContent2(AppSettings settings, Function1 action, boolean compact, State busy, boolean readOnly, Function0 save, State status) {
        this.mode = 2;
        this.state = settings;
        this.onAction = action;
        this.isCompact = compact;
        this.onDismiss = busy;
        this.isReadOnly = readOnly;
        this.onSave = save;
        this.context = status;
    }

    /**
     * obj1 is the Composer and obj2 the boxed changed-flags Integer; unboxing a null obj2 throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int currentMode = this.mode;
        Modifier.Companion modifier = Modifier.Companion;
        // Remembered slots read back as this marker until first written, so each handler and
        // holder below is also built when its slot is still empty.
        Object empty = ComposeMarkers.Empty;
        boolean readOnly = this.isReadOnly;
        Unit unit = Unit.INSTANCE;
        Object contextValue = this.context;
        Object dismissValue = this.onDismiss;
        Object stateValue = this.state;
        switch (currentMode) {
            case 0:
                {
                    MealDraft mealDraft = (MealDraft) stateValue;
                    Function1 dismiss = (Function1) dismissValue;
                    Function2 content = (Function2) contextValue;
                    Composer composer = (Composer) obj1;
                    ((Integer) obj2).getClass();
                    // The received flags are only null-checked above; the mask passed on does not
                    // depend on them.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Every stored field goes to MealReviewSheet, with the Function2 from context
                    // as its content argument.
                    MealReviewPartsKt.MealReviewSheet(mealDraft, isCompact, isReadOnly, this.onAction, dismiss, content, onSave, composer, changedFlags);
                    return unit;
                }
            case 1:
                {
                    MealDraft mealDraft = (MealDraft) stateValue;
                    Context ctx = (Context) contextValue;
                    Function1 dismiss = (Function1) dismissValue;
                    Composer composer = (Composer) obj1;
                    int changed = (Integer) obj2;
                    // When changed & 3 equals 2, false is passed as the second argument. If
                    // composer.getInserting() returns false, the whole column is skipped through composer.skipToGroupEnd().
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier columnModifier = c13.R(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 16.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new qj(8.0F, true, null), Alignment.Companion.getStart(), composer, 6);
                        // Long.hashCode folds the 64-bit key into an int by XOR of its two halves,
                        // so a key of 0x100000002 becomes 3.
                        int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
                        // startReusableNode opens the column node; on first composition a node is
                        // created from the factory, on recomposition the existing one is reused;
                        // the matching endNode is the last of the two at the end.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        // The node receives its measure policy, composition locals, key hash and
                        // materialized modifier in this order; the same setter functions are
                        // reused for the row below.
                        Updaters.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
                        Updaters.set(setLocals, composer, columnLocals);
                        Integer columnKeyValue = columnKey;
                        Function2 setCompositeKey = UiNodeSetters.SET_KEY_HASH;
                        Updaters.set(setCompositeKey, composer, columnKeyValue);
                        Function1 applyCompositeKey = UiNodeSetters.ASSERT_ACTIVE;
                        Updaters.reconcile(composer, applyCompositeKey);
                        Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                        Updaters.set(setModifier, composer, columnMaterialized);
                        boolean compact = isCompact;
                        Function1 action = this.onAction;
                        // The two replace groups carry distinct keys, and the empty one keeps a
                        // group present on the other branch, so the composer can tell the branches
                        // apart when the condition flips.
                        if (!compact && !readOnly) {
                            composer.startReplaceGroup(163085367);
                            Modifier buttonModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                            // True only when the draft holds at least one food; it is passed as
                            // the button's third argument.
                            boolean hasFoods = !mealDraft.getFoods().isEmpty();
                            // This uses a single | so every composer.f/g/h call runs, not just
                            // those up to the first true. The handler is rebuilt only when an
                            // input changes or the slot still holds ComposeMarkers.Empty.
                            boolean inputsChanged = composer.changed(action) | composer.changed(mealDraft) | composer.changed(compact) | composer.changedInstance(ctx);
                            // rememberedValue reads the next slot in call order, so the remembered
                            // reads in this body must happen in the same sequence on every
                            // composition.
                            Object handler = composer.rememberedValue();
                            if (inputsChanged || handler == empty) {
                                // The new handler captures action, draft, compact and context, and
                                // is stored so later compositions reuse it until one of those
                                // inputs changes.
                                handler = new MealPresetClick(action, mealDraft, compact, ctx);
                                composer.updateRememberedValue(handler);
                            }
                            Buttons.outlinedButton((Function0) handler, buttonModifier, hasFoods, null, null, null, MealReviewSingletons.SAVE_AS_PRESET_LABEL, composer, 100663344, 248);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(163535797);
                            composer.endReplaceGroup();
                        }
                        // A row follows the optional preset button inside the column, holding the
                        // cancel-labelled and save buttons side by side.
                        Modifier rowModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(12.0F, true, null), Alignment.Companion.getTop(), composer, 6);
                        int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, rowPolicy);
                        Updaters.set(setLocals, composer, rowLocals);
                        // setKeyHash combines the key-hash set and the reconcile step that the
                        // column performed as two separate calls.
                        Updaters.setKeyHash(rowKey, composer, setCompositeKey, composer, applyCompositeKey);
                        Updaters.set(setModifier, composer, rowMaterialized);
                        // With the constant weight 1.0 this check passes and the clamp below keeps
                        // 1.0, so both row buttons get the same weight with fill set.
                        if (!(1.0F > 0.0)) {
                            Failures.illegalArgument("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement cancelWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        ComposableLambda cancelContent = MealReviewSingletons.CANCEL_LABEL;
                        // onSave is the click of the cancel-labelled button, and false is passed
                        // as its third argument.
                        Buttons.outlinedButton(onSave, cancelWeight, false, null, null, null, cancelContent, composer, 100663296, 252);
                        if (!(1.0F > 0.0)) {
                            Failures.illegalArgument("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement saveWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        boolean canSave = !mealDraft.getFoods().isEmpty();
                        // Unlike the preset handler, the save handler is also keyed on dismiss,
                        // which MealSaveClick captures.
                        boolean saveInputsChanged = composer.changed(compact) | composer.changed(action) | composer.changed(mealDraft) | composer.changedInstance(ctx) | composer.changed(dismiss);
                        Object saveHandler = composer.rememberedValue();
                        if (saveInputsChanged || saveHandler == empty) {
                            MealSaveClick newSaveHandler = new MealSaveClick(compact, dismiss, mealDraft, action, ctx);
                            composer.updateRememberedValue(newSaveHandler);
                            saveHandler = newSaveHandler;
                        }
                        // The label is a composable lambda with fixed key -1211590566 that
                        // captures readOnly and compact.
                        Buttons.button((Function0) saveHandler, saveWeight, canSave, null, null, null, null, ComposeSupport.composableLambda(-1211590566, new MealSaveLabel(readOnly, compact), composer), composer,
                                100663296, 248);
                        // The first endNode closes the row and the second the column, matching the
                        // two startReusableNode calls.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any mode other than 0 and 1 lands here; only the third constructor sets such a mode,
            // the value 2.
            default:
                {
                    AppSettings settings = (AppSettings) stateValue;
                    State busy = (State) dismissValue;
                    State status = (State) contextValue;
                    Composer composer = (Composer) obj1;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String databaseName = settings.mongoDbName;
                        String backupName = settings.mongoCollectionName;
                        // Because the holder is keyed only on the stored name, text typed into the
                        // field survives recomposition until settings.mongoDbName itself changes,
                        // which replaces the holder and drops the edit.
                        boolean databaseNameChanged = composer.changed(databaseName);
                        Object databaseHolder = composer.rememberedValue();
                        // The holder is recreated only when settings.mongoDbName changes. If the stored
                        // name is blank, a fixed default name is used instead.
                        if (databaseNameChanged || databaseHolder == empty) {
                            String currentName = settings.mongoDbName;
                            // For example, a stored name of "  " gives "fitbuddy", while "prod" is
                            // used as is.
                            databaseHolder = ComposeStates.mutableStateOf(kotlin.text.StringsKt.isBlank(currentName) ? "fitbuddy" : currentName);
                            composer.updateRememberedValue(databaseHolder);
                        }
                        State databaseState = (State) databaseHolder;
                        boolean backupNameChanged = composer.changed(backupName);
                        Object backupHolder = composer.rememberedValue();
                        // Same rule for the backup name, keyed on settings.mongoCollectionName, with its own
                        // default.
                        if (backupNameChanged || backupHolder == empty) {
                            backupHolder = ComposeStates.mutableStateOf(kotlin.text.StringsKt.isBlank(backupName) ? "fitbuddy_backup" : backupName);
                            composer.updateRememberedValue(backupHolder);
                        }
                        State backupState = (State) backupHolder;
                        // The field shows the holder's current value, not the settings value
                        // directly.
                        String databaseValue = (String) databaseState.getValue();
                        Modifier databaseModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        boolean databaseStateChanged = composer.changed(databaseState);
                        Object databaseSetter = composer.rememberedValue();
                        // The setter is rebuilt only when the holder instance changes, which
                        // happens only when the stored name changes.
                        if (databaseStateChanged || databaseSetter == empty) {
                            databaseSetter = new StateSetter(databaseState, 19);
                            composer.updateRememberedValue(databaseSetter);
                        }
                        TextFields.outlinedTextField(databaseValue, (Function1) databaseSetter, databaseModifier, false, false, null, ir.D, ir.E, null, null, false, null, null, null,
                                true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
                        String backupValue = (String) backupState.getValue();
                        Modifier backupModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        boolean backupStateChanged = composer.changed(backupState);
                        Object backupSetter = composer.rememberedValue();
                        if (backupStateChanged || backupSetter == empty) {
                            backupSetter = new StateSetter(backupState, 20);
                            composer.updateRememberedValue(backupSetter);
                        }
                        TextFields.outlinedTextField(backupValue, (Function1) backupSetter, backupModifier, false, false, null, ir.F, ir.G, null, null, false, null, null,
                                null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
                        Function1 action = this.onAction;
                        // changedInstance compares settings by identity, so a new AppSettings
                        // object rebuilds the handler even if its fields are equal.
                        boolean connectInputsChanged = composer.changed(action) | composer.changedInstance(settings) | composer.changed(databaseState) | composer.changed(backupState);
                        Object connectHandler = composer.rememberedValue();
                        if (connectInputsChanged || connectHandler == empty) {
                            zz newConnectHandler = new zz(action, settings, databaseState, backupState, 9);
                            composer.updateRememberedValue(newConnectHandler);
                            connectHandler = newConnectHandler;
                        }
                        Buttons.outlinedButton((Function0) connectHandler, androidx.compose.foundation.layout.b.e(modifier, 1.0F), false, null, null, null, ir.H,
                                composer, 100663344, 252);
                        boolean compact = isCompact;
                        if (compact) {
                            // The progress indicator appears only when isCompact is true; the
                            // empty replace group keeps the other branch distinct.
                            composer.startReplaceGroup(-1868275058);
                            ProgressIndicators.linear(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1868172231);
                            composer.endReplaceGroup();
                        }
                        // The push handler is keyed on busy and settings only; status is captured
                        // too, but a new status State alone does not rebuild it.
                        boolean pushInputsChanged = composer.changed(busy) | composer.changedInstance(settings);
                        Object pushHandler = composer.rememberedValue();
                        if (pushInputsChanged || pushHandler == empty) {
                            pushHandler = new um(settings, busy, status, 18);
                            composer.updateRememberedValue(pushHandler);
                        }
                        // Its third argument is true only when readOnly is set and isCompact is
                        // not.
                        Buttons.outlinedButton((Function0) pushHandler, androidx.compose.foundation.layout.b.e(modifier, 1.0F), readOnly && !compact, null, null, null,
                                ir.I, composer, 100663344, 248);
                        Modifier rolloverModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        // This is true only when readOnly and settings.cloudBackupEnabled are both set and the
                        // view is not compact.
                        boolean rolloverEnabled = readOnly && settings.cloudBackupEnabled && !compact;
                        ComposableLambda rolloverContent = ir.J;
                        // onSave is the click of the rollover button in this mode.
                        Buttons.outlinedButton(onSave, rolloverModifier, rolloverEnabled, null, null, null, rolloverContent, composer, 100663344, 248);
                        // Style and colour come from composition locals read through
                        // composer.consume, so they follow whatever those locals currently
                        // provide.
                        TextStyle textStyle = ((tw4) composer.consume(vw4.a)).l;
                        TextUi.text("Freezes tip log rows into the active chunk and appends a new tip (same as size-based rollover). Needs at least one tip log row.",
                                null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0,
                                0, 131066);
                    } else {
                        // Same skip as in mode 1 when shouldExecute returns false.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

}
