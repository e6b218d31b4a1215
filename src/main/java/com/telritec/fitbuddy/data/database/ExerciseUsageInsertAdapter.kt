/*
 * Turns an ExerciseUsage into a row of exercise_usage for Room: createQuery gives an INSERT OR
 * REPLACE statement, and bind fills its six placeholders in column order, so a conflicting row is
 * replaced.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION")
internal class ExerciseUsageInsertAdapter : EntityInsertAdapter<ExerciseUsage>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `exercise_usage` (`id`,`name`,`exerciseId`,`lastUsedAt`,`useCount`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ExerciseUsage) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    val _tmpExerciseId: String? = entity.exerciseId
    // A null exerciseId is bound as SQL NULL.
    if (_tmpExerciseId == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpExerciseId)
    }
    statement.bindLong(4, entity.lastUsedAt)
    statement.bindLong(5, entity.useCount.toLong())
    // SQLite has no boolean type, so isFavorite is stored as 1 or 0.
    val _tmp: Int = if (entity.isFavorite) 1 else 0
    statement.bindLong(6, _tmp.toLong())
  }
}
