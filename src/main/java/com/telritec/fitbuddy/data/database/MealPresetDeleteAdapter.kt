/*
 * Deletes one meal_presets row per MealPreset by binding the entity's id to the single placeholder
 * of a Room delete statement.
 */
package com.telritec.fitbuddy.data.database

import android.annotation.SuppressLint
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class MealPresetDeleteAdapter : EntityDeleteOrUpdateAdapter<MealPreset>() {
    protected override fun createQuery(): String = "DELETE FROM `meal_presets` WHERE `id` = ?"

    @SuppressLint("NewApi")
    protected override fun bind(statement: SQLiteStatement, entity: MealPreset) {
        // Index 1 is the only ? in createQuery, and the id is widened to Long for bindLong.
        statement.bindLong(1, entity.id.toLong())
    }
}
