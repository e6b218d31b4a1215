/*
 * Bundles five screen bodies behind one composable two-argument invoke, picking the body by kind
 * (kinds 0 to 3 and the default, which nothing in the first commit creates, are in DeferredComposeScreenLambda).
 * Each constructor fixes the kind it builds and stores its arguments in the shared callback,
 * action, extra and label fields, whose meaning changes per kind. invoke therefore casts them back
 * to the types that constructor stored. Kinds 0 and 2 and the default forward everything to
 * another render function. Kinds 1, 3 and 4 draw their own content, skip the group when told to,
 * and cache callbacks in the composer's remembered slot, rebuilding them only when a watched input
 * changes or the slot is empty.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.model.MealDraft;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ComposeScreenLambda implements Function2 {
    public final int kind;
    public final Object callback;
    public final Object action;
    public final Object extra;
    public final Object label;
    public final boolean enabled;
    /**
     * Kind 4: action is the refresh action, callback holds the AttestationInfo, and extra and
     * label are the first and second outlined-button actions.
     */
    public ComposeScreenLambda(Function0 onRefresh, AttestToken attestationInfo, Function0 firstAction, boolean enabled, Function0 secondAction) {
        this.kind = 4;
        this.action = onRefresh;
        this.callback = attestationInfo;
        this.extra = firstAction;
        this.enabled = enabled;
        this.label = secondAction;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Fields are read once into locals, and each branch casts them to the types its
        // constructor stored.
        final int i = this.kind;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object empty = ComposeMarkers.Empty;
        boolean flag = this.enabled;
        Unit unit = Unit.INSTANCE;
        Object labelValue = this.label;
        Object callbackValue = this.callback;
        Object actionValue = this.action;
        Object extraValue = this.extra;

        switch (i) {
            // Kind 4, the only kind the first commit creates (SettingsDebugContent's proxy attestation row); the
            // others are in DeferredComposeScreenLambda.
            default: {
                Function0 onRefresh = (Function0) actionValue;
                AttestToken info = (AttestToken) callbackValue;
                Function0 firstAction = (Function0) extraValue;
                Function0 secondAction = (Function0) labelValue;
                Composer composer = (Composer) obj;
                int num = (Integer) obj2;
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {
                    // The ActionHolder wrapping onRefresh is recreated only when onRefresh
                    // changes, then passed to ProviderDefaults.launch with Unit as the key.
                    boolean changed = composer.changedInstance(onRefresh);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ActionHolder(onRefresh, null, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    k47.f((Function2) remembered, composer, unit);
                    final Number timestamp = info.timestampMs;
                    final boolean loading = info.loading;
                    String placeholder = "—";
                    String time;
                    // A present timestamp is formatted as yyyy-MM-dd HH:mm:ss in the default time
                    // zone with US locale symbols; for example, 0 ms in a UTC zone gives
                    // 1970-01-01 00:00:00. A missing timestamp shows a dash.
                    if (timestamp != null) {
                        long millis = timestamp.longValue();
                        time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
                        if (time == null) {
                            time = "—";
                        }
                    } else {
                        time = "—";
                    }
                    final String status = info.status;
                    // A blank status, detail or message each falls back to the dash. They fill the
                    // four arguments of settings_attest_status in the order status, detail, time,
                    // message.
                    String statusText = StringUtils.isBlank(status) ? "—" : status;
                    final String detail = info.detail;
                    String detailText = StringUtils.isBlank(detail) ? "—" : detail;
                    final String message = info.message;
                    final String statusLine = StringResources.stringResource(R.string.settings_attest_status,
                            new Object[]{statusText, detailText, time, !StringUtils.isBlank(message) ? message : placeholder}, composer);

                    // The body text style and the subtle text color are read from composition
                    // locals.
                    TextStyle textStyle = ((tw4) composer.consume(vw4.a)).k;
                    TextUi.text(statusLine, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    composer.startReplaceGroup(-308154902);

                    final String token = info.token;
                    // A blank token is replaced by the settings_attest_no_token string.
                    final String tokenText = StringUtils.isBlank(token) ? StringResources.stringResource(R.string.settings_attest_no_token, composer) : token;
                    composer.endReplaceGroup();
                    Modifier fieldModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
                    // The field's change callback is a ClickHandler(2) cached once, since it has
                    // no inputs to watch.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == empty) {
                        onValueChange = new ClickHandler(2);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TextFields.outlinedTextField(tokenText, (Function1) onValueChange, fieldModifier, false, true, null, Icons.TOKEN_LABEL, null, null, null, null, null, false, null, null, null, false, 6, 3, null, null, composer, 1597872, 905969664, 7602088);

                    // Each branch opens and closes its own keyed group, so the loading and
                    // non-loading shapes never share a group.
                    if (loading) {
                        composer.startReplaceGroup(-962380482);
                        ProgressIndicators.linear(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-962277655);
                        composer.endReplaceGroup();
                    }
                    // The first and second buttons need enabled to be true and loading to be
                    // false; the refresh button only needs loading to be false.
                    Buttons.outlinedButton(firstAction, androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), !loading && flag, null, null, null, Icons.PRIMARY_ACTION_LABEL, composer, 100663344, 248);
                    Buttons.outlinedButton(onRefresh, androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), !loading, null, null, null, Icons.REFRESH_LABEL, composer, 100663344, 248);
                    Buttons.outlinedButton(secondAction, androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), !loading && flag, null, null, null, Icons.SECONDARY_ACTION_LABEL, composer, 100663344, 248);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
