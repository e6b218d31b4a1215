package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.widget.Toast

import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.WorkoutDraft

/**
 * Shared callback for several screen actions; [caseId] selects which action runs
 * and how the stored values are interpreted.
 */
class DraftActionLambda private constructor(val caseId: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?) : Action0 {

    constructor(first: NutritionCalculator, second: UserProfile?, third: Double?, fourth: MutableState<*>, fifth: MutableState<*>) : this(4, first, second, third, fourth, fifth)

    /**
     * The fourth and fifth arguments are stored swapped, so an action built here reads its fourth
     * argument from the fifth slot.
     */
    constructor(first: ActionSource, second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseId: Int) : this(caseId, first, second, third, fifth, fourth)

    /**
     * Argument order differs from the slot order: the context ends up in the fifth slot and the
     * third argument in the fourth slot.
     */
    constructor(first: HomeViewModel, second: Context, third: MutableState<*>, fourth: MutableState<*>, fifth: MutableState<*>) : this(1, first, fourth, fifth, third, second)

    /**
     * The draft source is the first parameter but lands in the third slot, where action 0 and the
     * default branch read it (action 3 is MenuAction's now).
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

            5 -> {
                val listener: IntQuadListener = first as IntQuadListener

                val firstValue: Int? = second as Int?

                val secondValue: Int? = third as Int?

                val thirdValue: Int? = fifth as Int?

                val fourthValue: Int? = fourth as Int?

                if (firstValue != null) {
                    if (secondValue != null) {
                        if (thirdValue != null) {
                            if (fourthValue != null) {
                                // The value from the fifth slot is passed third and the value from
                                // the fourth slot is passed last.
                                listener.onValues(firstValue, secondValue, thirdValue, fourthValue)
                                return Unit
                            }
                            // Any null among the four values goes to the same failure message, so
                            // the listener runs only when all four are present.
                            Assertions.fail("Required value was null.")
                        }
                        else {
                            Assertions.fail("Required value was null.")
                        }
                    }
                    else {
                        Assertions.fail("Required value was null.")
                    }
                }
                else {
                    Assertions.fail("Required value was null.")
                }
                // Reached only if Assertions.fail returns.
                return null
            }

            else -> {
                val draftSource: DraftSource = third as DraftSource

                val onSave: Action1 = first as Action1

                val customDuration: MutableState<*> = fourth as MutableState<*>

                val durationInput: MutableState<*> = second as MutableState<*>

                val nameInput: MutableState<*> = fifth as MutableState<*>

                var parsedMinutes: Int? = null

                if (customDuration.value as Boolean) {
                    // The typed duration is used only when the custom flag is true; text that does
                    // not parse gives null and falls back to the estimate.
                    parsedMinutes = IntParser.parseOrNull(durationInput.value as String)
                }

                // Without a usable custom duration the duration is estimated from the draft's entries
                val minutes: Int = if (parsedMinutes != null) {
                    parsedMinutes
                }
                else {
                    WorkoutDraft.estimateDurationMinutes(DefaultKeyMap.currentRecord(draftSource).items)
                }

                // The record is read again here, so the saved items match the draft source at save
                // time.
                onSave.invoke(WorkoutDraft(StringHelpers.trim(nameInput.value as String).toString(), minutes, DefaultKeyMap.currentRecord(draftSource).items))
                return Unit
            }
        }
    }
}
