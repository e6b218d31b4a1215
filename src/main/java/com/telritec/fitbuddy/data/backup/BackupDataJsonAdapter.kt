package com.telritec.fitbuddy.data.backup

import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.ExercisePreset
import com.telritec.fitbuddy.data.database.ExerciseUsage
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealFood
import com.telritec.fitbuddy.data.database.MealPreset
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.database.WaterLog
import com.telritec.fitbuddy.data.database.WorkoutExercise
import com.telritec.fitbuddy.data.database.WorkoutSession
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Converts BackupData to and from a JSON object with one key per constructor parameter, keeping
 * one delegate adapter for each distinct parameter type. Reading collects each key into a local
 * and records the absent keys in a bit mask, then builds the object either directly or through the
 * reflective defaults constructor. Writing emits every key in a fixed order.
 */
@Suppress("UNCHECKED_CAST")
class BackupDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BackupData>() {
    /**
     * A name's position in this list has four roles: it is the index selectName returns, the case
     * number in fromJson, that parameter's mask bit, and its slot in the constructor's parameter
     * order. Inserting or reordering a name shifts all four, so the cases, mask constants and
     * constructor arguments must move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version",
        "exportedAt",
        "profile",
        "measurements",
        "foodLogs",
        "mealFoods",
        "exerciseLogs",
        "presets",
        "savedFoods",
        "mealPresets",
        "exercisePresets",
        "exerciseUsages",
        "workoutSessions",
        "workoutExercises",
        "waterLogs",
        "settings",
        "deletedFoodLogIds",
        "deletedMealFoodIds",
        "deletedExerciseLogIds",
        "deletedMeasurementIds",
        "deletedSavedFoodIds",
        "deletedMealPresetIds",
        "deletedExercisePresetIds",
        "deletedExerciseUsageIds",
        "deletedWorkoutSessionIds",
        "deletedWorkoutExerciseIds",
    )

    /**
     * Every delegate adapter is resolved once, when this adapter is constructed, from the Moshi
     * instance passed in. The string argument only names the property in error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "version")

    /**
     * Used only for exportedAt, the one property fromJson treats as required with no default.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "exportedAt")

    /**
     * The nullable type lets a JSON null for "profile" be stored instead of rejected.
     */
    private val nullableUserProfileAdapter: JsonAdapter<UserProfile?> =
        moshi.adapter(UserProfile::class.java, emptySet(), "profile")

