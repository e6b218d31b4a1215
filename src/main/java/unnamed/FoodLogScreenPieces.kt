/*
 * More of the food log screen's own pieces (FoodLogScreenUtils.FoodLogScreen), beside
 * FoodLogScreenParts.kt: its about dialog, the week-history picker, the scanner's permission
 * denial, and the effects and callbacks that move a meal between the meal builder, the view
 * model and the meal review sheet. Labels are the app's own strings for the same things.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.MealPreset
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.model.MealDraft
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.KeyboardType
import com.telritec.fitbuddy.data.model.ScannedProduct
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.text.input.PasswordVisualTransformation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

object InfoDialogs {
    /** The about dialog (the settings page's About): the app's about text, closed with OK. */
    @JvmStatic
    @Composable
    fun AboutDialog(onDismiss: Function0<*>) {
        AlertDialog({ onDismiss.invoke() }, { TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.common_ok)) } },
            title = { Text(stringResource(R.string.settings_about_fitbuddy)) },
            text = {
                Text("AI-powered health tracker with region-aware diets. Log meals and workouts via photo or loose text; the AI estimates calories and macros.\n\nBuilt with Kotlin, Jetpack Compose, MVVM + Room. Data stays on your device.")
            })
    }
}

object HistoryScreens {
    /**
     * The add menu's saved meals picker: the meal presets, as the first commit's saved meals list
     * (IngredientMealContent's case 1: its title, hint, search field and empty states, one row per preset
     * matching the search); tapping one hands it to onSelect, its delete icon to onDelete; dismissing
     * closes it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun HistoryPicker(items: List<*>, onSelect: Function1<Any?, *>, onDelete: Function1<Any?, *>, onDismiss: Function0<*>) {
        val query = remember { mutableStateOf<Any?>("") }
        val filtered = (items as List<MealPreset>).filter { it.name.contains((query.value as String).trim(), ignoreCase = true) }
        ModalBottomSheet({ onDismiss.invoke() }) {
            IngredientMealContent(items, filtered, onSelect, onDelete, query, 1).invoke(this, currentComposer, 0)
        }
    }
}

object LibraryScreens {
    /**
     * The food library (Saved food): each saved food with its calories. A tap hands the food to
     * onPick (for the meal being built, or to log it; managing passes none); its delete icon hands
     * it to onDelete; its edit icon opens the saved food editor (FoodEditor.kt), whose Save hands the
     * edited food to onEdit (the screen passes ActionDispatcher's delete, then its edit); dismissing
     * closes the library.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun FoodLibrarySheet(
        items: List<*>, @Suppress("UNUSED_PARAMETER") mode: LibraryMode, onPick: Function1<Any?, *>? = null,
        onDelete: Function1<Any?, *>, onEdit: Function1<Any?, *>, onDismiss: Function0<*>,
    ) {
        val editing = remember { mutableStateOf<SavedFood?>(null) }
        ModalBottomSheet({ onDismiss.invoke() }) {
            Text(stringResource(R.string.meal_saved_food), Modifier.padding(horizontal = 24.dp), style = MaterialTheme.typography.titleLarge)
            LazyColumn {
                items(items as List<SavedFood>) { food ->
                    ListItem({ Text(food.name) }, if (onPick != null) Modifier.clickable { onPick.invoke(food) } else Modifier,
                        supportingContent = { Text(food.calories.toString() + " kcal") },
                        trailingContent = {
                            Row {
                                IconButton({ editing.value = food }) { Icon(Icons.Filled.Edit, "Edit") }
                                IconButton({ onDelete.invoke(food) }) { Icon(Icons.Filled.Delete, stringResource(R.string.meal_remove)) }
                            }
                        })
                }
            }
        }
        editing.value?.let { food ->
            showFoodEditor(food, { edited -> onEdit.invoke(edited); editing.value = null }, { editing.value = null })
        }
    }
}

/** The week-history picker's choice (3): the picker closes and the tapped saved meal is logged to the viewed day. */
class HistoryChoice(private val viewModel: HomeViewModel, private val open: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        open.value = false
        viewModel.logMealPreset(item as MealPreset)
    }
}

