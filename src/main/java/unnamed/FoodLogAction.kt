/*
 * Handles food-logging callbacks against Compose state owned by the caller: the entries list, a
 * mode holder and a selectedIndex holder, all changed in place here. Each case casts mode to the
 * enum it expects (LibraryMode, CameraTarget or ScanPurpose), so the caller must set a matching
 * value before the callback fires. Editing takes two steps: case 1 stores the mode and index and
 * opens the editor, and the last case reads them back to decide where the edited food goes, then
 * clears the index and closes the editor.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.ScannedProduct
import com.telritec.fitbuddy.data.model.snapshot
import com.telritec.fitbuddy.data.model.toFoodDraft
import com.telritec.fitbuddy.data.model.toFoodEntry
import com.telritec.fitbuddy.data.model.toSingleFoodMeal
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// One class serves several callbacks; caseIndex picks the one this instance runs.
class FoodLogAction(
    val viewModel: HomeViewModel,
    val entries: SnapshotStateList<FoodEntryDraft>,
    val mode: MutableState<Any?>,
    val selectedIndex: MutableState<Any?>,
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Takes entries before viewModel and forwards to the primary constructor with the two swapped.
     */
    constructor(
        entries: SnapshotStateList<FoodEntryDraft>,
        viewModel: HomeViewModel,
        mode: MutableState<Any?>,
        selectedIndex: MutableState<Any?>,
        caseIndex: Int
    ) : this(viewModel, entries, mode, selectedIndex, caseIndex)

    /**
     * o is a SavedFood for case 0, an Int for case 1, a ScannedProduct for case 2 and a FoodDraft
     * otherwise; a value of the wrong type fails the cast.
     */
    override fun invoke(o: Any?): Any? {
        val selectedIndex = selectedIndex
        val mode = mode
        val entries = entries
        val viewModel = viewModel
        when (this.caseIndex) {
            0 -> {
                val food = o as SavedFood
                // Only ordinal 0 adds the food to the meal list; ordinals 0 and 1 each launch one
                // DeleteSavedFoodAction with a different case, and ordinal 2 launches nothing.
                when ((mode.value as LibraryMode).ordinal) {
                    0 -> {
                        entries.add(food.toFoodEntry())
                        val scope = viewModel.viewModelScope
                        scope.launch(block = DeleteSavedFoodAction(viewModel, food, 2))
                    }
                    1 -> {
                        val scope2 = viewModel.viewModelScope
                        scope2.launch(block = DeleteSavedFoodAction(viewModel, food, 1))
                    }
                    2 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Here selectedIndex holds a Boolean rather than an index; false is set in every
                // library mode.
                selectedIndex.value = false
                return Unit
            }
            1 -> {
                val index = o as Int
                mode.value = CameraTarget.MEAL_BUILDER
                selectedIndex.value = index
                // index must lie within entries or get throws; the editor opens on that entry
                // converted back with toFoodDraft.
                val draft = entries.get(index)
                viewModel.openFoodEditor(draft.toFoodDraft())
                return Unit
            }
            2 -> {
                val product = o as ScannedProduct
                val value = mode.value as ScanPurpose?
                val i1 = when (value) { null -> -1; ScanPurpose.ADD_TO_MEAL -> 1; ScanPurpose.SAVE_FOOD -> 2 }
                // A null purpose gives -1 and, like SAVE_FOOD, falls through to saving the product
                // to the library.
                if (i1 != -1) {
                    if (i1 == 1) {
                        entries.add(product.toFoodEntry())
                        selectedIndex.value = null
                        mode.value = null
                        return Unit
                    }
                    if (i1 != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                val scope3 = viewModel.viewModelScope
                // SaveFoodCoroutine case 1 saves the product to the food library and sets a status
                // message; mode and index are cleared right away, not after the save finishes.
                scope3.launch(block = SaveFoodCoroutine(viewModel, product, 1))
                selectedIndex.value = null
                mode.value = null
                return Unit
            }
            else -> {
                val draft2 = o as FoodDraft
                when ((mode.value as CameraTarget).ordinal) {
                    0 -> {
                        // Logging a single-food meal leaves selectedIndex and the editor as they
                        // are.
                        viewModel.logMeal(draft2.toSingleFoodMeal())
                    }
                    1 -> {
                        val foodEntry = draft2.toFoodEntry()
                        val value2 = selectedIndex.value as Int?
                        if (value2 != null) {
                            val size = entries.size
                            val intValue = value2
                            // A valid index replaces that entry and anything else appends: with 3
                            // entries, index 1 overwrites the second one, while index 3 or -1 adds
                            // a fourth.
                            if (intValue >= 0 && intValue < size) {
                                entries.set(value2, foodEntry)
                            } else {
                                entries.add(foodEntry)
                            }
                        } else {
                            entries.add(foodEntry)
                        }
                        selectedIndex.value = null
                        viewModel.closeFoodEditor()
                    }
                    2 -> {
                        // Without an index nothing is written, but the index is still cleared and
                        // the editor closed.
                        val value3 = selectedIndex.value as Int?
                        if (value3 != null) {
                            val intValue2 = value3
                            // The snapshot is built once, outside update, so a rerun of the lambda
                            // reuses it.
                            val snapshot = draft2.toFoodEntry().snapshot()
                            // update may rerun the lambda, so the bounds check is redone on the
                            // current mealSnapshot; a null draft or missing index leaves state
                            // unchanged.
                            viewModel.uiState.update { state ->
                                val e = state.mealSnapshot
                                if (e != null && intValue2 in e.foods.indices) {
                                    val list = e.foods.toMutableList()
                                    list.set(intValue2, snapshot)
                                    state.copy(mealSnapshot = e.copy(foods = list))
                                } else {
                                    state
                                }
                            }
                        }
                        selectedIndex.value = null
                        viewModel.closeFoodEditor()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
