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

/**
 * MealDraftContent2's third mode (moved whole, out of the build): the cloud backup connection
 * form (database and collection names, connect, push, tip-log rollover).
 */
public final class DeferredMealDraftContent2 implements Function2 {

    public final int mode;
    public final Object state;
    public final boolean isCompact;
    public final boolean isReadOnly;
    public final Function1 onAction;
    public final Object onDismiss;
    public final Function0 onSave;
    public final Object context;

    /**
     * Mode 2 keeps busy in onDismiss and status in context, so n reads them from those fields.
     */
    public DeferredMealDraftContent2(ej settings, Function1 action, boolean compact, State busy, boolean readOnly, Function0 save, State status) {
        this.mode = 2;
        this.state = settings;
        this.onAction = action;
        this.isCompact = compact;
        this.onDismiss = busy;
        this.isReadOnly = readOnly;
        this.onSave = save;
        this.context = status;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = ComposeMarkers.Empty;
        boolean readOnly = this.isReadOnly;
        Unit unit = Unit.INSTANCE;
        Object contextValue = this.context;
        Object dismissValue = this.onDismiss;
        Object stateValue = this.state;
                {
                    ej settings = (ej) stateValue;
                    State busy = (State) dismissValue;
                    State status = (State) contextValue;
                    Composer composer = (Composer) obj1;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String databaseName = settings.f0;
                        String backupName = settings.g0;
                        boolean databaseNameChanged = composer.changed(databaseName);
                        Object databaseHolder = composer.rememberedValue();
                        // The holder is recreated only when settings.f0 changes. If vf4.v0 holds
                        // for the stored name, a fixed default name is used instead.
                        if (databaseNameChanged || databaseHolder == empty) {
                            String currentName = settings.f0;
                            databaseHolder = ComposeStates.mutableStateOf(kotlin.text.StringsKt.isBlank(currentName) ? "fitbuddy" : currentName);
                            composer.updateRememberedValue(databaseHolder);
                        }
                        State databaseState = (State) databaseHolder;
                        boolean backupNameChanged = composer.changed(backupName);
                        Object backupHolder = composer.rememberedValue();
                        // Same rule for the backup name, keyed on settings.g0, with its own
                        // default.
                        if (backupNameChanged || backupHolder == empty) {
                            backupHolder = ComposeStates.mutableStateOf(kotlin.text.StringsKt.isBlank(backupName) ? "fitbuddy_backup" : backupName);
                            composer.updateRememberedValue(backupHolder);
                        }
                        State backupState = (State) backupHolder;
                        String databaseValue = (String) databaseState.getValue();
                        Modifier databaseModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        boolean databaseStateChanged = composer.changed(databaseState);
                        Object databaseSetter = composer.rememberedValue();
                        if (databaseStateChanged || databaseSetter == empty) {
                            databaseSetter = new th3(databaseState, 19);
                            composer.updateRememberedValue(databaseSetter);
                        }
                        TextFields.outlinedTextField(databaseValue, (Function1) databaseSetter, databaseModifier, false, false, null, ir.D, ir.E, null, null, false, null, null, null,
                                true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
                        String backupValue = (String) backupState.getValue();
                        Modifier backupModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        boolean backupStateChanged = composer.changed(backupState);
                        Object backupSetter = composer.rememberedValue();
                        if (backupStateChanged || backupSetter == empty) {
                            backupSetter = new th3(backupState, 20);
                            composer.updateRememberedValue(backupSetter);
                        }
                        TextFields.outlinedTextField(backupValue, (Function1) backupSetter, backupModifier, false, false, null, ir.F, ir.G, null, null, false, null, null,
                                null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
                        Function1 action = this.onAction;
                        // The connect handler captures both name holders, so it is rebuilt when
                        // either holder, the action or settings changes.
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
                        // The di3.c element is drawn only in compact mode. Both branches open and
                        // close one group so the slot layout matches.
                        if (compact) {
                            composer.startReplaceGroup(-1868275058);
                            ProgressIndicators.linear(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1868172231);
                            composer.endReplaceGroup();
                        }
                        // status is captured by um but is not among the keys. A new status
                        // instance alone does not rebuild the handler.
                        boolean pushInputsChanged = composer.changed(busy) | composer.changedInstance(settings);
                        Object pushHandler = composer.rememberedValue();
                        if (pushInputsChanged || pushHandler == empty) {
                            pushHandler = new um(settings, busy, status, 18);
                            composer.updateRememberedValue(pushHandler);
                        }
                        Buttons.outlinedButton((Function0) pushHandler, androidx.compose.foundation.layout.b.e(modifier, 1.0F), readOnly && !compact, null, null, null,
                                ir.I, composer, 100663344, 248);
                        Modifier rolloverModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        // This is true only when readOnly and settings.c0 are both set and the
                        // view is not compact.
                        boolean rolloverEnabled = readOnly && settings.c0 && !compact;
                        ComposableLambda rolloverContent = ir.J;
                        Buttons.outlinedButton(onSave, rolloverModifier, rolloverEnabled, null, null, null, rolloverContent, composer, 100663344, 248);
                        TextStyle textStyle = ((tw4) composer.consume(vw4.a)).l;
                        TextUi.text("Freezes tip log rows into the active chunk and appends a new tip (same as size-based rollover). Needs at least one tip log row.",
                                null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0,
                                0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }
}