/** The barcode scanner's camera permission denied (7): a toast says what the camera is needed for. */
class ContextCall(private val context: Context, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "Camera access is needed to scan barcodes.", Toast.LENGTH_SHORT).show()
    }
}

/**
 * The meal builder's save (1): the builder closes and empties, and the built meal goes to the meal
 * review sheet; it counts as new unless the builder was editing a meal (its draft set).
 */
class SaveMealCall(
    @Suppress("unused") private val viewModel: HomeViewModel, private val items: SnapshotStateList<Any?>,
    private val builderDraft: MutableState<Any?>, private val newDraft: MutableState<Any?>, private val reviewDraft: MutableState<Any?>,
    private val builderOpen: MutableState<Any?>, @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(meal: Any?) {
        newDraft.value = builderDraft.value == null
        reviewDraft.value = meal as MealDraft
        builderOpen.value = false
        builderDraft.value = null
        items.clear()
    }
}

/**
 * A keyed effect: 1 (keyed on the view model's pending meal) a meal the view model opened (a
 * logged meal of several foods) goes to the meal review sheet, as a meal already logged (not new).
 * 2 (keyed on the update banner's update, download address and the settings' updateDismissedAt): an
 * update found within a day of the banner's last dismissal is dismissed again, so the banner stays away.
 */
class DraftEffect(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    @Suppress("unused") completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            val dismissedAt = ((second as State<*>).value as AppSettings).updateDismissedAt
            if (((first as State<*>).value as UpdateUiState).updateAvailable == true && dismissedAt != null &&
                System.currentTimeMillis() - dismissedAt < 86_400_000L) (fourth as HomeViewModel).updateUiState.update { it.copy(updateInfo = null) }
            return
        }
        if (kind != 1) return
        val pending = (second as State<*>).value as MealDraft? ?: return
        (third as MutableState<Any?>).value = false
        (fourth as MutableState<Any?>).value = pending
    }
}

/**
 * Keyed on the meal the view model hands to the meal builder (MainUiState.editingMeal): while
 * the builder takes that meal over, the meal review sheet closes.
 */
class ReviewDraftEffect(
    @Suppress("unused") private val label: Int, @Suppress("unused") completion: Continuation<*>?, private val uiState: State<*>,
    private val reviewDraft: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((uiState.value as MainUiState).editingMeal != null) reviewDraft.value = null
    }
}

/**
 * The meal review's Save as preset, and its Log food for a new meal (autoSave): the meal is kept
 * as a meal preset (the library's favourites, with a toast). With autoSave the meal is logged too
 * and the review closes.
 */
class ReviewSave(
    private val viewModel: HomeViewModel, private val autoSave: Boolean, private val context: Context,
    private val reviewDraft: MutableState<Any?>, private val newDraft: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(draft: Any?) {
        val meal = draft as MealDraft
        viewModel.viewModelScope.launch {
            viewModel.repository.saveMealPreset(meal)
        }
        Toast.makeText(context, context.getString(R.string.vm_saved_favorite, meal.name), Toast.LENGTH_SHORT).show()
        if (autoSave) {
            viewModel.saveMealDraft(meal)
            reviewDraft.value = null
            newDraft.value = false
        }
    }
}

