/*
 * The app's top-level content, which MainActivity's root (MainActivityContent) draws inside
 * AppTheme. While the database on disk is newer than this app, only the downgrade blocker shows.
 * Otherwise the screens run on the main view model, and the activity's state is handed on to them:
 * its checked deep link to the OpenRouter sign-in (PipelineSuspendLambda case 9), and its one-shot
 * donate reminder extra to the view model's donation dialog, and the stored unit system to the
 * screens (LocalUnitSystem). The home screen is the food log screen (FoodLogScreenUtils.FoodLogScreen).
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.MainActivity
import com.telritec.fitbuddy.data.database.DatabaseDowngradeInfo
import kotlinx.coroutines.CoroutineScope

class AppContent(
    private val settingsState: State<*>,
    private val app: FitBuddyApp,
    private val activity: MainActivity,
    private val downgradeInfo: MutableState<*>,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        val info = downgradeInfo.value as DatabaseDowngradeInfo?
        if (info != null) {
            val blocker = rememberComposableLambda(-1592390548, true, DowngradeBlockerContent(info))
            Scaffold { padding: PaddingValues -> blocker.invoke(padding, currentComposer, 0) }
            return
        }
        val viewModel: HomeViewModel = viewModel(factory = app.container().viewModelFactory)
        val deepLink = activity.deepLinkUri.value
        LaunchedEffect(deepLink, block = PipelineSuspendLambda(activity, viewModel, null, 9) as suspend CoroutineScope.() -> Unit)
        val donateReminder = activity.donateReminderOpen.value == true
        LaunchedEffect(donateReminder) {
            if (donateReminder) {
                viewModel.donationReminderVisible.value = true
                (activity.donateReminderOpen as MutableState<Any?>).value = false
            }
        }
        // The screens read the stored unit system through LocalUnitSystem.
        val metric = viewModel.useMetricUnits.collectAsState().value
        CompositionLocalProvider(LocalUnitSystem.local provides if (metric) UnitSystem.METRIC else UnitSystem.IMPERIAL) {
            // While onboarding is not completed (a fresh start, or restarted) only the onboarding shows.
            val onboarding = onboardingShown(viewModel)
            if (onboarding == true) OnboardingHost(viewModel)
            else if (onboarding == false) {
                // The log hub extra opens the screen's add menu once; the screen hands the request back (onBack).
                val logHub = activity.logHubOpen as MutableState<Any?>
                FoodLogScreenUtils.FoodLogScreen(viewModel, logHub.value == true, { logHub.value = false }, currentComposer, 0)
                DonationReminderDialog(viewModel)
                DonationPrompts(viewModel)
            }
        }
    }
}
