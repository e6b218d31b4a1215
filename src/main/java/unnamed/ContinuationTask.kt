/*
 * Wraps the form callbacks as one zero-argument action whose stateIndex picks which of five bodies
 * invoke runs. Each body casts the six untyped slots back to what its constructor stored there.
 * Branches 0 and 2 turn text fields into a FoodEntryDraft or a BodyMeasurement and hand it to a
 * callback. Branch 3 rewrites fields of a saveable holder object and re-registers it when its
 * registry or key changed. Branch 4 advances dayCounter toward the value 31, and the last branch
 * passes trimmed profile values to an Updater.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.IngredientDraft


/**
 * The primary constructor takes fifthArg first, so a caller's first argument lands in fifthArg and
 * its sixth in sixthArg. invoke reads the slots by these names, not by position.
 */
class ContinuationTask(val fifthArg: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val sixthArg: Any?,
    val stateIndex: Int) : Action0 {

    /**
     * Builds a branch-4 task: fifthAction goes to fifthArg, appSettings to firstArg, the three
     * actions to secondArg through fourthArg, and dayCounter to sixthArg, exactly where branch 4
     * reads them.
     */
    constructor(appSettings: AppSettings, action0: Action0, thirdAction: Action0, fourthAction: Action0, fifthAction: Action1, dayCounter: MutableIntState) : this(
        fifthAction,
        appSettings,
        action0,
        thirdAction,
        fourthAction,
        dayCounter,
        4
    )

    /**
     * Builds a branch-2 task: the save callback goes to fifthArg, the four states to firstArg
     * through fourthArg in order, and the string map to sixthArg.
     */
    constructor(action1: Action1, firstValue: MutableState<Any?>, secondValue: MutableState<Any?>, thirdValue: MutableState<Any?>, stringMap: Map<String, String>, fourthValue: MutableState<Any?>) : this(
        action1,
        firstValue,
        secondValue,
        thirdValue,
        fourthValue,
        stringMap,
        2
    )

    /**
     * Every branch returns Unit after its callback runs. If a slot holds the wrong type for the
     * chosen index, its cast throws ClassCastException before any callback is called.
     */
    override fun invoke(): Any? {
        return when (this.stateIndex) {
            0 -> {
                val onChange = this.fifthArg as Action1
                val stateValue = this.firstArg as StateValue
                val stateValue2 = this.secondArg as StateValue
                val stateValue3 = this.thirdArg as StateValue
                val stateValue4 = this.fourthArg as StateValue
                val stateValue5 = this.sixthArg as StateValue
                val trim = (stateValue.value as String).trim()
                val amountIntOrNull = (stateValue2.value as String).toIntOrNull()
                // toIntOrNull does not trim, so text that fails to parse counts as 0. For example,
                // " 150", "12g" and "" each yield 0, while "150" yields 150.
                val amountG = amountIntOrNull ?: 0
                val kcalIntOrNull = (stateValue3.value as String).toIntOrNull()
                val kcal = kcalIntOrNull ?: 0
                val proteinIntOrNull = (stateValue4.value as String).toIntOrNull()
                val protein = proteinIntOrNull ?: 0
                val fiberIntOrNull = (stateValue5.value as String).toIntOrNull()
                val fiber = fiberIntOrNull ?: 0
                // The draft holds a single ingredient built by IngredientDraft.fromAbsolute. It
                // takes the trimmed name, the constant 100, the amount, and the three nutrient
                // values widened to Double.
                onChange.invoke(FoodEntryDraft(
                    name = (stateValue.value as String).trim(),
                    ingredients = listOf(IngredientDraft.fromAbsolute(trim, 100, amountG, kcal.toDouble(), protein.toDouble(), fiber.toDouble()))
                ))
                Unit
            }
            2 -> {
                val onSave = this.fifthArg as Action1
                val timestampValue = this.firstArg as StateValue
                val sourceValue = this.secondArg as StateValue
                val weightValue = this.thirdArg as StateValue
                val values = this.sixthArg as Map<String, String>
                val noteValue = this.fourthArg as StateValue
                // The timestamp state holds a Number narrowed with toLong, and unparseable weight
                // text gives 0.0. For bmr and metabolicAge, a missing key or non-integer text such
                // as "1500.5" gives null rather than 0.
                onSave.invoke(BodyMeasurement(
                    timestamp = (timestampValue.value as Number).toLong(),
                    dateString = sourceValue.value as String,
                    weightKg = (weightValue.value as String).toDoubleOrNull() ?: 0.0,
                    bmi = parseDouble(values, "bmi"),
                    bodyFatPct = parseDouble(values, "bodyFatPct"),
                    muscleRatePct = parseDouble(values, "muscleRatePct"),
                    bodyWaterPct = parseDouble(values, "bodyWaterPct"),
                    boneMassKg = parseDouble(values, "boneMassKg"),
                    bmr = (values.get("bmr") as String?)?.toIntOrNull(),
                    metabolicAge = (values.get("metabolicAge") as String?)?.toIntOrNull(),
                    visceralFat = parseDouble(values, "visceralFat"),
                    subcutaneousFatPct = parseDouble(values, "subcutaneousFatPct"),
                    proteinMassKg = parseDouble(values, "proteinMassKg"),
                    muscleMassKg = parseDouble(values, "muscleMassKg"),
                    fatFreeMassKg = parseDouble(values, "fatFreeMassKg"),
                    skeletalMuscleMassKg = parseDouble(values, "skeletalMuscleMassKg"),
                    waterWeightKg = parseDouble(values, "waterWeightKg"),
                    fatMassKg = parseDouble(values, "fatMassKg"),
                    freescalePayloadJson = noteValue.value as String
                ))
                Unit
            }
            3 -> {
                // This branch reads and writes the holder's fields by name through privateField
                // and setPrivateField, so these names must match the holder's own declarations.
                val viewModelState = this.fifthArg as Any
                val saver = this.firstArg as Saver<*, *>
                val registry = this.secondArg as SaveableStateRegistry
                val key = this.thirdArg as String
                val inputs = this.sixthArg as Array<Any?>
                var changed = false

                // The registry is compared by identity and the key by equality. Any other registry
                // instance therefore counts as a change.
                if (viewModelState.privateField<Any?>("registry") !== registry) {
                    viewModelState.setPrivateField("registry", registry)
                    changed = true
                }
                if (viewModelState.privateField<Any?>("key") != key) {
                    viewModelState.setPrivateField("key", key)
                    changed = true
                }
                // saver, value and inputs are overwritten on every call, while only a registry or
                // key change leads to re-registration.
                viewModelState.setPrivateField("saver", saver)
                viewModelState.setPrivateField("value", this.fourthArg)
                viewModelState.setPrivateField("inputs", inputs)
                val entry = viewModelState.privateField<Any?>("entry")
                // A changed registry or key requires registering again.
                if (entry != null && changed) {
                    (entry as SaveableStateRegistry.Entry).unregister()
                    viewModelState.setPrivateField("entry", null)
                    viewModelState.callPrivate<Unit>("register")
                }
                Unit
            }
            4 -> {
                val appSettings = this.firstArg as AppSettings
                val dayCounter = this.sixthArg as MutableIntState
                val onUnlocked = this.secondArg as Action0

                val onDayDangerous = this.thirdArg as Action0
                val onCrash = this.fourthArg as Action0
                val onCountdown = this.fifthArg as Action1

                // With developer mode already unlocked, only onUnlocked runs and the counter is
                // left as it is.
                if (appSettings.developerModeUnlocked) {
                    onUnlocked.invoke()
                } else {
                    // Tracing the counter: below 25 nothing else happens. At 25 through 30,
                    // onCountdown receives 31 minus the counter, so 25 gives 6 and 30 gives 1.
                    // Reaching 31 resets it to 0, then calls onDayDangerous and onCrash in that
                    // order.
                    dayCounter.intValue = dayCounter.intValue + 1
                    if (dayCounter.intValue >= 31) {
                        dayCounter.intValue = 0
                        onDayDangerous.invoke()
                        onCrash.invoke()
                    } else if (dayCounter.intValue >= 25) {
                        onCountdown.invoke(31 - dayCounter.intValue)
                    }
                }
                Unit
            }
            else -> {
                // Only the primary constructor can reach this branch, with index 1 or any
                // unmatched value. Year text that fails to parse gives 0 and weight gives 0.0.
                val updater = this.fifthArg as Updater
                val titleState = this.firstArg as StateValue
                val subtitleState = this.secondArg as StateValue
                val yearState = this.thirdArg as StateValue
                val weightState = this.fourthArg as StateValue
                val bodyFatState = this.sixthArg as StateValue
                val title = (titleState.value as String).trim()
                val subtitle = (subtitleState.value as String).trim()
                val year = (yearState.value as String).toIntOrNull() ?: 0
                val weight = (weightState.value as String).toDoubleOrNull() ?: 0.0
                var bodyFat: String? = bodyFatState.value as String
                // Blank or whitespace-only body fat text becomes null, while non-blank text is
                // passed on untrimmed.
                if (bodyFat!!.isBlank()) {
                    bodyFat = null
                }
                updater(title, subtitle, year, weight, bodyFat)
                Unit
            }
        }
    }
}

/** The callbacks the forms hand in: Function0/Function1, the form fields' State, and the profile save (the view model's savePermanentProfile). */
private typealias Action0 = () -> Any?
private typealias Action1 = (Any?) -> Any?
private typealias StateValue = State<*>
/**
 * Parameters, in order: title, subtitle, year, weight and optional body fat, matching the call in
 * the last branch of invoke.
 */
private typealias Updater = (String, String, Int, Double, String?) -> Any?
