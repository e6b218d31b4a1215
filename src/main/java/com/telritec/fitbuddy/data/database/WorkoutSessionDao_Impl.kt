/*
 * Implements WorkoutSessionDao over the workout_sessions table. Two statement objects, built once
 * in init, bind a WorkoutSession's seven fields into an INSERT OR REPLACE and a DELETE by id. Each
 * suspend method hands a block to performSuspending together with the RoomDatabase and two flags: false, true
 * for writes and true, false for reads. The read blocks prepare SQL on the supplied connection,
 * look up column indexes by name, map each row to a WorkoutSession and close the statement in
 * finally. getAll instead gives its block and the table name to createFlow and returns the Flow that
 * comes back.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class WorkoutSessionDao_Impl(
  __db: RoomDatabase,
) : WorkoutSessionDao {
  private val __db: RoomDatabase
  /**
   * Built once in init and reused by both insert and insertAll, so single and bulk inserts share
   * the same SQL and the same bind order.
   */
  private val __insertAdapterOfWorkoutSession: EntityInsertAdapter<WorkoutSession>

  /**
   * Built once in init; delete keys only on id, so the other fields of the passed session have no
   * effect on which row is removed.
   */
  private val __deleteAdapterOfWorkoutSession: EntityDeleteOrUpdateAdapter<WorkoutSession>
  init {
    this.__db = __db
    this.__insertAdapterOfWorkoutSession = object : EntityInsertAdapter<WorkoutSession>() {
      // nullif(?, 0) sends an id of 0 as NULL, so a session still holding id 0 is not stored under
      // key 0; OR REPLACE means a row whose key clashes is replaced rather than raising a conflict
      // error.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `workout_sessions` (`id`,`name`,`timestamp`,`dateString`,`durationMinutes`,`caloriesBurned`,`exerciseLogId`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: WorkoutSession) {
        // Placeholder numbers follow the column list in createQuery (1 id, 2 name, 3 timestamp, 4
        // dateString, 5 durationMinutes, 6 caloriesBurned, 7 exerciseLogId); changing one without
        // the other puts values in the wrong columns.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.timestamp)
        statement.bindText(4, entity.dateString)
        statement.bindLong(5, entity.durationMinutes.toLong())
        statement.bindLong(6, entity.caloriesBurned.toLong())
        // exerciseLogId is the only nullable field, so slot 7 takes a separate null branch instead
        // of a number.
        val _tmpExerciseLogId: Int? = entity.exerciseLogId
        if (_tmpExerciseLogId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpExerciseLogId.toLong())
        }
      }
    }
    this.__deleteAdapterOfWorkoutSession = object : EntityDeleteOrUpdateAdapter<WorkoutSession>() {
      public override fun createQuery(): String = "DELETE FROM `workout_sessions` WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: WorkoutSession) {
        // Only the id is bound, so if no row has that id the DELETE matches nothing.
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * Writes pass false, true to performSuspending and reads pass true, false; new methods should follow the
   * same pairing.
   */
  public override suspend fun insert(session: WorkoutSession): Long = performSuspending(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfWorkoutSession.insertAndReturnId(_connection, session)
        _result
    }

  /**
   * Same path as insert, but the whole list goes to insertAndReturnIdsList in a single block.
   */
  public override suspend fun insertAll(sessions: List<WorkoutSession>): List<Long> = performSuspending(__db, false, true) { _connection ->
        val _result: List<Long> = __insertAdapterOfWorkoutSession.insertAndReturnIdsList(_connection, sessions)
        _result
    }

  public override suspend fun delete(session: WorkoutSession): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfWorkoutSession.handle(_connection, session)
    }

  public override fun getAll(): Flow<List<WorkoutSession>> {
    // DESC puts the largest timestamp, the newest session, first.
    val _sql: String = "SELECT * FROM workout_sessions ORDER BY timestamp DESC"
    // Unlike the suspend reads, this passes the block and the table name array to createFlow and
    // returns its Flow directly, with no performSuspending call.
    return createFlow(__db, false, arrayOf("workout_sessions"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once, before the loop, so the column order of SELECT *
        // does not matter and every row reuses them.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
        val _columnIndexOfCaloriesBurned: Int = getColumnIndexOrThrow(_stmt, "caloriesBurned")
        val _columnIndexOfExerciseLogId: Int = getColumnIndexOrThrow(_stmt, "exerciseLogId")
        val _result: MutableList<WorkoutSession> = ArrayList<WorkoutSession>()
        while (_stmt.step()) {
          val _item: WorkoutSession
          val _tmpId: Int
          // Integer columns are read as Long, and toInt keeps only the low 32 bits: a stored
          // 4294967301 would read back as 5.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpDurationMinutes: Int
          _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
          val _tmpCaloriesBurned: Int
          _tmpCaloriesBurned = _stmt.getLong(_columnIndexOfCaloriesBurned).toInt()
          val _tmpExerciseLogId: Int?
          if (_stmt.isNull(_columnIndexOfExerciseLogId)) {
            _tmpExerciseLogId = null
          } else {
            _tmpExerciseLogId = _stmt.getLong(_columnIndexOfExerciseLogId).toInt()
          }
          // Arguments follow the constructor's positional order, which matches the bind order used
          // on insert.
          _item = WorkoutSession(_tmpId, _tmpName, _tmpTimestamp, _tmpDateString, _tmpDurationMinutes, _tmpCaloriesBurned, _tmpExerciseLogId)
          _result.add(_item)
        }
        _result
      } finally {
        // finally closes the statement even when a column lookup or a row read throws.
        _stmt.close()
      }
    })
  }

  /**
   * Uses the same SQL and row mapping as getAll, but runs once through performSuspending and returns a plain
   * list, which is empty when the table has no rows.
   */
  public override suspend fun getAllOnce(): List<WorkoutSession> {
    val _sql: String = "SELECT * FROM workout_sessions ORDER BY timestamp DESC"
    return performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
            val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
            val _columnIndexOfCaloriesBurned: Int = getColumnIndexOrThrow(_stmt, "caloriesBurned")
            val _columnIndexOfExerciseLogId: Int = getColumnIndexOrThrow(_stmt, "exerciseLogId")
            val _result: MutableList<WorkoutSession> = ArrayList<WorkoutSession>()
            while (_stmt.step()) {
                val _item: WorkoutSession
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpTimestamp: Long
                _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                val _tmpDateString: String
                _tmpDateString = _stmt.getText(_columnIndexOfDateString)
                val _tmpDurationMinutes: Int
                _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
                val _tmpCaloriesBurned: Int
                _tmpCaloriesBurned = _stmt.getLong(_columnIndexOfCaloriesBurned).toInt()
                val _tmpExerciseLogId: Int?
                if (_stmt.isNull(_columnIndexOfExerciseLogId)) {
                    _tmpExerciseLogId = null
                } else {
                    _tmpExerciseLogId = _stmt.getLong(_columnIndexOfExerciseLogId).toInt()
                }
                _item = WorkoutSession(_tmpId, _tmpName, _tmpTimestamp, _tmpDateString, _tmpDurationMinutes, _tmpCaloriesBurned, _tmpExerciseLogId)
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }
  }

  public override suspend fun getById(id: Int): WorkoutSession? {
    // The query is keyed on id, and only the first row is read, so at most one session is
    // returned.
    val _sql: String = "SELECT * FROM workout_sessions WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, id.toLong())
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
            val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
            val _columnIndexOfCaloriesBurned: Int = getColumnIndexOrThrow(_stmt, "caloriesBurned")
            val _columnIndexOfExerciseLogId: Int = getColumnIndexOrThrow(_stmt, "exerciseLogId")
            // When no row has the id, the result is null rather than an exception.
            val _result: WorkoutSession?
            if (_stmt.step()) {
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpTimestamp: Long
                _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                val _tmpDateString: String
                _tmpDateString = _stmt.getText(_columnIndexOfDateString)
                val _tmpDurationMinutes: Int
                _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
                val _tmpCaloriesBurned: Int
                _tmpCaloriesBurned = _stmt.getLong(_columnIndexOfCaloriesBurned).toInt()
                val _tmpExerciseLogId: Int?
                if (_stmt.isNull(_columnIndexOfExerciseLogId)) {
                    _tmpExerciseLogId = null
                } else {
                    _tmpExerciseLogId = _stmt.getLong(_columnIndexOfExerciseLogId).toInt()
                }
                _result = WorkoutSession(_tmpId, _tmpName, _tmpTimestamp, _tmpDateString, _tmpDurationMinutes, _tmpCaloriesBurned, _tmpExerciseLogId)
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }
  }

  public override suspend fun getByExerciseLogId(exerciseLogId: Int): WorkoutSession? {
    // LIMIT 1 with no ORDER BY means that if several sessions share an exerciseLogId, which one
    // comes back is not fixed.
    val _sql: String = "SELECT * FROM workout_sessions WHERE exerciseLogId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, exerciseLogId.toLong())
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
            val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
            val _columnIndexOfCaloriesBurned: Int = getColumnIndexOrThrow(_stmt, "caloriesBurned")
            val _columnIndexOfExerciseLogId: Int = getColumnIndexOrThrow(_stmt, "exerciseLogId")
            val _result: WorkoutSession?
            if (_stmt.step()) {
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpTimestamp: Long
                _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                val _tmpDateString: String
                _tmpDateString = _stmt.getText(_columnIndexOfDateString)
                val _tmpDurationMinutes: Int
                _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
                val _tmpCaloriesBurned: Int
                _tmpCaloriesBurned = _stmt.getLong(_columnIndexOfCaloriesBurned).toInt()
                val _tmpExerciseLogId: Int?
                if (_stmt.isNull(_columnIndexOfExerciseLogId)) {
                    _tmpExerciseLogId = null
                } else {
                    _tmpExerciseLogId = _stmt.getLong(_columnIndexOfExerciseLogId).toInt()
                }
                _result = WorkoutSession(_tmpId, _tmpName, _tmpTimestamp, _tmpDateString, _tmpDurationMinutes, _tmpCaloriesBurned, _tmpExerciseLogId)
            } else {
                // An exerciseLogId with no matching session gives null.
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }
  }

  public override suspend fun clearAll() {
    // There is no WHERE clause, so every row of workout_sessions is removed; it uses the same
    // write flags as insert and delete.
    val _sql: String = "DELETE FROM workout_sessions"
    return performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
  }

  public companion object {
    /**
     * Always returns an empty list.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