object ScannedProductForm {
    /**
     * The scanned product's sheet (FoodLogScreen; FoodFormLambda 3 is its restart): the product's
     * fields to correct (FoodFormLambda 2), the confirm button (Save food, or Add to meal) and, when
     * given, the secondary one (Log today) hand on the product as edited; Cancel or dismissing closes.
     * A product needs its calories as a whole number.
     */
    @JvmStatic
    @Composable
    fun productForm(
        product: ScannedProduct, confirmLabel: String, onConfirm: Function1<Any?, *>, onClose: Function0<*>, secondaryLabel: String?,
        onSecondary: Function1<Any?, *>?,
    ) {
        val name = remember(product) { mutableStateOf<Any?>(product.name) }
        val calories = remember(product) { mutableStateOf<Any?>(product.calories.toString()) }
        val protein = remember(product) { mutableStateOf<Any?>(product.protein.toString()) }
        val carbs = remember(product) { mutableStateOf<Any?>(product.carbs.toString()) }
        val fats = remember(product) { mutableStateOf<Any?>(product.fat.toString()) }
        val form = remember(product) { FoodFormLambda(product, name, calories, protein, carbs, fats, 2) }
        val kcal = (calories.value as String).trim().toIntOrNull()
        val edited = {
            product.copy(name = (name.value as String).trim().ifBlank { product.name }, calories = kcal ?: 0,
                protein = (protein.value as String).trim().toIntOrNull() ?: 0, carbs = (carbs.value as String).trim().toIntOrNull() ?: 0,
                fat = (fats.value as String).trim().toIntOrNull() ?: 0)
        }
        AlertDialog({ onClose.invoke() },
            { TextButton({ onConfirm.invoke(edited()) }, enabled = kcal != null) { Text(confirmLabel) } },
            dismissButton = {
                Row {
                    if (secondaryLabel != null && onSecondary != null) {
                        TextButton({ onSecondary.invoke(edited()) }, enabled = kcal != null) { Text(secondaryLabel) }
                    }
                    TextButton({ onClose.invoke() }) { Text(stringResource(R.string.common_cancel)) }
                }
            },
            icon = { ProductFormComposables.iconContent.invoke(currentComposer, 0) },
            title = { ProductFormComposables.titleContent.invoke(currentComposer, 0) },
            text = { form.invoke(currentComposer, 0) })
    }

    /** A macro's grams field of the food forms (protein, carbs, fats): the text typed, a number keyboard. */
    @JvmStatic
    @Composable
    fun macroField(label: String, value: String, onChange: Function1<Any?, *>) {
        OutlinedTextField(value, { onChange.invoke(it) }, Modifier.fillMaxWidth(), singleLine = true, label = { Text(label) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
    }
}

/** The saved food form's field labels (FoodFormLambda 0) and the saved food editor's title (FoodEditor.kt's showFoodEditor): ScreenContent 12, 13, 11. */
object FormComposables {
    @JvmField
    val textFieldLabel = ComposeSupport.composableLambda(-1851986212, ScreenContent(12))

    @JvmField
    val numberFieldLabel = ComposeSupport.composableLambda(-1851986213, ScreenContent(13))

    @JvmField
    val titleContent = ComposeSupport.composableLambda(-1851986211, ScreenContent(11))
}

/** The scanned product form's field labels (FoodFormLambda 2) and its sheet's icon and title (productForm): ComposableLambdas 2, 3, 0, 1. */
object ProductFormComposables {
    @JvmField
    val textFieldLabel = ComposeSupport.composableLambda(-1851986216, ComposableLambdas(2))

    @JvmField
    val numberFieldLabel = ComposeSupport.composableLambda(-1851986217, ComposableLambdas(3))

    @JvmField
    val iconContent = ComposeSupport.composableLambda(-1851986214, ComposableLambdas(0))

    @JvmField
    val titleContent = ComposeSupport.composableLambda(-1851986215, ComposableLambdas(1))
}

/**
 * The saved food editor's Save (FoodEditor.kt's showFoodEditor, 0): the food built from the typed
 * fields (buildFoodFromFields) goes to onSave; disabled while the calories are no whole number.
 */
class FoodEditorContentLambda(
    private val calories: MutableState<String>, private val protein: MutableState<String>, private val carbs: MutableState<String>,
    private val fats: MutableState<String>, private val name: MutableState<String>, private val food: SavedFood,
    private val onSave: Function1<Any?, Any?>, @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        val edited = buildFoodFromFields(food, calories, protein, carbs, fats, name)
        TextButton({ if (edited != null) onSave.invoke(edited) }, enabled = edited != null) { Text(stringResource(R.string.food_save)) }
    }
}

/**
 * The screen's top bars. The main scaffold's: the app's name, the day dialog's button (the date
 * icon) and Settings (the settings page opens). The day sheet's: Week history, a back arrow that closes the
 * sheet, and the same two buttons. The selected screen, the settings, the day value and the view
 * model are held, not read.
 */
@OptIn(ExperimentalMaterial3Api::class)
class TopBar private constructor(
    private val sheetOpen: MutableState<Any?>?, private val dayDialogOpen: MutableState<Any?>, private val settingsOpen: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    constructor(
        @Suppress("UNUSED_PARAMETER") selected: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") settings: State<*>,
        @Suppress("UNUSED_PARAMETER") dayValue: Long, dayDialogOpen: MutableState<Any?>, settingsOpen: MutableState<Any?>,
    ) : this(null, dayDialogOpen, settingsOpen)

    constructor(
        @Suppress("UNUSED_PARAMETER") viewModel: HomeViewModel, daySheetOpen: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") dayValue: Long,
        dayDialogOpen: MutableState<Any?>, settingsOpen: MutableState<Any?>,
    ) : this(daySheetOpen, dayDialogOpen, settingsOpen)

    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        val sheet = sheetOpen
        TopAppBar(
            title = { if (sheet == null) Text(stringResource(R.string.app_name)) else DialogLabelContent(6).invoke(currentComposer, 0) },
            navigationIcon = {
                if (sheet != null) IconButton({ sheet.value = false }) { DialogLabelContent(7).invoke(currentComposer, 0) }
            },
            actions = {
                IconButton({ dayDialogOpen.value = true }) { IndexedContentLambda(if (sheet == null) 24 else 27).invoke(currentComposer, 0) }
                IconButton({ settingsOpen.value = true }) { ScreenContent(9).invoke(currentComposer, 0) }
            })
    }
}

