/*
 * Implements WorkoutExerciseDao on workout_exercises: the exercises of each workout session, read
 * in their orderIndex order.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Writes run in a transaction and reads run read-only through performSuspending; every statement
 * is closed by use after it runs.
 */
public class WorkoutExerciseDao_Impl(
  private val __db: RoomDatabase,
) : WorkoutExerciseDao {
  private val __insertAdapterOfWorkoutExercise = object : EntityInsertAdapter<WorkoutExercise>() {
    // nullif(?, 0) makes an id of 0 insert as a new row with a SQLite-assigned id; a non-zero id
    // replaces the existing row with that id.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `workout_exercises` (`id`,`sessionId`,`name`,`sets`,`reps`,`weightKg`,`orderIndex`,`equipment`,`durationMinutes`,`distanceKm`,`durationSeconds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

    // Binds in the order of the column list, 1 to 11; the nullable weightKg, durationMinutes,
    // distanceKm and durationSeconds bind NULL when absent.
    protected override fun bind(statement: SQLiteStatement, entity: WorkoutExercise) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.sessionId.toLong())
      statement.bindText(3, entity.name)
      statement.bindLong(4, entity.sets.toLong())
      statement.bindLong(5, entity.reps.toLong())
      // bindDouble returns Unit, which is non-null, so the elvis branch runs only when weightKg is
      // null.
      entity.weightKg?.let { statement.bindDouble(6, it) } ?: statement.bindNull(6)
      statement.bindLong(7, entity.orderIndex.toLong())
      statement.bindText(8, entity.equipment)
      entity.durationMinutes?.let { statement.bindLong(9, it.toLong()) } ?: statement.bindNull(9)
      entity.distanceKm?.let { statement.bindDouble(10, it) } ?: statement.bindNull(10)
      entity.durationSeconds?.let { statement.bindLong(11, it.toLong()) } ?: statement.bindNull(11)
    }
  }

  /**
   * Unlike the insertAll of the log DAOs, this one returns no ids; all exercises go in within one
   * transaction.
   */
  public override suspend fun insertAll(exercises: List<WorkoutExercise>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWorkoutExercise.insert(_connection, exercises)
  }

  /**
   * Runs again whenever workout_exercises changes; the exercises of one session come back in
   * orderIndex order, with ties in no set order.
   */
  public override fun getForSession(sessionId: Int): Flow<List<WorkoutExercise>> =
      createFlow(__db, false, arrayOf("workout_exercises")) { _connection ->
    _connection.prepare("SELECT * FROM workout_exercises WHERE sessionId = ? ORDER BY orderIndex ASC").use { _stmt ->
      _stmt.bindLong(1, sessionId.toLong())
      readAll(_stmt)
    }
  }

  /**
   * Sorted by session and then by orderIndex, so each session's exercises are contiguous and in
   * order.
   */
  public override suspend fun getAllOnce(): List<WorkoutExercise> = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT * FROM workout_exercises ORDER BY sessionId ASC, orderIndex ASC").use { readAll(it) }
  }

  /**
   * Removes every exercise of the session; a session with none deletes nothing and does not fail.
   */
  public override suspend fun deleteForSession(sessionId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM workout_exercises WHERE sessionId = ?").use { _stmt ->
      _stmt.bindLong(1, sessionId.toLong())
      _stmt.step()
    }
  }

  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM workout_exercises").use { it.step() }
  }

  /**
   * Resolves each column index once by name, then builds one WorkoutExercise per row in
   * constructor order.
   */
  private fun readAll(_stmt: SQLiteStatement): List<WorkoutExercise> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "sessionId")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfSets: Int = getColumnIndexOrThrow(_stmt, "sets")
    val _columnIndexOfReps: Int = getColumnIndexOrThrow(_stmt, "reps")
    val _columnIndexOfWeightKg: Int = getColumnIndexOrThrow(_stmt, "weightKg")
    val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
    val _columnIndexOfEquipment: Int = getColumnIndexOrThrow(_stmt, "equipment")
    val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
    val _columnIndexOfDistanceKm: Int = getColumnIndexOrThrow(_stmt, "distanceKm")
    val _columnIndexOfDurationSeconds: Int = getColumnIndexOrThrow(_stmt, "durationSeconds")
    val _result: MutableList<WorkoutExercise> = mutableListOf()
    while (_stmt.step()) {
      // Optional integer columns read NULL as null and narrow the stored Long to Int; rows written
      // before applySchemaChangeFour added durationSeconds hold NULL there.
      fun int(index: Int): Int? = if (_stmt.isNull(index)) null else _stmt.getLong(index).toInt()
      // The optional real columns, weightKg and distanceKm, read NULL as null instead of 0.0.
      fun double(index: Int): Double? = if (_stmt.isNull(index)) null else _stmt.getDouble(index)
      _result.add(WorkoutExercise(_stmt.getLong(_columnIndexOfId).toInt(), _stmt.getLong(_columnIndexOfSessionId).toInt(),
          _stmt.getText(_columnIndexOfName), _stmt.getLong(_columnIndexOfSets).toInt(),
          _stmt.getLong(_columnIndexOfReps).toInt(), double(_columnIndexOfWeightKg),
          _stmt.getLong(_columnIndexOfOrderIndex).toInt(), _stmt.getText(_columnIndexOfEquipment),
          int(_columnIndexOfDurationMinutes), double(_columnIndexOfDistanceKm), int(_columnIndexOfDurationSeconds)))
    }
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
