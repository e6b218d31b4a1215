/*
 * The activity's root content, which MainActivity hands to its ComposeView. It collects the app
 * settings as state, remembers the database downgrade info once, and draws AppContent inside
 * AppTheme configured from the current settings.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import com.telritec.fitbuddy.FitBuddyApp;
import com.telritec.fitbuddy.MainActivity;
import com.telritec.fitbuddy.data.database.AppDatabase;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Two-argument composable lambda (Composer, changed flags) over the application and the activity. */
public final class MainActivityContent implements Function2 {
    public final FitBuddyApp first;
    public final MainActivity second;

    public MainActivityContent(FitBuddyApp first, MainActivity second) {
        this.first = first;
        this.second = second;
    }

    // Root content: collects the app settings as state, remembers downgrade info once, and
    // wraps AppContent in AppTheme configured from the current settings.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Sentinel returned by rememberedValue while the slot holds nothing yet; it is compared by
        // identity to decide whether a value must be built.
        Object empty = ComposeMarkers.Empty;
        Unit unit = Unit.INSTANCE;
        FitBuddyApp fitBuddyApp = (FitBuddyApp) this.first;
        MainActivity mainActivity = (MainActivity) this.second;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The AppSettings literal is the initial value until the settings source
            // emits; collection is given the lifecycle from ProvidersLocal and the STARTED
            // state.
            State settingsState = FlowExtKt.collectAsStateWithLifecycle(fitBuddyApp.container().getSettings(), new AppSettings(null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, null, 0L, false, false, 0, 0, 0, 0, 0, false, 0, 0, false, 0, false, false, false, false, false, false, false, false, false, null, false, false, null, null, -1, -1, 1048575), ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle(), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            Object rememberedValue = composer.rememberedValue();
            // No input is checked here, so downgradeInfoOrNull runs only while nothing is
            // remembered, and its result, possibly null, stays for as long as this slot
            // lives.
            if (rememberedValue == empty) {
                rememberedValue = ComposeStates.mutableStateOf(AppDatabase.Companion.downgradeInfoOrNull(fitBuddyApp));
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState downgradeInfo = (MutableState) rememberedValue;
            // Theme mode, dynamic colour, accent and text scale are read from the settings
            // state on each pass, so every settings emission re-themes the content.
            ThemeKt.AppTheme(false, ((AppSettings) settingsState.getValue()).colorTheme, ((AppSettings) settingsState.getValue()).dynamicColor, ((AppSettings) settingsState.getValue()).componentStyle, ((AppSettings) settingsState.getValue()).fontOption, ComposeSupport.composableLambda(-256602512, new AppContent(settingsState, fitBuddyApp, mainActivity, downgradeInfo), composer), composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
