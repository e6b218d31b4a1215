package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telritec.fitbuddy.data.model.ExerciseDraft
import com.telritec.fitbuddy.data.model.WorkoutDraft
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The workout editor (ExerciseComposablesKt.WorkoutEditorSheet): an exercise edited by hand reaches the saved workout. */
@RunWith(RobolectricTestRunner::class)
class WorkoutEditorTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(composeRoot(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView)!!.semanticsOwner.rootSemanticsNode)
    }

    private fun texts(node: SemanticsNode) =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + node.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() })
            .map { it.text }

    private fun click(text: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun anExerciseEditedInTheEditorIsSavedWithTheWorkout() {
        val empty: ComposableLambda = ComposeSupport.composableLambda(0, { _: Any?, _: Any? -> Unit })
        var saved: WorkoutDraft? = null
        val draft = WorkoutDraft("Leg day", 20, listOf(ExerciseDraft("Squat", sets = 3, reps = 12, equipment = "Barbell")))
        activity.setContent {
            ExerciseComposablesKt.WorkoutEditorSheet(
                SavingState(), draft, emptyList(), false, false, false, false, empty, empty, empty,
                { w: Any? -> saved = w as WorkoutDraft }, {}, currentComposer, 0, 0,
            )
        }
        idle()
        click("Squat")
        // The edit dialog: sets, reps and weight fields (dropdown text fields)
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[0]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5"))
        idle()
        click("Save")
        click("Save")
        assertEquals(WorkoutDraft("Leg day", saved!!.estimatedDurationMinutes, listOf(ExerciseDraft("Squat", sets = 5, reps = 12, equipment = "Barbell"))), saved)
    }

    @Test
    fun aDraftExerciseEditedInPoundsIsKeptInKilograms() {
        var changed: ExerciseDraft? = null
        activity.setContent {
            androidx.compose.runtime.CompositionLocalProvider(LocalUnitSystem.local provides UnitSystem.IMPERIAL) {
                DraftExerciseDetails(ExerciseDraft("Bench Press", sets = 3, reps = 8, weightKg = 20.0, equipment = "Barbell"), null, { changed = it }, {})
            }
        }
        idle()
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        all(root).first { "Bench Press" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // Sets and reps are picked from their menus; the weight (lb) field is typed
        nodes().single { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        idle()
        click("OK")
        assertEquals(45.36, changed!!.weightKg!!, 0.01)
        assertEquals(8, changed!!.reps)
    }
}