/**
 * The screen's password dialogs' buttons, labelled by the same kind of DialogButtonContent: 1 the
 * import password dialog's Cancel (its waiting password request cancelled, the import aborted; file, password and error forgotten,
 * as DialogReset 4), 3 the password prompt's Cancel (as DialogReset 5), 2 the prompt's Unlock (the
 * prompt closes and its pending action gets the typed password), 0 the import's Unlock (the waiting
 * import, ImportConfirmButton's request, gets the typed password; the attempt is counted).
 */
class PasswordButton(
    private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val third: MutableState<Any?>,
    private val fourth: MutableState<Any?>, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        when (kind) {
            0 -> TextButton({
                val request = fourth.value as CancellableContinuation<CharArray?>?
                val typed = (first.value as String).toCharArray()
                fourth.value = null
                third.value = null
                first.value = ""
                second.value = (second.value as Int) + 1
                request?.resumeWith(Result.success(typed))
            }, enabled = (first.value as String).isNotEmpty()) { DialogButtonContent(0).invoke(this, currentComposer, 0) }
            1 -> TextButton(DialogReset(first, second, third, fourth, 4)) { DialogButtonContent(1).invoke(this, currentComposer, 0) }
            3 -> TextButton(DialogReset(first, second, third, fourth, 5)) { DialogButtonContent(3).invoke(this, currentComposer, 0) }
            2 -> {
                val password = first.value as String
                TextButton({
                    val action = fourth.value as Function1<Any?, *>?
                    DialogReset(fourth, second, first, third, 5).invoke()
                    action?.invoke(password)
                }, enabled = password.isNotEmpty()) { DialogButtonContent(2).invoke(this, currentComposer, 0) }
            }
        }
    }
}

/**
 * The export password dialog's body: the optional password and its confirmation (needed only for a
 * password that is not blank, marked while it does not match), the dialog's message under them.
 */
class PasswordContent(
    private val error: String?, private val blank: Boolean, private val match: Boolean, private val password: MutableState<Any?>,
    private val confirm: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(password.value as String, { password.value = it }, singleLine = true,
                label = { DialogLabelContent(13).invoke(currentComposer, 0) }, visualTransformation = PasswordVisualTransformation())
            OutlinedTextField(confirm.value as String, { confirm.value = it }, enabled = !blank, singleLine = true,
                label = { IndexedContentLambda(17).invoke(currentComposer, 0) },
                isError = !blank && (confirm.value as String).isNotEmpty() && !match, visualTransformation = PasswordVisualTransformation())
            if (error != null) Text(error, color = MaterialTheme.colorScheme.error)
        }
    }
}
