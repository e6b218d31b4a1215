/*
 * Room delete adapter that removes one saved_foods row by matching the entity's id against the
 * query's single placeholder.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

public class SavedFoodDeleteAdapter : EntityDeleteOrUpdateAdapter<SavedFood>() {
  public override fun createQuery(): String = "DELETE FROM `saved_foods` WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, `entity`: SavedFood) {
    // Placeholder indices start at 1, and bindLong needs a Long, so the id is converted first.
    statement.bindLong(index = 1, value = entity.id.toLong())
  }
}