    private val listOfBodyMeasurementAdapter: JsonAdapter<List<BodyMeasurement>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BodyMeasurement::class.java),
            emptySet(), "measurements")

    private val listOfFoodLogAdapter: JsonAdapter<List<FoodLog>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FoodLog::class.java), emptySet(),
            "foodLogs")

    private val listOfMealFoodAdapter: JsonAdapter<List<MealFood>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MealFood::class.java),
            emptySet(), "mealFoods")

    private val listOfExerciseLogAdapter: JsonAdapter<List<ExerciseLog>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExerciseLog::class.java),
            emptySet(), "exerciseLogs")

    /**
     * Shared by the "presets" and "savedFoods" keys, since both carry List<SavedFood>.
     */
    private val listOfSavedFoodAdapter: JsonAdapter<List<SavedFood>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SavedFood::class.java),
            emptySet(), "presets")

    private val listOfMealPresetAdapter: JsonAdapter<List<MealPreset>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MealPreset::class.java),
            emptySet(), "mealPresets")

    private val listOfExercisePresetAdapter: JsonAdapter<List<ExercisePreset>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExercisePreset::class.java),
            emptySet(), "exercisePresets")

    private val listOfExerciseUsageAdapter: JsonAdapter<List<ExerciseUsage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExerciseUsage::class.java),
            emptySet(), "exerciseUsages")

    private val listOfWorkoutSessionAdapter: JsonAdapter<List<WorkoutSession>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WorkoutSession::class.java),
            emptySet(), "workoutSessions")

    private val listOfWorkoutExerciseAdapter: JsonAdapter<List<WorkoutExercise>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WorkoutExercise::class.java),
            emptySet(), "workoutExercises")

    private val listOfWaterLogAdapter: JsonAdapter<List<WaterLog>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WaterLog::class.java),
            emptySet(), "waterLogs")

    /**
     * The nullable type lets a JSON null for "settings" be stored, just as for profile.
     */
    private val nullableBackupSettingsAdapter: JsonAdapter<BackupSettings?> =
        moshi.adapter(BackupSettings::class.java, emptySet(), "settings")

    /**
     * Serves all ten deleted*Ids keys. The elements use the boxed Integer type because list
     * elements cannot be primitive ints.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "deletedFoodLogIds")

    /**
     * Caches the reflective defaults constructor, which is looked up on the first read that lacks
     * a defaulted key. It is volatile so other threads see the stored reference. Two threads may
     * both perform the lookup; they find the same constructor and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<BackupData>? = null

    /**
     * Returns a fixed label for debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(BackupData)"

    /**
     * Reads one JSON object, with keys in any order; a repeated key overwrites the earlier value
     * and clears the same bit again. Throws on a JSON null for any non-null property and on a
     * missing exportedAt.
     */
    override fun fromJson(reader: JsonReader): BackupData {
        // Starts at 0 rather than null so that newInstance receives a non-null boxed value for the
        // primitive int parameter when "version" is absent. In that case bit 0 stays set and the
        // constructor uses its own default instead.
        var version: Int? = 0
        // Has no mask bit; its presence is checked explicitly after the loop instead.
        var exportedAt: Long? = null
        var profile: UserProfile? = null
        var measurements: List<BodyMeasurement>? = null
        var foodLogs: List<FoodLog>? = null
        var mealFoods: List<MealFood>? = null
        var exerciseLogs: List<ExerciseLog>? = null
        var presets: List<SavedFood>? = null
        var savedFoods: List<SavedFood>? = null
        var mealPresets: List<MealPreset>? = null
        var exercisePresets: List<ExercisePreset>? = null
        var exerciseUsages: List<ExerciseUsage>? = null
        var workoutSessions: List<WorkoutSession>? = null
        var workoutExercises: List<WorkoutExercise>? = null
        var waterLogs: List<WaterLog>? = null
        var settings: BackupSettings? = null
        var deletedFoodLogIds: List<Int>? = null
        var deletedMealFoodIds: List<Int>? = null
        var deletedExerciseLogIds: List<Int>? = null
        var deletedMeasurementIds: List<Int>? = null
        var deletedSavedFoodIds: List<Int>? = null
        var deletedMealPresetIds: List<Int>? = null
        var deletedExercisePresetIds: List<Int>? = null
        var deletedExerciseUsageIds: List<Int>? = null
        var deletedWorkoutSessionIds: List<Int>? = null
        var deletedWorkoutExerciseIds: List<Int>? = null
        // Bit n stays set while parameter n is absent, so the defaults constructor fills it in
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next name against the prepared options and returns its index, or -1 for
            // a name not in the list.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields in the input do not
                    // fail the read.
                    reader.skipName()
                    // The value must be skipped along with the name, or the next selectName would
                    // land on the value instead of the next key.
                    reader.skipValue()
                }
                0 -> {
                    version = this.intAdapter.fromJson(reader)
                    if (version == null) {
                        // An explicit JSON null is rejected for every non-null property; it does
                        // not fall back to the default.
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                    // Clears bit 0. Each later case clears the bit equal to its index; for
                    // example, case 3 ANDs with 0xfffffff7, which removes bit 3.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Never clears a mask bit, so bit 1 stays set on every read. The completeness
                    // test below expects that bit to be set.
                    exportedAt = this.longAdapter.fromJson(reader)
                    if (exportedAt == null) {
                        throw Util.unexpectedNull("exportedAt", "exportedAt", reader)
                    }
                }
                2 -> {
                    // Unlike the list properties, a JSON null here is stored as null and still
                    // clears bit 2. An explicit null therefore overrides the default rather than
                    // triggering it.
                    profile = this.nullableUserProfileAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    measurements = this.listOfBodyMeasurementAdapter.fromJson(reader)
                    // A missing key and a JSON null end differently: a missing key leaves bit 3
                    // set so the default is used, while a JSON null throws here.
                    if (measurements == null) {
                        throw Util.unexpectedNull("measurements", "measurements", reader)
                    }
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> {
                    foodLogs = this.listOfFoodLogAdapter.fromJson(reader)
                    if (foodLogs == null) {
                        throw Util.unexpectedNull("foodLogs", "foodLogs", reader)
                    }
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                5 -> {
                    mealFoods = this.listOfMealFoodAdapter.fromJson(reader)
                    if (mealFoods == null) {
                        throw Util.unexpectedNull("mealFoods", "mealFoods", reader)
                    }
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                6 -> {
                    exerciseLogs = this.listOfExerciseLogAdapter.fromJson(reader)
                    if (exerciseLogs == null) {
                        throw Util.unexpectedNull("exerciseLogs", "exerciseLogs", reader)
                    }
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                7 -> {
                    // "presets" and "savedFoods" go through the same adapter but into separate
                    // locals and separate bits, 7 and 8.
                    presets = this.listOfSavedFoodAdapter.fromJson(reader)
                    if (presets == null) {
                        throw Util.unexpectedNull("presets", "presets", reader)
                    }
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                8 -> {
                    savedFoods = this.listOfSavedFoodAdapter.fromJson(reader)
                    if (savedFoods == null) {
                        throw Util.unexpectedNull("savedFoods", "savedFoods", reader)
                    }
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                9 -> {
                    mealPresets = this.listOfMealPresetAdapter.fromJson(reader)
                    if (mealPresets == null) {
                        throw Util.unexpectedNull("mealPresets", "mealPresets", reader)
                    }
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                10 -> {
                    exercisePresets = this.listOfExercisePresetAdapter.fromJson(reader)
                    if (exercisePresets == null) {
                        throw Util.unexpectedNull("exercisePresets", "exercisePresets", reader)
                    }
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                11 -> {
                    exerciseUsages = this.listOfExerciseUsageAdapter.fromJson(reader)
                    if (exerciseUsages == null) {
                        throw Util.unexpectedNull("exerciseUsages", "exerciseUsages", reader)
                    }
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                12 -> {
                    workoutSessions = this.listOfWorkoutSessionAdapter.fromJson(reader)
                    if (workoutSessions == null) {
                        throw Util.unexpectedNull("workoutSessions", "workoutSessions", reader)
                    }
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                13 -> {
                    workoutExercises = this.listOfWorkoutExerciseAdapter.fromJson(reader)
                    if (workoutExercises == null) {
                        throw Util.unexpectedNull(
                            "workoutExercises", "workoutExercises", reader)
                    }
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                14 -> {
                    waterLogs = this.listOfWaterLogAdapter.fromJson(reader)
                    if (waterLogs == null) {
                        throw Util.unexpectedNull("waterLogs", "waterLogs", reader)
                    }
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                15 -> {
                    // Same rule as profile: a null value is accepted and bit 15 is cleared either
                    // way.
                    settings = this.nullableBackupSettingsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                16 -> {
                    // Each deleted*Ids case reads through the shared Int list adapter and clears
                    // its own bit, from 16 for this key up to 25.
                    deletedFoodLogIds = this.listOfIntAdapter.fromJson(reader)
                    if (deletedFoodLogIds == null) {
                        throw Util.unexpectedNull(
                            "deletedFoodLogIds", "deletedFoodLogIds", reader)
                    }
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                17 -> {
                    deletedMealFoodIds = this.listOfIntAdapter.fromJson(reader)
                    if (deletedMealFoodIds == null) {
                        throw Util.unexpectedNull(
                            "deletedMealFoodIds", "deletedMealFoodIds", reader)
                    }
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                18 -> {
                    deletedExerciseLogIds = this.listOfIntAdapter.fromJson(reader)
                    if (deletedExerciseLogIds == null) {
                        throw Util.unexpectedNull(
                            "deletedExerciseLogIds", "deletedExerciseLogIds", reader)
                    }
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                19 -> {
                    deletedMeasurementIds = this.listOfIntAdapter.fromJson(reader)
                    if (deletedMeasurementIds == null) {
                        throw Util.unexpectedNull(
                            "deletedMeasurementIds", "deletedMeasurementIds", reader)
                    }
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                20 -> {
                    deletedSavedFoodIds = this.listOfIntAdapter.fromJson(reader)
                    if (deletedSavedFoodIds == null) {
                        throw Util.unexpectedNull(
                            "deletedSavedFoodIds", "deletedSavedFoodIds", reader)
                    }
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                21 -> {
                    deletedMealPresetIds = this.listOfIntAdapter.fromJson(reader)
                    if (deletedMealPresetIds == null) {
                        throw Util.unexpectedNull(
                            "deletedMealPresetIds", "deletedMealPresetIds", reader)
                    }
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                22 -> {
                    deletedExercisePresetIds = this.listOfIntAdapter.fromJson(reader)
                    if (deletedExercisePresetIds == null) {
                        throw Util.unexpectedNull("deletedExercisePresetIds",
                            "deletedExercisePresetIds", reader)
                    }
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                23 -> {
                    deletedExerciseUsageIds = this.listOfIntAdapter.fromJson(reader)
                    if (deletedExerciseUsageIds == null) {
                        throw Util.unexpectedNull(
                            "deletedExerciseUsageIds", "deletedExerciseUsageIds", reader)
                    }
                    mask1 = mask1 and 0xff7fffff.toInt()
                }
                24 -> {
                    deletedWorkoutSessionIds = this.listOfIntAdapter.fromJson(reader)
                    if (deletedWorkoutSessionIds == null) {
                        throw Util.unexpectedNull("deletedWorkoutSessionIds",
                            "deletedWorkoutSessionIds", reader)
                    }
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                25 -> {
                    deletedWorkoutExerciseIds = this.listOfIntAdapter.fromJson(reader)
                    if (deletedWorkoutExerciseIds == null) {
                        throw Util.unexpectedNull("deletedWorkoutExerciseIds",
                            "deletedWorkoutExerciseIds", reader)
                    }
                    // Bit 25 is the highest one cleared; bits 26 to 31 stay set on every read.
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned just after this object.
        reader.endObject()
        // -67108862 is 0xFC000002: bits 26 to 31 are untouched, bit 1 is always set, and bits 0
        // and 2 to 25 are all cleared, which means every defaulted key was present. For example,
        // input missing only "settings" leaves bit 15 set, giving 0xFC008002, which fails this
        // test and takes the reflective path.
        if (mask1 == -67108862) {
            // Checked in both branches because exportedAt has no mask bit that could prove it was
            // read.
            if (exportedAt == null) {
                throw Util.missingProperty("exportedAt", "exportedAt", reader)
            }
            // Each !! below cannot throw: a cleared bit means its case ran and its null check
            // passed.
            return BackupData(
                version!!,
                exportedAt,
                profile,
                measurements!!,
                foodLogs!!,
                mealFoods!!,
                exerciseLogs!!,
                presets!!,
                savedFoods!!,
                mealPresets!!,
                exercisePresets!!,
                exerciseUsages!!,
                workoutSessions!!,
                workoutExercises!!,
                waterLogs!!,
                settings,
                deletedFoodLogIds!!,
                deletedMealFoodIds!!,
                deletedExerciseLogIds!!,
                deletedMeasurementIds!!,
                deletedSavedFoodIds!!,
                deletedMealPresetIds!!,
                deletedExercisePresetIds!!,
                deletedExerciseUsageIds!!,
                deletedWorkoutSessionIds!!,
                deletedWorkoutExerciseIds!!,
            )
        } else {
            // Reads the volatile field once into a local so the rest of this branch uses one
            // consistent reference.
            var constructorRef = this.constructorRef
            if(constructorRef == null) {
                // The parameter types mirror BackupData's constructor in order, followed by the
                // int mask and the marker type that selects the defaults overload. Any change to
                // BackupData's parameters must be matched here, or getDeclaredConstructor throws
                // NoSuchMethodException.
                constructorRef = BackupData::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    UserProfile::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, BackupSettings::class.java, List::class.java,
                    List::class.java, List::class.java,
                    List::class.java, List::class.java,
                    List::class.java, List::class.java,
                    List::class.java, List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!

                // Stored only after a successful lookup, so a failed lookup is retried on the next
                // read.
                this.constructorRef = constructorRef
            }

            // This check runs after the lookup, so a read missing exportedAt still caches the
            // constructor before throwing.
            if (exportedAt == null) {
                throw Util.missingProperty("exportedAt", "exportedAt", reader)
            }

            // Passes each local as read, including nulls for absent keys. The mask tells the
            // constructor which of them to replace with defaults, and the final null fills the
            // marker parameter.
            return constructorRef.newInstance(version, exportedAt, profile, measurements, foodLogs,
                mealFoods, exerciseLogs, presets, savedFoods, mealPresets, exercisePresets,
                exerciseUsages, workoutSessions, workoutExercises, waterLogs, settings,
                deletedFoodLogIds, deletedMealFoodIds, deletedExerciseLogIds,
                deletedMeasurementIds, deletedSavedFoodIds, deletedMealPresetIds,
                deletedExercisePresetIds, deletedExerciseUsageIds, deletedWorkoutSessionIds,
                deletedWorkoutExerciseIds, mask1, null)
        }
    }

    /**
     * Writes every property under the same key names fromJson reads, in options order, so output
     * read back maps each key to the same parameter.
     */
    override fun toJson(writer: JsonWriter, value: BackupData?) {
        // This adapter accepts only a non-null value; a nullable use of BackupData needs the
        // adapter wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        this.intAdapter.toJson(writer, value.version)
        writer.name("exportedAt")
        this.longAdapter.toJson(writer, value.exportedAt)
        writer.name("profile")
        // A null profile, like a null settings below, may be written as an explicit null or left
        // out, depending on the writer's serializeNulls setting. If it is left out, reading the
        // output back leaves bit 2 or 15 set and goes through the defaults constructor.
        this.nullableUserProfileAdapter.toJson(writer, value.profile)
        writer.name("measurements")
        this.listOfBodyMeasurementAdapter.toJson(writer, value.measurements)
        writer.name("foodLogs")
        this.listOfFoodLogAdapter.toJson(writer, value.foodLogs)
        writer.name("mealFoods")
        this.listOfMealFoodAdapter.toJson(writer, value.mealFoods)
        writer.name("exerciseLogs")
        this.listOfExerciseLogAdapter.toJson(writer, value.exerciseLogs)
        writer.name("presets")
        // The same adapter writes both "presets" and "savedFoods", matching how fromJson reads
        // them.
        this.listOfSavedFoodAdapter.toJson(writer, value.presets)
        writer.name("savedFoods")
        this.listOfSavedFoodAdapter.toJson(writer, value.savedFoods)
        writer.name("mealPresets")
        this.listOfMealPresetAdapter.toJson(writer, value.mealPresets)
        writer.name("exercisePresets")
        this.listOfExercisePresetAdapter.toJson(writer, value.exercisePresets)
        writer.name("exerciseUsages")
        this.listOfExerciseUsageAdapter.toJson(writer, value.exerciseUsages)
        writer.name("workoutSessions")
        this.listOfWorkoutSessionAdapter.toJson(writer, value.workoutSessions)
        writer.name("workoutExercises")
        this.listOfWorkoutExerciseAdapter.toJson(writer, value.workoutExercises)
        writer.name("waterLogs")
        this.listOfWaterLogAdapter.toJson(writer, value.waterLogs)
        writer.name("settings")
        this.nullableBackupSettingsAdapter.toJson(writer, value.settings)
        writer.name("deletedFoodLogIds")
        // All ten id lists are written through the one shared adapter, in the same order as the
        // options.
        this.listOfIntAdapter.toJson(writer, value.deletedFoodLogIds)
        writer.name("deletedMealFoodIds")
        this.listOfIntAdapter.toJson(writer, value.deletedMealFoodIds)
        writer.name("deletedExerciseLogIds")
        this.listOfIntAdapter.toJson(writer, value.deletedExerciseLogIds)
        writer.name("deletedMeasurementIds")
        this.listOfIntAdapter.toJson(writer, value.deletedMeasurementIds)
        writer.name("deletedSavedFoodIds")
        this.listOfIntAdapter.toJson(writer, value.deletedSavedFoodIds)
        writer.name("deletedMealPresetIds")
        this.listOfIntAdapter.toJson(writer, value.deletedMealPresetIds)
        writer.name("deletedExercisePresetIds")
        this.listOfIntAdapter.toJson(writer, value.deletedExercisePresetIds)
        writer.name("deletedExerciseUsageIds")
        this.listOfIntAdapter.toJson(writer, value.deletedExerciseUsageIds)
        writer.name("deletedWorkoutSessionIds")
        this.listOfIntAdapter.toJson(writer, value.deletedWorkoutSessionIds)
        writer.name("deletedWorkoutExerciseIds")
        this.listOfIntAdapter.toJson(writer, value.deletedWorkoutExerciseIds)
        // Closes the object opened above; any exception from a delegate adapter leaves the object
        // unclosed.
        writer.endObject()
    }
}
