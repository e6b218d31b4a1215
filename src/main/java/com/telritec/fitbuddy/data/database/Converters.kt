/*
 * Turns the list-valued entity fields into JSON text for their TEXT columns and back, through
 * Moshi and the generated adapters of the element classes.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.telritec.fitbuddy.data.model.LoggedIngredient
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod
import com.telritec.fitbuddy.data.model.PresetMealFood

/**
 * Room calls these in pairs: each list type has one writer to TEXT and one reader back, and the
 * reader's nullability decides what a NULL column yields.
 */
class Converters {
    private val moshi = Moshi.Builder().build()

    /**
     * Builds the List<T> type so Moshi wraps the element adapter in a list adapter; for String,
     * listOf("a", "b") becomes ["a","b"].
     */
    private fun <T> listAdapter(type: Class<T>): JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, type))

    private val ingredients = listAdapter(LoggedIngredient::class.java)
    private val presetMealFoods = listAdapter(PresetMealFood::class.java)
    private val strings = listAdapter(String::class.java)
    private val targetHistory = listAdapter(NutritionTargetPeriod::class.java)

    @TypeConverter
    fun ingredientsToJson(value: List<LoggedIngredient>?): String? = value?.let(ingredients::toJson)

    /** A NULL column gives an empty list. */
    @TypeConverter
    fun jsonToIngredients(value: String?): List<LoggedIngredient> = value?.let(ingredients::fromJson).orEmpty()

    @TypeConverter
    fun presetMealFoodsToJson(value: List<PresetMealFood>?): String? = value?.let(presetMealFoods::toJson)

    /**
     * Unlike the ingredients reader, this one keeps a NULL column as null, and the JSON literal
     * null as well.
     */
    @TypeConverter
    fun jsonToPresetMealFoods(value: String?): List<PresetMealFood>? = value?.let(presetMealFoods::fromJson)

    @TypeConverter
    fun stringListToJson(value: List<String>?): String? = value?.let(strings::toJson)

    @TypeConverter
    fun jsonToStringList(value: String?): List<String>? = value?.let(strings::fromJson)

    /**
     * Non-null both ways, matching the NOT NULL DEFAULT '[]' column. A JSON null read back still
     * gives an empty list, while malformed text throws from Moshi.
     */
    @TypeConverter
    fun targetHistoryToJson(value: List<NutritionTargetPeriod>): String = targetHistory.toJson(value)

    @TypeConverter
    fun jsonToTargetHistory(value: String): List<NutritionTargetPeriod> = targetHistory.fromJson(value).orEmpty()
}
