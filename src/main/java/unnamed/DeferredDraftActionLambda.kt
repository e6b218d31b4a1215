/*
 * DraftActionLambda's actions 0 (a food draft saved to the food library), 1 (a launch with the typed
 * text as chars) and 4 (NutritionCalculator.calculate), moved whole (out of the build): nothing builds
 * them, and DraftSource's record (DefaultKeyMap.currentRecord, items on a FoodDraft), SuspendBlock,
 * ComposedState and NutritionCalculator exist nowhere.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.widget.Toast

import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.FoodDraft

class DeferredDraftActionLambda private constructor(val caseId: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?) : Action0 {

    constructor(first: NutritionCalculator, second: UserProfile?, third: Double?, fourth: MutableState<*>, fifth: MutableState<*>) : this(4, first, second, third, fourth, fifth)

    /**
     * Argument order differs from the slot order: the context ends up in the fifth slot and the
     * third argument in the fourth slot.
     */
    constructor(first: HomeViewModel, second: Context, third: MutableState<*>, fourth: MutableState<*>, fifth: MutableState<*>) : this(1, first, fourth, fifth, third, second)

    /**
     * The fourth and fifth arguments are stored swapped, so action 0 built here reads its name
     * state from the fifth argument and its context from the fourth.
     */
    constructor(first: Action1, second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseId: Int) : this(caseId, first, second, third, fifth, fourth)

    /**
     * The draft source is the first parameter but lands in the third slot, where action 0 and the
     * default branch read it (action 3 is MenuAction's now); action 0 itself is built through the
     * constructor above, as this one puts states where it reads its draft and context.
     */
    constructor(third: DraftSource, first: Any?, fourth: MutableState<*>, second: MutableState<*>, fifth: MutableState<*>, caseId: Int) : this(caseId, first, second, third, fourth, fifth)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend() : Any? {
        when (caseId) {

            0 -> {
                val onSave: Action1 = first as Action1

                val draft: FoodDraft = second as FoodDraft

                val draftSource: DraftSource = third as DraftSource

                val context: Context = fifth as Context

                val name: String = StringHelpers.trim((fourth as MutableState<*>).value as String).toString()

                // The name is trimmed, and the items come from the draft source's current record
                // at save time, not from the passed draft.
                onSave.invoke(draft.copy(name, items = DefaultKeyMap.currentRecord(draftSource).items))

                val message: String = "Saved \"$name\" to food library"
                Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
                return Unit
            }

            1 -> {
                val viewModel: HomeViewModel = first as HomeViewModel

                val context: Context = fifth as Context

                val input: MutableState<Any?> = fourth as MutableState<Any?>

                val secondInput: MutableState<Any?> = second as MutableState<Any?>

                val visible: MutableState<Any?> = third as MutableState<Any?>

                val text: String = input.value as String

                // An empty input is passed on as null rather than an empty array
                val chars: CharArray? = if (text.length > 0) text.toCharArray() else null

                // The chars are taken before the inputs are cleared below, so the launched block
                // gets the typed text.
                ComposedState.launch(ViewModelScopeKt.getViewModelScope(viewModel), null, null, SuspendBlock(viewModel, chars, context, null, 0), 3)

                input.value = ""
                secondInput.value = ""
                visible.value = false
                return Unit
            }

            4 -> {
                val calculator: NutritionCalculator = first as NutritionCalculator

                val profile: UserProfile? = second as UserProfile?

                val weight: Double? = third as Double?

                val fourthState: MutableState<*> = fourth as MutableState<*>

                val fifthState: MutableState<*> = fifth as MutableState<*>

                // A missing profile gives age 0 and height 0.0, a null weight becomes 0.0, and the
                // sex may be passed as null.
                calculator.calculate(
                    profile?.age ?: 0,
                    profile?.heightCm ?: 0.0,
                    weight ?: 0.0,
                    profile?.sex,
                    fourthState.value,
                    fifthState.value
                )
                return Unit
            }

        }
        return null
    }
}
