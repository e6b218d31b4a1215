/*
 * Converts a UserProfile to and from a JSON object with Moshi, handing each field to a per-type
 * adapter fetched once from the Moshi instance. fromJson reads names in any order through the
 * options table and keeps each value in a nullable local. It also records in mask0 which
 * parameters that have defaults were present. It then calls the UserProfile constructor directly
 * when every defaulted field arrived, or otherwise calls the Kotlin defaults constructor by
 * reflection with the mask, so absent fields take their declared defaults. toJson writes all
 * fifteen fields in a fixed order.
 */
package com.telritec.fitbuddy.data.database

import com.telritec.fitbuddy.data.model.NutritionTargetPeriod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProfile>() {
  /**
   * Each name's position here is the branch number selectName returns in fromJson, so reordering
   * this list means renumbering those branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "age", "weightKg",
      "heightCm", "dailyTargetCalories", "targetProteinG", "targetCarbsG", "targetFatsG",
      "lastUpdatedTimestamp", "sex", "goal", "activityLevel", "goalRationale", "targetWeightKg",
      "nutritionTargetHistory")

  /**
   * Shared by every Int field, meaning id, age and the four targets, even though it is looked up
   * under the name id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "weightKg")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "lastUpdatedTimestamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "sex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "goal")

  /**
   * Uses the boxed Double class, so JSON null can be read and written for targetWeightKg;
   * doubleAdapter rejects null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "targetWeightKg")

  private val listOfNutritionTargetPeriodAdapter:
      JsonAdapter<List<NutritionTargetPeriod>> =
      moshi.adapter<List<NutritionTargetPeriod>>(Types.newParameterizedType(List::class.java,
      NutritionTargetPeriod::class.java), emptySet(), "nutritionTargetHistory")

  @Volatile
  private var constructorRef: Constructor<UserProfile>? = null

  override fun fromJson(reader: JsonReader): UserProfile {
    // Starts at 0 rather than null because the reflective path passes it into a primitive int
    // slot. When id is absent, its mask bit stays set and the constructor uses the declared
    // default instead.
    var id: Int? = 0
    var age: Int? = null
    var weightKg: Double? = null
    var heightCm: Double? = null
    var dailyTargetCalories: Int? = null
    var targetProteinG: Int? = null
    var targetCarbsG: Int? = null
    var targetFatsG: Int? = null
    var lastUpdatedTimestamp: Long? = null
    var sex: String? = null
    var goal: String? = null
    var activityLevel: String? = null
    var goalRationale: String? = null
    var targetWeightKg: Double? = null
    var nutritionTargetHistory: List<NutritionTargetPeriod>? = null
    // All bits start set. Each field that has a default clears its own bit when read: bit 0 for
    // id, and bits 9 through 14 for sex through nutritionTargetHistory, matching their parameter
    // positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null field throws here, while an absent required field
          // is reported only after the object ends.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
        2 -> weightKg = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weightKg",
            "weightKg", reader)
        3 -> heightCm = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heightCm",
            "heightCm", reader)
        4 -> dailyTargetCalories = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dailyTargetCalories", "dailyTargetCalories", reader)
        5 -> targetProteinG = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("targetProteinG", "targetProteinG", reader)
        6 -> targetCarbsG = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("targetCarbsG", "targetCarbsG", reader)
        7 -> targetFatsG = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("targetFatsG", "targetFatsG", reader)
        8 -> lastUpdatedTimestamp = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastUpdatedTimestamp", "lastUpdatedTimestamp", reader)
        9 -> {
          // sex and goalRationale accept JSON null but still clear their bits, so an explicit null
          // overrides any declared default.
          sex = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          goal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goal", "goal",
              reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          activityLevel = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("activityLevel", "activityLevel", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          goalRationale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          targetWeightKg = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          nutritionTargetHistory = listOfNutritionTargetPeriodAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("nutritionTargetHistory", "nutritionTargetHistory", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, so an unknown field of any shape
          // leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0x1 and 0x200 through 0x4000 from -1 leaves 0xffff81fe, so this branch runs
    // only when all seven defaulted fields were present. The !! unwraps below cannot fail, since
    // each of those fields was either set or threw when read.
    if (mask0 == 0xffff81fe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserProfile(
        id = id!!,
        age = age ?: throw Util.missingProperty("age", "age", reader),
        weightKg = weightKg ?: throw Util.missingProperty("weightKg", "weightKg", reader),
        heightCm = heightCm ?: throw Util.missingProperty("heightCm", "heightCm", reader),
        dailyTargetCalories = dailyTargetCalories ?: throw
            Util.missingProperty("dailyTargetCalories", "dailyTargetCalories", reader),
        targetProteinG = targetProteinG ?: throw Util.missingProperty("targetProteinG",
            "targetProteinG", reader),
        targetCarbsG = targetCarbsG ?: throw Util.missingProperty("targetCarbsG", "targetCarbsG",
            reader),
        targetFatsG = targetFatsG ?: throw Util.missingProperty("targetFatsG", "targetFatsG",
            reader),
        lastUpdatedTimestamp = lastUpdatedTimestamp ?: throw
            Util.missingProperty("lastUpdatedTimestamp", "lastUpdatedTimestamp", reader),
        sex = sex,
        goal = goal!!,
        activityLevel = activityLevel!!,
        goalRationale = goalRationale,
        targetWeightKg = targetWeightKg,
        nutritionTargetHistory = nutritionTargetHistory!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserProfile> = this.constructorRef ?:
          UserProfile::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Double::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields still throw missingProperty when absent. The trailing mask0 tells the
      // constructor which defaulted parameters to fill with defaults, and null fills the marker
      // slot. Example: JSON missing only goalRationale leaves bit 0x1000 set, so mask0 is
      // 0xffff91fe and goalRationale gets its declared default.
      return localConstructor.newInstance(id, age ?: throw Util.missingProperty("age", "age",
          reader), weightKg ?: throw Util.missingProperty("weightKg", "weightKg", reader),
          heightCm ?: throw Util.missingProperty("heightCm", "heightCm", reader),
          dailyTargetCalories ?: throw Util.missingProperty("dailyTargetCalories",
          "dailyTargetCalories", reader), targetProteinG ?: throw
          Util.missingProperty("targetProteinG", "targetProteinG", reader), targetCarbsG ?: throw
          Util.missingProperty("targetCarbsG", "targetCarbsG", reader), targetFatsG ?: throw
          Util.missingProperty("targetFatsG", "targetFatsG", reader), lastUpdatedTimestamp ?: throw
          Util.missingProperty("lastUpdatedTimestamp", "lastUpdatedTimestamp", reader), sex, goal,
          activityLevel, goalRationale, targetWeightKg, nutritionTargetHistory, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserProfile?) {
    // Fails immediately instead of emitting JSON null, so this adapter's output is always an
    // object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("age")
    intAdapter.toJson(writer, value_.age)
    writer.name("weightKg")
    doubleAdapter.toJson(writer, value_.weightKg)
    writer.name("heightCm")
    doubleAdapter.toJson(writer, value_.heightCm)
    writer.name("dailyTargetCalories")
    intAdapter.toJson(writer, value_.dailyTargetCalories)
    writer.name("targetProteinG")
    intAdapter.toJson(writer, value_.targetProteinG)
    writer.name("targetCarbsG")
    intAdapter.toJson(writer, value_.targetCarbsG)
    writer.name("targetFatsG")
    intAdapter.toJson(writer, value_.targetFatsG)
    writer.name("lastUpdatedTimestamp")
    longAdapter.toJson(writer, value_.lastUpdatedTimestamp)
    writer.name("sex")
    // With the writer's serializeNulls off, a null sex drops both the name and the value. Reading
    // that JSON back then gives sex its declared default rather than null.
    nullableStringAdapter.toJson(writer, value_.sex)
    writer.name("goal")
    stringAdapter.toJson(writer, value_.goal)
    writer.name("activityLevel")
    stringAdapter.toJson(writer, value_.activityLevel)
    writer.name("goalRationale")
    nullableStringAdapter.toJson(writer, value_.goalRationale)
    writer.name("targetWeightKg")
    nullableDoubleAdapter.toJson(writer, value_.targetWeightKg)
    writer.name("nutritionTargetHistory")
    listOfNutritionTargetPeriodAdapter.toJson(writer, value_.nutritionTargetHistory)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserProfile").append(')') }
}
