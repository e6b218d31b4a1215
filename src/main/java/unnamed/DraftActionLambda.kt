/*
 * Runs one of two screen actions chosen by caseId, reading its inputs from five untyped slots that
 * one of two constructors fills. Case 5 unpacks four nullable Ints and passes them to a
 * four-argument listener. Every other case builds a WorkoutDraft from the exercise list, a name
 * field and a duration that is either typed in or estimated, and hands it to a save callback.
 * Callers must pick the constructor whose slot layout matches the case they pass.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import android.content.Context
import android.widget.Toast

import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.ExerciseDraft
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.WorkoutDraft

/**
 * Shared callback for several screen actions; [caseId] selects which action runs
 * and how the stored values are interpreted.
 */
class DraftActionLambda private constructor(val caseId: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?) : Function0<Any?> {

    /**
     * Stores fourth in the fifth slot and fifth in the fourth slot. Because case 5 reads fifth
     * before fourth, the listener still gets second, third, fourth and fifth in constructor order.
     */
    constructor(first: Function4<*, *, *, *, *>, second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseId: Int) : this(caseId, first, second, third, fifth, fourth)

    /**
     * The draft source is the first parameter but lands in the third slot, where the default branch
     * reads it (action 3 is MenuAction's now, actions 0, 1 and 4 are in DeferredDraftActionLambda).
     */
    constructor(third: SnapshotStateList<*>, first: Any?, fourth: MutableState<*>, second: MutableState<*>, fifth: MutableState<*>, caseId: Int) : this(caseId, first, second, third, fourth, fifth)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() : Any? {
        when (caseId) {

            5 -> {
                val listener = first as Function4<Any?, Any?, Any?, Any?, *>

                // The listener runs only if all four values are non-null. Any null goes to
                // Errors.illegalState with the same message, so the message does not say which
                // value was missing.
                val firstValue: Int? = second as Int?

                val secondValue: Int? = third as Int?

                val thirdValue: Int? = fifth as Int?

                val fourthValue: Int? = fourth as Int?

                if (firstValue != null) {
                    if (secondValue != null) {
                        if (thirdValue != null) {
                            if (fourthValue != null) {
                                listener.invoke(firstValue, secondValue, thirdValue, fourthValue)
                                return Unit
                            }
                            Errors.illegalState("Required value was null.")
                        }
                        else {
                            Errors.illegalState("Required value was null.")
                        }
                    }
                    else {
                        Errors.illegalState("Required value was null.")
                    }
                }
                else {
                    Errors.illegalState("Required value was null.")
                }
                // Reached only when Errors.illegalState returns, which gives null instead of the
                // Unit returned by a successful call.
                return null
            }

            else -> {
                val draftSource = third as SnapshotStateList<ExerciseDraft>

                val onSave = first as Function1<Any?, Any?>

                val customDuration: MutableState<*> = fourth as MutableState<*>

                val durationInput: MutableState<*> = second as MutableState<*>

                val nameInput: MutableState<*> = fifth as MutableState<*>

                var parsedMinutes: Int? = null

                // The typed duration is read only when customDuration holds true. Text such as
                // "45" gives 45, while "", "abc" or a number beyond Int range gives null.
                if (customDuration.value as Boolean) {
                    parsedMinutes = (durationInput.value as String).toIntOrNull()
                }

                // Without a usable custom duration the duration is estimated from the draft's entries
                val minutes: Int = if (parsedMinutes != null) {
                    parsedMinutes
                }
                else {
                    // estimateDurationMinutes gets a plain copy of the current entries rather than
                    // the observable list itself.
                    WorkoutDraft.estimateDurationMinutes(draftSource.toList())
                }

                // The name text goes through StringHelpers.trim and then toString. The draft takes
                // its own fresh copy of the entries, separate from the one used for the estimate.
                onSave.invoke(WorkoutDraft(StringHelpers.trim(nameInput.value as String).toString(), minutes, draftSource.toList()))
                return Unit
            }
        }
    }
}
