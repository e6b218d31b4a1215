/*
 * The body-targets page as the food log screen's tab host (TrackerScreenContent's tab 2) calls it:
 * ProfileContentKt.BodyTargetsScreen, with the goal saved beside the profile's target weight and the
 * plan applied with it, under a row with the food library's number of foods and the first commit's
 * Build meal and Manage buttons (ScreenButtonContent 26, 27), whose sheets that screen draws.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.UserProfile

/**
 * Lays out, top to bottom, a line with the food library's count, a row with two buttons, and the
 * body-targets page filling the rest; every callback is handed in by the caller and passed down.
 */
object SettingsSection {
    /**
     * JvmStatic lets Java callers call show on the class itself rather than through the object's
     * instance.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(
        profile: UserProfile?, latest: BodyMeasurement?, measurements: List<*>, libraryCount: Int, planState: ActivityVersion,
        isSaving: Boolean, animationChoice: String, forceAnimations: Boolean, onSaveProfile: Function3<Any?, Any?, Any?, *>,
        onSaveTargets: Function4<Any?, Any?, Any?, Any?, *>, onAddMeasurement: Function1<Any?, *>, onDeleteMeasurement: Function1<Any?, *>,
        onRequestPlan: Function6<Any?, Any?, Any?, Any?, Any?, Any?, *>, onApplyPlan: Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, *>,
        onDismissPlan: Function0<*>, onBuildMeal: Function0<*>, onOpenLibrary: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int,
    ) = composer.emit {
        // A null modifier falls back to filling all available space; a given modifier replaces
        // that default rather than adding to it.
        Column(modifier ?: Modifier.fillMaxSize()) {
            // libraryCount is the format argument of the string resource, so a count of 12 fills
            // its placeholder with 12.
            Text(stringResource(R.string.home_food_library, libraryCount), Modifier.padding(horizontal = 16.dp))
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Both buttons take weight 1f, so they split the row's width equally after the 8
                // dp gap.
                OutlinedButton({ onBuildMeal() }, Modifier.weight(1f)) { ScreenButtonContent(26).invoke(this, currentComposer, 0) }
                OutlinedButton({ onOpenLibrary() }, Modifier.weight(1f)) { ScreenButtonContent(27).invoke(this, currentComposer, 0) }
            }
            // Weight 1f gives the box only the height the text and button row leave, so the page
            // cannot push them off the column.
            Box(Modifier.weight(1f)) {
                // The two wrapping lambdas add the profile's current target weight, which the
                // page's callbacks do not supply: a goal save becomes (targetWeightKg, goal,
                // activity), and a plan apply gets it as the fifth of eight arguments; with no
                // profile that value is null.
                ProfileContentKt.BodyTargetsScreen(profile, latest, measurements, planState, isSaving, animationChoice, forceAnimations,
                    { goal: Any?, activity: Any? -> onSaveProfile(profile?.targetWeightKg, goal, activity) }, onSaveTargets,
                    onAddMeasurement, onDeleteMeasurement, onRequestPlan,
                    { plan: Any?, age: Any?, height: Any?, weight: Any?, sex: Any?, activity: Any?, asOffered: Any? ->
                        onApplyPlan(plan, age, height, weight, profile?.targetWeightKg, sex, activity, asOffered) },
                    onDismissPlan, null, currentComposer, 0)
            }
        }
    }
}
