/*
 * Drives meal and food composables in a Robolectric activity and checks what each callback
 * receives. It walks their semantics trees and invokes click and set-text actions directly. Sheets
 * and forms open as separate dialog windows, so each step first fetches the latest dialog from
 * ShadowDialog and searches that window's compose root. Every action is followed by idle(), which
 * lets recomposition and newly shown dialogs settle before the next lookup. Callbacks append to
 * plain lists that the assertions read once all steps are done.
 */
package unnamed

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telritec.fitbuddy.data.database.MealPreset
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.IngredientDraft
import com.telritec.fitbuddy.data.model.MealDraft
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The meal builder (MealBuilderComposables): a food entered by hand joins the meal, and Create meal hands on the named meal
 * with its foods; the food review (FoodDraftUiKt): an ingredient added by hand, scaled by its servings, joins the food the action hands on;
 * the saved meals list (IngredientMealContent): a tapped meal is handed on, its delete icon hands it to the delete callback;
 * the food draft sheet (FoodDraftComposable): a total weight typed by hand scales the food that Log food and OK hand on;
 * the meal review sheet (MealReviewSheet): a tapped food is handed on with its index, Log food hands on the meal, Cancel drops it.
 */
@RunWith(RobolectricTestRunner::class)
class MealBuilderTest {
    /**
     * One activity per test instance, already created, started and resumed by setup(); each test
     * replaces its content with setContent.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Advances the main looper ten times by 50 ms, 500 ms of simulated time in all, so posted
     * frames, recompositions and dialog shows run before the next lookup.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Depth-first search of the view tree for the first view that is a compose root; returns null
     * when there is none, which node() turns into a NullPointerException through !!.
     */
    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Returns the first node, in pre-order, that has [text] as one whole entry of its Text list
     * and has the [action] key in its config. With a null [dialog] it searches the activity
     * window. It throws NoSuchElementException when nothing matches, so a missing label fails the
     * test at the lookup.
     */
    private fun node(dialog: Dialog?, text: String, action: Any): SemanticsNode {
        // Flattens the tree in pre-order: the node itself, then each child's subtree in order.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(composeRoot((dialog?.window ?: activity.window).decorView)!!.semanticsOwner.rootSemanticsNode).first { n ->
            val texts = n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()
            // action is typed Any so callers can pass action keys and SemanticsProperties.Text
            // alike; the cast lets it be used with contains.
            text in texts && n.config.contains(action as androidx.compose.ui.semantics.SemanticsPropertyKey<*>)
        }
    }

    private fun click(dialog: Dialog?, text: String) {
        // Runs the click handler directly rather than dispatching touch events, so the node need
        // not be on screen.
        node(dialog, text, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun type(dialog: Dialog, label: String, value: String) {
        // Replaces the field's whole text with [value], as typing into a cleared field would.
        node(dialog, label, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    @Test
    fun aFoodEnteredByHandJoinsTheMealThatCreateMealHandsOn() {
        val toast = FoodEntryDraft("Toast", listOf(IngredientDraft.fromAbsolute("Toast", 50, 130, 4.0, 24.0, 2.0)))
        val items = mutableStateListOf(toast)
        val saved = mutableListOf<Any?>()
        activity.setContent {
            // Toast is already in the list; saved collects whatever the third argument, the create
            // callback, receives.
            MealBuilderComposables.MealBuilderScaffold(null, items, { saved += it }, {}, {}, {}, {}, {}, currentComposer, 0)
        }
        idle()
        // The builder renders in a dialog window, so its nodes are searched there rather than in
        // the activity.
        val builder = ShadowDialog.getLatestDialog()

        click(builder, "Add food manually")
        // The manual-entry form opens as a newer dialog above the builder.
        val manual = ShadowDialog.getLatestDialog()
        type(manual, "Food name", "Egg")
        type(manual, "Calories (1 serving)", "78")
        type(manual, "Protein", "6")
        click(manual, "Add")
        click(builder, "Create meal")

        val meal = saved.single() as MealDraft
        // No name was typed, so the meal carries the name Meal.
        assertEquals("Meal", meal.name)
        assertEquals(listOf("Toast", "Egg"), meal.foods.map { it.name })
        // The totals add up the foods: 130 kcal toast + 78 kcal egg = 208, and 4 g + 6 g protein =
        // 10 g.
        assertEquals(208, meal.totalCalories)
        assertEquals(10.0, meal.totalProtein, 0.001)
    }

    @Test
    fun anIngredientAddedByHandJoinsTheReviewedFoodScaledByItsServings() {
        val bread = IngredientDraft.fromAbsolute("Bread", 60, 150, 5.0, 28.0, 2.0)
        val logged = mutableListOf<Any?>()
        activity.setContent {
            // The seventh argument receives the food that Log food hands on.
            FoodReviewContent(FoodDraft("Sandwich", 1_000L, listOf(bread)), false, null, {}, {}, {}, { logged += it },
                "Food", true, true, "Log food", false, {}, currentComposer, 0)
        }
        idle()
        val review = ShadowDialog.getLatestDialog()

        click(review, "Add ingredient")
        val manual = ShadowDialog.getLatestDialog()
        type(manual, "Name", "Cheese")
        // Weight and macros below are typed for one serving, with 2 servings.
        type(manual, "Servings", "2")
        type(manual, "Total weight (g)", "20")
        type(manual, "kcal", "80")
        type(manual, "Protein", "5")
        click(manual, "Add")
        click(review, "Log food")

        val food = logged.single() as FoodDraft
        assertEquals(listOf("Bread", "Cheese"), food.ingredients.map { it.name })
        val cheese = food.ingredients[1]
        // Each value typed for one serving is doubled: 20 g × 2 = 40 g, 80 kcal × 2 = 160 kcal, 5
        // g × 2 = 10 g protein.
        assertEquals(40, cheese.weightG)
        assertEquals(160, cheese.calories)
        assertEquals(10.0, cheese.protein, 0.001)
    }

    @Test
    fun aTappedSavedMealIsHandedOnAndItsDeleteIconDeletesIt() {
        val oats = MealPreset(1, "Oats", 300, 10.0, 50.0, 6.0, 0L)
        val eggs = MealPreset(2, "Eggs", 150, 12.0, 1.0, 10.0, 0L)
        val picked = mutableListOf<Any?>()
        val deleted = mutableListOf<Any?>()
        activity.setContent {
            Column {
                // IngredientMealContent yields a Column-scoped composable, so it is invoked with
                // the enclosing Column as its receiver.
                IngredientMealContent(listOf(oats, eggs), listOf(oats, eggs), { picked += it }, { deleted += it }, mutableStateOf(""), 1)
                    .invoke(this, currentComposer, 0)
            }
        }
        idle()

        // The saved meals render in the activity window itself, so no dialog is passed.
        click(null, "Eggs")
        // The Oats row is the clickable match; its first clickable child is the delete icon, whose
        // click reaches the delete callback and not the pick one. No idle is needed, since both
        // callbacks append straight away.
        node(null, "Oats", SemanticsActions.OnClick).children.first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf(eggs), picked)
        assertEquals(listOf(oats), deleted)
    }

    @Test
    fun aTotalWeightTypedByHandScalesTheDraftThatLogFoodAndOkHandOn() {
        // 200 g of rice at 260 kcal, so a typed total of 300 g scales it by 1.5 to 390 kcal.
        val rice = IngredientDraft.fromAbsolute("Rice", 200, 260, 5.0, 56.0, 1.0)
        val logged = mutableListOf<Any?>()
        activity.setContent {
            // Both the Log food and the OK callbacks append to logged, so each hand-off is
            // counted.
            FoodDraftSheet(FoodDraft("Rice bowl", 1_000L, listOf(rice)), false, null, {}, { x: Any? -> logged.add(x) }, { _: Any? -> }, {}, { x: Any? -> logged.add(x) },
                null, {}, currentComposer, 0)
        }
        idle()
        val sheet = ShadowDialog.getLatestDialog()

        type(sheet, "Food name", "Rice")
        type(sheet, "Total weight (g)", "300")
        node(sheet, "390 kcal", SemanticsProperties.Text) // the totals shown are the scaled food's
        click(sheet, "Log food")
        click(sheet, "OK") // the bar's OK, which hands a meal's food back to the meal review

        assertEquals(2, logged.size)
        // Both hand-offs carry the typed name and the scaled weight and calories.
        for (food in logged.map { it as FoodDraft }) assertEquals(listOf("Rice", 300, 390), listOf(food.dishName, food.totalWeightG, food.totalCalories))
    }

    @Test
    fun theMealReviewHandsOnATappedFoodWithItsIndexAndTheMealToSave() {
        val toast = FoodEntryDraft("Toast", listOf(IngredientDraft.fromAbsolute("Toast", 50, 130, 4.0, 24.0, 2.0)))
        val egg = FoodEntryDraft("Egg", listOf(IngredientDraft.fromAbsolute("Egg", 60, 78, 6.0, 1.0, 5.0)))
        val meal = MealDraft("Breakfast", 1_000L, listOf(toast, egg))
        val edited = mutableListOf<Any?>()
        val saved = mutableListOf<Any?>()
        var cancelled = 0
        activity.setContent {
            // edited records the tapped food's index paired with the food itself.
            MealReviewSheet(meal, false, false, { x: Any? -> saved.add(x) }, {}, { i: Any?, f: Any? -> edited.add(i to f) }, { cancelled++ },
                currentComposer, 0)
        }
        idle()
        val review = ShadowDialog.getLatestDialog()

        click(review, "Toast")
        click(review, "Log food")
        click(review, "Cancel")

        // Toast is first in the meal, hence index 0.
        assertEquals(listOf(0 to toast), edited)
        // Log food hands on a meal equal to the one shown.
        assertEquals(listOf(meal), saved)
        assertEquals(1, cancelled)
    }
}
