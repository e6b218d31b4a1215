/*
 * Converts TargetPlanResponse to and from a JSON object with snake_case keys for its 29
 * properties. Reading walks the object once and matches each key by index against a fixed option
 * table. It stores each value in a local and, for every property that has a Kotlin default, clears
 * one bit in a mask. After the object closes, the mask decides whether to call the primary
 * constructor directly or the default-argument constructor through reflection; that constructor is
 * looked up once and cached. Writing emits every property in the same fixed order through per-type
 * delegate adapters.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to obtain the delegate adapters below; it is not stored.
 */
class TargetPlanResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TargetPlanResponse>() {
    /**
     * A key's position here is both the index selectName returns and the mask bit it clears.
     * Inserting, removing or reordering a key therefore means shifting every later branch index
     * and mask constant in fromJson as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recommended_goal", "daily_target_calories", "target_protein_g",
        "target_carbs_g", "target_fats_g", "rationale", "targets_changed",
        "recommended_activity_level", "activity_window_days",
        "activity_workout_days", "activity_workout_count",
        "activity_weekly_minutes", "personalization_candidate_id",
        "estimated_resting_calories", "activity_factor",
        "estimated_maintenance_calories", "formula_target_calories",
        "goal_adjustment_calories", "body_trend_status", "body_trend_reason",
        "body_trend_window_days", "body_trend_sample_count",
        "body_trend_span_days", "body_trend_weight_change_kg",
        "body_trend_weekly_change_pct", "body_trend_body_fat_change_pct",
        "body_trend_muscle_mass_change_kg", "body_trend_food_days_logged",
        "body_trend_adjustment_calories", "target_weight_kg"
    )

    /**
     * Serves the three strings that may not be null, so a JSON null for recommended_goal,
     * rationale or personalization_candidate_id makes fromJson throw instead of storing null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "recommendedGoal"
    )

    /**
     * Primitive int delegate for the macro targets and body_trend_adjustment_calories; a JSON null
     * under any of these keys throws.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "dailyTargetCalories"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "targetsChanged"
    )

    /**
     * Optional values use the same base types as the strict delegates, but a JSON null is stored
     * as null rather than rejected; the Int and Double variants below use boxed types for the same
     * reason.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "recommendedActivityLevel"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "activityWindowDays"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "activityFactor"
    )

    @Volatile
    private var constructorRef: Constructor<TargetPlanResponse>? = null

    /**
     * The six properties without defaults are checked only after the object ends, so a missing one
     * throws via Util.missingProperty. An explicit null for any non-nullable key throws at once
     * via Util.unexpectedNull. Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TargetPlanResponse {
        var recommendedGoal: String? = null
        var dailyTargetCalories: Int? = null
        var targetProteinG: Int? = null
        var targetCarbsG: Int? = null
        var targetFatsG: Int? = null
        var rationale: String? = null
        // Starts with a placeholder rather than null because it maps to a primitive constructor
        // parameter; while its mask bit stays set, the constructor ignores the placeholder and
        // uses the declared default.
        var targetsChanged: Boolean? = false
        var recommendedActivityLevel: String? = null
        var activityWindowDays: Int? = null
        var activityWorkoutDays: Int? = null
        var activityWorkoutCount: Int? = null
        var activityWeeklyMinutes: Int? = null
        var personalizationCandidateId: String? = null
        var estimatedRestingCalories: Int? = null
        var activityFactor: Double? = null
        var estimatedMaintenanceCalories: Int? = null
        var formulaTargetCalories: Int? = null
        var goalAdjustmentCalories: Int? = null
        var bodyTrendStatus: String? = null
        var bodyTrendReason: String? = null
        var bodyTrendWindowDays: Int? = null
        var bodyTrendSampleCount: Int? = null
        var bodyTrendSpanDays: Int? = null
        var bodyTrendWeightChangeKg: Double? = null
        var bodyTrendWeeklyChangePct: Double? = null
        var bodyTrendBodyFatChangePct: Double? = null
        var bodyTrendMuscleMassChangeKg: Double? = null
        var bodyTrendFoodDaysLogged: Int? = null
        // Placeholder for a primitive parameter, for the same reason as targetsChanged.
        var bodyTrendAdjustmentCalories: Int? = 0
        var targetWeightKg: Double? = null

        // Throws if the next token is not an object, so an array or scalar fails before any
        // property is read.
        reader.beginObject()
        // A set bit marks a defaulted property that was not read; it is cleared when the value is present.
        var mask0 = 0xffffffff.toInt()
        while (reader.hasNext()) {
            // Gives the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }

                // Keys 0 to 5 clear no mask bit because they have no default; their presence is
                // checked by null after the loop instead.
                0 -> recommendedGoal = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recommendedGoal", "recommended_goal", reader)

                1 -> dailyTargetCalories = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dailyTargetCalories", "daily_target_calories", reader)

                2 -> targetProteinG = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetProteinG", "target_protein_g", reader)

                3 -> targetCarbsG = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetCarbsG", "target_carbs_g", reader)

                4 -> targetFatsG = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetFatsG", "target_fats_g", reader)

                5 -> rationale = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rationale", "rationale", reader)

                6 -> {
                    targetsChanged = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("targetsChanged", "targets_changed", reader)
                    // Clears bit 6 for option 6, since 0xffffffbf is all ones except 0x40 (1 shl
                    // 6). Every later branch clears bit n for option n the same way, so key 28
                    // uses 0xefffffff.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                // A JSON null read here still clears the bit, so an explicit null overrides the
                // property's default instead of falling back to it.
                7 -> { recommendedActivityLevel = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xffffff7f.toInt() }
                8 -> { activityWindowDays = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0xfffffeff.toInt() }
                9 -> { activityWorkoutDays = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0xfffffdff.toInt() }
                10 -> { activityWorkoutCount = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0xfffffbff.toInt() }
                11 -> { activityWeeklyMinutes = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0xfffff7ff.toInt() }
                // Unlike the other defaulted keys, this one must be non-null when present; only
                // its absence lets the default apply.
                12 -> {
                    personalizationCandidateId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("personalizationCandidateId", "personalization_candidate_id", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> { estimatedRestingCalories = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0xffffdfff.toInt() }
                14 -> { activityFactor = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 0xffffbfff.toInt() }
                15 -> { estimatedMaintenanceCalories = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0xffff7fff.toInt() }
                16 -> { formulaTargetCalories = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0xfffeffff.toInt() }
                17 -> { goalAdjustmentCalories = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0xfffdffff.toInt() }
                18 -> { bodyTrendStatus = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xfffbffff.toInt() }
                19 -> { bodyTrendReason = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xfff7ffff.toInt() }
                20 -> { bodyTrendWindowDays = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0xffefffff.toInt() }
                21 -> { bodyTrendSampleCount = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0xffdfffff.toInt() }
                22 -> { bodyTrendSpanDays = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0xffbfffff.toInt() }
                23 -> { bodyTrendWeightChangeKg = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 0xff7fffff.toInt() }
                24 -> { bodyTrendWeeklyChangePct = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 0xfeffffff.toInt() }
                25 -> { bodyTrendBodyFatChangePct = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 0xfdffffff.toInt() }
                26 -> { bodyTrendMuscleMassChangeKg = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 0xfbffffff.toInt() }
                27 -> { bodyTrendFoodDaysLogged = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0xf7ffffff.toInt() }
                // Same rule as personalization_candidate_id: absent means default, present but
                // null throws.
                28 -> {
                    bodyTrendAdjustmentCalories = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bodyTrendAdjustmentCalories", "body_trend_adjustment_calories", reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> { targetWeightKg = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and 0xdfffffff.toInt() }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()

        // All defaulted properties were present: call the primary constructor directly.
        if (mask0 == 0xc000003f.toInt()) {
            // Example for the check above: reading keys 6 to 29 clears bits 6 to 29. That leaves
            // bits 0 to 5 (never touched) and 30 to 31 (unused), giving 0x3f or 0xc0000000 =
            // 0xc000003f. The `!!` assertions cannot fail on this path, because reaching it means
            // those three values were read and checked non-null.
            return TargetPlanResponse(
                recommendedGoal ?: throw Util.missingProperty("recommendedGoal", "recommended_goal", reader),
                dailyTargetCalories ?: throw Util.missingProperty("dailyTargetCalories", "daily_target_calories", reader),
                targetProteinG ?: throw Util.missingProperty("targetProteinG", "target_protein_g", reader),
                targetCarbsG ?: throw Util.missingProperty("targetCarbsG", "target_carbs_g", reader),
                targetFatsG ?: throw Util.missingProperty("targetFatsG", "target_fats_g", reader),
                rationale ?: throw Util.missingProperty("rationale", "rationale", reader),
                targetsChanged!!, recommendedActivityLevel, activityWindowDays,
                activityWorkoutDays, activityWorkoutCount, activityWeeklyMinutes,
                personalizationCandidateId!!, estimatedRestingCalories, activityFactor,
                estimatedMaintenanceCalories, formulaTargetCalories,
                goalAdjustmentCalories, bodyTrendStatus, bodyTrendReason,
                bodyTrendWindowDays, bodyTrendSampleCount, bodyTrendSpanDays,
                bodyTrendWeightChangeKg, bodyTrendWeeklyChangePct,
                bodyTrendBodyFatChangePct, bodyTrendMuscleMassChangeKg,
                bodyTrendFoodDaysLogged, bodyTrendAdjustmentCalories!!, targetWeightKg
            )
        }

        // The parameter list must match the default-argument constructor exactly: the 30 property
        // types in declaration order, primitive for non-null Int or Boolean and boxed for
        // nullable, then an Int mask and the marker type. If TargetPlanResponse's constructor
        // changes without this list, getDeclaredConstructor throws NoSuchMethodException.
        val ctor = constructorRef ?: TargetPlanResponse::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            Boolean::class.javaPrimitiveType, String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, Int::class.javaObjectType, Double::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Double::class.javaObjectType, Double::class.javaObjectType,
            Double::class.javaObjectType, Double::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Double::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // mask0 tells the constructor which arguments to replace with defaults. For example, if
        // only body_trend_status was absent, bit 18 stays set, so bodyTrendStatus gets its default
        // and the other arguments are used as read. The trailing null fills the marker parameter,
        // and missing required keys still throw before the call.
        return ctor.newInstance(
            recommendedGoal ?: throw Util.missingProperty("recommendedGoal", "recommended_goal", reader),
            dailyTargetCalories ?: throw Util.missingProperty("dailyTargetCalories", "daily_target_calories", reader),
            targetProteinG ?: throw Util.missingProperty("targetProteinG", "target_protein_g", reader),
            targetCarbsG ?: throw Util.missingProperty("targetCarbsG", "target_carbs_g", reader),
            targetFatsG ?: throw Util.missingProperty("targetFatsG", "target_fats_g", reader),
            rationale ?: throw Util.missingProperty("rationale", "rationale", reader),
            targetsChanged, recommendedActivityLevel, activityWindowDays,
            activityWorkoutDays, activityWorkoutCount, activityWeeklyMinutes,
            personalizationCandidateId, estimatedRestingCalories, activityFactor,
            estimatedMaintenanceCalories, formulaTargetCalories,
            goalAdjustmentCalories, bodyTrendStatus, bodyTrendReason,
            bodyTrendWindowDays, bodyTrendSampleCount, bodyTrendSpanDays,
            bodyTrendWeightChangeKg, bodyTrendWeeklyChangePct,
            bodyTrendBodyFatChangePct, bodyTrendMuscleMassChangeKg,
            bodyTrendFoodDaysLogged, bodyTrendAdjustmentCalories, targetWeightKg,
            mask0, null
        )
    }

    /**
     * Writes every property under its key in options order, rejecting a null top-level value. A
     * null property goes to the writer's nullValue, so with null serialization off that key is
     * omitted, and a later fromJson would apply its default.
     */
    override fun toJson(writer: JsonWriter, value: TargetPlanResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("recommended_goal")
        stringAdapter.toJson(writer, value.recommendedGoal)
        writer.name("daily_target_calories")
        intAdapter.toJson(writer, value.dailyTargetCalories)
        writer.name("target_protein_g")
        intAdapter.toJson(writer, value.targetProteinG)
        writer.name("target_carbs_g")
        intAdapter.toJson(writer, value.targetCarbsG)
        writer.name("target_fats_g")
        intAdapter.toJson(writer, value.targetFatsG)
        writer.name("rationale")
        stringAdapter.toJson(writer, value.rationale)
        writer.name("targets_changed")
        booleanAdapter.toJson(writer, value.targetsChanged)
        writer.name("recommended_activity_level")
        nullableStringAdapter.toJson(writer, value.recommendedActivityLevel)
        writer.name("activity_window_days")
        nullableIntAdapter.toJson(writer, value.activityWindowDays)
        writer.name("activity_workout_days")
        nullableIntAdapter.toJson(writer, value.activityWorkoutDays)
        writer.name("activity_workout_count")
        nullableIntAdapter.toJson(writer, value.activityWorkoutCount)
        writer.name("activity_weekly_minutes")
        nullableIntAdapter.toJson(writer, value.activityWeeklyMinutes)
        writer.name("personalization_candidate_id")
        stringAdapter.toJson(writer, value.personalizationCandidateId)
        writer.name("estimated_resting_calories")
        nullableIntAdapter.toJson(writer, value.estimatedRestingCalories)
        writer.name("activity_factor")
        nullableDoubleAdapter.toJson(writer, value.activityFactor)
        writer.name("estimated_maintenance_calories")
        nullableIntAdapter.toJson(writer, value.estimatedMaintenanceCalories)
        writer.name("formula_target_calories")
        nullableIntAdapter.toJson(writer, value.formulaTargetCalories)
        writer.name("goal_adjustment_calories")
        nullableIntAdapter.toJson(writer, value.goalAdjustmentCalories)
        writer.name("body_trend_status")
        nullableStringAdapter.toJson(writer, value.bodyTrendStatus)
        writer.name("body_trend_reason")
        nullableStringAdapter.toJson(writer, value.bodyTrendReason)
        writer.name("body_trend_window_days")
        nullableIntAdapter.toJson(writer, value.bodyTrendWindowDays)
        writer.name("body_trend_sample_count")
        nullableIntAdapter.toJson(writer, value.bodyTrendSampleCount)
        writer.name("body_trend_span_days")
        nullableIntAdapter.toJson(writer, value.bodyTrendSpanDays)
        writer.name("body_trend_weight_change_kg")
        nullableDoubleAdapter.toJson(writer, value.bodyTrendWeightChangeKg)
        writer.name("body_trend_weekly_change_pct")
        nullableDoubleAdapter.toJson(writer, value.bodyTrendWeeklyChangePct)
        writer.name("body_trend_body_fat_change_pct")
        nullableDoubleAdapter.toJson(writer, value.bodyTrendBodyFatChangePct)
        writer.name("body_trend_muscle_mass_change_kg")
        nullableDoubleAdapter.toJson(writer, value.bodyTrendMuscleMassChangeKg)
        writer.name("body_trend_food_days_logged")
        nullableIntAdapter.toJson(writer, value.bodyTrendFoodDaysLogged)
        writer.name("body_trend_adjustment_calories")
        intAdapter.toJson(writer, value.bodyTrendAdjustmentCalories)
        writer.name("target_weight_kg")
        nullableDoubleAdapter.toJson(writer, value.targetWeightKg)
        writer.endObject()
    }

    /**
     * Names the target type when this adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TargetPlanResponse)"
}
