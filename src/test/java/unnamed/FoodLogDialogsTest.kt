/*
 * Composes each food log dialog on its own in a Robolectric activity and drives it through
 * semantics. SetText types into fields, OnClick presses buttons, and the Disabled property tells
 * whether a button is enabled. Every lookup searches only the latest dialog's window, so each
 * composable under test must show a dialog. The callbacks record what they receive, and the tests
 * check required fields, trimming, the clipboard copy and the visible labels.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.model.ScannedProduct
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The food log's name prompt and product-not-found dialog (FoodLogDialogs), composed as the screen composes them. */
@RunWith(RobolectricTestRunner::class)
class FoodLogDialogsTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Reads the merged tree, where a clickable button still lists its label on itself or its
     * direct children.
     */
    private fun dialogNodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.rootSemanticsNode)
    }

    /**
     * first throws when no clickable node in the dialog shows text, so a bare call asserts that
     * the button exists.
     */
    private fun button(text: String) = dialogNodes().first {
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            (it.config.getOrNull(SemanticsProperties.Text).orEmpty() + it.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty() })
                .any { t -> t.text == text }
    }

    /**
     * Fields are addressed by their order among the dialog's SetText nodes; after typing, idle
     * lets validation recompose.
     */
    private fun type(fieldIndex: Int, text: String) {
        dialogNodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[fieldIndex]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun dialogTexts(): List<String> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The unmerged tree keeps titles and field labels as separate texts, so containsAll can
        // find each one.
        val root = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        return all(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    /**
     * A node counts as enabled exactly when it has no Disabled property.
     */
    private fun enabled(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Disabled) == null

    @Test
    fun theNamePromptNeedsBothNamesAndHandsThemOnTrimmed() {
        var saved: Pair<Any?, Any?>? = null
        activity.setContent { FoodLogDialogs.NameDialog({ first: Any?, last: Any? -> saved = first to last }, currentComposer, 0) }
        idle()
        assertFalse(enabled(button("OK")))
        // With only the first name typed, OK stays disabled; both names are needed.
        type(0, "  Ann ")
        assertFalse(enabled(button("OK")))
        type(1, " Lee")
        assertTrue(enabled(button("OK")))
        button("OK").config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // The surrounding spaces are dropped: "  Ann " and " Lee" arrive as "Ann" and "Lee".
        assertEquals("Ann" to "Lee", saved)
    }

    @Test
    fun theDescriptionIsAnalyzedOnceSomethingIsTyped() {
        val submitted = mutableListOf<Any?>()
        activity.setContent { FoodLogDialogs.DescriptionInputDialog("e.g. two eggs on toast", {}, { t: Any? -> submitted += t }, currentComposer, 0) }
        idle()
        // Text made only of spaces counts as empty, so Analyze stays disabled.
        type(0, "   ")
        assertFalse(enabled(button("Analyze")))
        type(0, " two eggs ")
        button("Analyze").config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // " two eggs " is handed on trimmed, in a single call.
        assertEquals(listOf<Any?>("two eggs"), submitted)
    }

    @Test
    fun productNotFoundCopiesTheBarcodeAndCloses() {
        var closed = 0
        activity.setContent { FoodLogDialogs.ProductNotFoundDialog("4006381333931", { closed++ }, currentComposer, 0) }
        idle()
        // Copy both places the barcode on the system clipboard and calls the close callback once.
        button("Copy").config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("4006381333931", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(1, closed)
    }

    @Test
    fun theSavedFoodEditorShowsItsTitleAndFieldLabels() {
        val food = SavedFood(name = "Oats", calories = 150, proteinG = 5.0, carbsG = 27.0, fatsG = 3.0, createdAt = 0L)
        // Both lambdas return null, because only the labels are checked here.
        activity.setContent { showFoodEditor(food, { _: Any? -> null }, { null }) }
        idle()
        val texts = dialogTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Edit saved food", "Name", "Calories")))
    }

    @Test
    fun theScannedProductSheetShowsItsTitleAndFieldLabels() {
        val product = ScannedProduct("4006381333931", "Muesli", 370, 9, 60, 7, 100)
        // The product sheet is composed with "Save food" as its button text and null for its last
        // two arguments.
        activity.setContent { ScannedProductForm.productForm(product, "Save food", { _: Any? -> null }, { null }, null, null) }
        idle()
        val texts = dialogTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Product found", "Name", "Calories per serving")))
    }
}
