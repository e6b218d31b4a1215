/*
 * Provides the exercise-log data access over a Room database: it writes, deletes and reads rows of
 * the `exercise_logs` table, turning each row into an ExerciseLog or grouping rows into one
 * ExerciseDailySummary per date string. Writes go through two adapters built once in init. Each
 * adapter pairs an SQL statement with a routine that binds an entity's fields to it, and every
 * write runs as a non-read-only call inside a transaction through performSuspending. One-shot
 * reads are suspending read-only calls. The three Flow-returning queries are registered with
 * createFlow for the `exercise_logs` table, so they run again and emit a fresh result whenever
 * that table changes. Every method works against the single RoomDatabase held in __db.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

private fun SQLiteStatement.getColumnIndexOrThrow(name: String): Int = getColumnIndexOrThrow(this, name)

/**
 * Each call prepares its own statement and closes it through `use`, so no statement or cursor
 * state is carried from one call to the next.
 */
public class ExerciseLogDao_Impl(
    __db: RoomDatabase,
) : ExerciseLogDao {
    /**
     * The database that every adapter, suspending call and Flow in this class runs against.
     */
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by both insert methods, so single and batch inserts share the
     * same SQL and binding order.
     */
    private val __insertAdapterOfExerciseLog: EntityInsertAdapter<ExerciseLog>

    /**
     * Deletes by primary key only; the entity's other fields are ignored when matching.
     */
    private val __deleteAdapterOfExerciseLog: EntityDeleteOrUpdateAdapter<ExerciseLog>
    init {
        this.__db = __db
        this.__insertAdapterOfExerciseLog = object : EntityInsertAdapter<ExerciseLog>() {
            // nullif(?, 0) turns an id of 0 into NULL, so a new entity with the default id gets a
            // key from the database instead of being stored as 0. OR REPLACE means a nonzero id
            // that already exists overwrites that row instead of failing.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `exercise_logs` (`id`,`activityName`,`timestamp`,`dateString`,`caloriesBurned`,`durationMinutes`,`iconTopic`,`healthConnectRecordId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

            // Positions 1 to 8 must follow the column order in the INSERT text above; reordering
            // either side would write values into the wrong columns.
            public override fun bind(statement: SQLiteStatement, entity: ExerciseLog) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.activityName)
                statement.bindLong(3, entity.timestamp)
                statement.bindText(4, entity.dateString)
                statement.bindLong(5, entity.caloriesBurned.toLong())
                statement.bindLong(6, entity.durationMinutes.toLong())
                val _tmpIconTopic: String? = entity.iconTopic
                // Nullable fields are bound as SQL NULL explicitly, because bindText takes only a
                // non-null String.
                if (_tmpIconTopic == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpIconTopic)
                }
                val _tmpHealthConnectRecordId: String? = entity.healthConnectRecordId
                if (_tmpHealthConnectRecordId == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpHealthConnectRecordId)
                }
            }
        }
        this.__deleteAdapterOfExerciseLog = object : EntityDeleteOrUpdateAdapter<ExerciseLog>() {
            // If no row has the given id, the statement deletes nothing and raises no error.
            public override fun createQuery(): String = "DELETE FROM `exercise_logs` WHERE `id` = ?"

            public override fun bind(statement: SQLiteStatement, entity: ExerciseLog) {
                statement.bindLong(1, entity.id.toLong())
            }
        }
    }

    /**
     * Runs as a write inside a transaction; the row id that the insert produces is discarded.
     */
    public override suspend fun insertExerciseLog(log: ExerciseLog): Unit = performSuspending(__db,
        false, true) { _connection ->
        __insertAdapterOfExerciseLog.insert(_connection, log)
    }

    /**
     * Returns one row id per input element, in the same order as the input. An empty list gives an
     * empty result. Every insert runs in one transaction, so a failure partway through leaves none
     * of the batch stored.
     */
    public override suspend fun insertAll(logs: List<ExerciseLog>): List<Long> = performSuspending(__db,
        false, true) { _connection ->
        __insertAdapterOfExerciseLog.insertAndReturnIdsList(_connection, logs)
    }

    /**
     * Runs as a write inside a transaction and removes the row whose id matches log.id.
     */
    public override suspend fun deleteExerciseLog(log: ExerciseLog): Unit = performSuspending(__db,
        false, true) { _connection ->
        __deleteAdapterOfExerciseLog.handle(_connection, log)
    }

    /**
     * Removes every row with a single statement; Flows that observe `exercise_logs` then run again
     * and emit empty results.
     */
    public override suspend fun clearAll() {
        val _cmdpromptReturn: Unit = performSuspending(__db, false, true) { _connection ->
            val _stmtSql: String = "DELETE FROM exercise_logs"
            // A single step() runs the DELETE; the statement returns no rows to read.
            _connection.prepare(_stmtSql).use { _stmt ->
                _stmt.step()
            }
        }
        return _cmdpromptReturn
    }

    /**
     * Returns every log, newest timestamp first; an empty table gives an empty list.
     */
    public override suspend fun getAllOnce(): List<ExerciseLog> {
        val sql: String = "SELECT * FROM exercise_logs ORDER BY timestamp DESC"
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(sql).use { _stmt ->
                val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                // Columns are found by name once before the loop, because the column order of
                // SELECT * comes from the table definition; getColumnIndexOrThrow fails fast if a
                // column is missing.
                val _columnIndexOfActivityName: Int = _stmt.getColumnIndexOrThrow("activityName")
                val _columnIndexOfTimestamp: Int = _stmt.getColumnIndexOrThrow("timestamp")
                val _columnIndexOfDateString: Int = _stmt.getColumnIndexOrThrow("dateString")
                val _columnIndexOfCaloriesBurned: Int = _stmt.getColumnIndexOrThrow("caloriesBurned")
                val _columnIndexOfDurationMinutes: Int = _stmt.getColumnIndexOrThrow("durationMinutes")
                val _columnIndexOfIconTopic: Int = _stmt.getColumnIndexOrThrow("iconTopic")
                val _columnIndexOfHealthConnectRecordId: Int =
                    _stmt.getColumnIndexOrThrow("healthConnectRecordId")
                val _result: MutableList<ExerciseLog> = mutableListOf()
                // Each step() moves to the next row and returns false after the last, so the loop
                // reads every row exactly once.
                while (_stmt.step()) {
                    val _item: ExerciseLog
                    val _tmpId: Int
                    // SQLite stores integers as 64-bit values, so id, calories and minutes are
                    // read with getLong and narrowed to the entity's Int fields.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpActivityName: String
                    _tmpActivityName = _stmt.getText(_columnIndexOfActivityName)
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpDateString: String
                    _tmpDateString = _stmt.getText(_columnIndexOfDateString)
                    val _tmpCaloriesBurned: Int
                    _tmpCaloriesBurned = _stmt.getLong(_columnIndexOfCaloriesBurned).toInt()
                    val _tmpDurationMinutes: Int
                    _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
                    // The two nullable columns are tested with isNull first, so SQL NULL becomes
                    // Kotlin null instead of being read as text.
                    val _tmpIconTopic: String?
                    if (_stmt.isNull(_columnIndexOfIconTopic)) {
                        _tmpIconTopic = null
                    } else {
                        _tmpIconTopic = _stmt.getText(_columnIndexOfIconTopic)
                    }
                    val _tmpHealthConnectRecordId: String?
                    if (_stmt.isNull(_columnIndexOfHealthConnectRecordId)) {
                        _tmpHealthConnectRecordId = null
                    } else {
                        _tmpHealthConnectRecordId = _stmt.getText(_columnIndexOfHealthConnectRecordId)
                    }
                    _item =
                        ExerciseLog(_tmpId, _tmpActivityName, _tmpTimestamp, _tmpDateString,
                            _tmpCaloriesBurned, _tmpDurationMinutes, _tmpIconTopic,
                            _tmpHealthConnectRecordId)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * COUNT(*) always yields exactly one row, even on an empty table, where it is 0; the else
     * branch below only guards the call with the same default.
     */
    public override suspend fun count(): Int {
        val sql: String = "SELECT COUNT(*) FROM exercise_logs"
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(sql).use { _stmt ->
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            }
        }
    }

    /**
     * Matches dateString by exact text equality and emits the matching logs newest first. The Flow
     * runs the query again after any change to `exercise_logs`, not just changes to rows on this
     * date.
     */
    public override fun getExerciseLogsByDate(dateString: String): Flow<List<ExerciseLog>> {
        val sql: String =
            "SELECT * FROM exercise_logs WHERE dateString = ? ORDER BY timestamp DESC"
        return createFlow(__db, false, arrayOf("exercise_logs"), {
            _connection ->
            _connection.prepare(sql).use { _stmt ->
                var _argIndex: Int = 1
                // dateString fills the only placeholder, at index 1.
                _stmt.bindText(_argIndex, dateString)
                val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                val _columnIndexOfActivityName: Int = _stmt.getColumnIndexOrThrow("activityName")
                val _columnIndexOfTimestamp: Int = _stmt.getColumnIndexOrThrow("timestamp")
                val _columnIndexOfDateString: Int = _stmt.getColumnIndexOrThrow("dateString")
                val _columnIndexOfCaloriesBurned: Int = _stmt.getColumnIndexOrThrow("caloriesBurned")
                val _columnIndexOfDurationMinutes: Int = _stmt.getColumnIndexOrThrow("durationMinutes")
                val _columnIndexOfIconTopic: Int = _stmt.getColumnIndexOrThrow("iconTopic")
                // Column lookup and row mapping below repeat getAllOnce, so a change to the
                // ExerciseLog columns must be mirrored in every reading method.
                val _columnIndexOfHealthConnectRecordId: Int =
                    _stmt.getColumnIndexOrThrow("healthConnectRecordId")
                val _result: MutableList<ExerciseLog> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ExerciseLog
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpActivityName: String
                    _tmpActivityName = _stmt.getText(_columnIndexOfActivityName)
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpDateString: String
                    _tmpDateString = _stmt.getText(_columnIndexOfDateString)
                    val _tmpCaloriesBurned: Int
                    _tmpCaloriesBurned = _stmt.getLong(_columnIndexOfCaloriesBurned).toInt()
                    val _tmpDurationMinutes: Int
                    _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
                    val _tmpIconTopic: String?
                    if (_stmt.isNull(_columnIndexOfIconTopic)) {
                        _tmpIconTopic = null
                    } else {
                        _tmpIconTopic = _stmt.getText(_columnIndexOfIconTopic)
                    }
                    val _tmpHealthConnectRecordId: String?
                    if (_stmt.isNull(_columnIndexOfHealthConnectRecordId)) {
                        _tmpHealthConnectRecordId = null
                    } else {
                        _tmpHealthConnectRecordId = _stmt.getText(_columnIndexOfHealthConnectRecordId)
                    }
                    _item =
                        ExerciseLog(_tmpId, _tmpActivityName, _tmpTimestamp, _tmpDateString,
                            _tmpCaloriesBurned, _tmpDurationMinutes, _tmpIconTopic,
                            _tmpHealthConnectRecordId)
                    _result.add(_item)
                }
                _result
            }
        })
    }

    /**
     * Emits the calorie total for one date. For example, two logs of 200 and 150 give 350. SUM
     * over zero rows is NULL in SQL, so a date with no logs emits null rather than 0.
     */
    public override fun getTotalBurnedForDate(dateString: String): Flow<Int?> {
        val sql: String = "SELECT SUM(caloriesBurned) FROM exercise_logs WHERE dateString = ?"
        return createFlow(__db, false, arrayOf("exercise_logs"), {
            _connection ->
            _connection.prepare(sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, dateString)
                val _result: Int?
                if (_stmt.step()) {
                    val _tmp: Int?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0).toInt()
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            }
        })
    }

    /**
     * Both bounds are inclusive and compared as text, so the range follows the calendar only if
     * the date strings sort lexically in date order, as zero-padded year-month-day text does.
     */
    public override fun getExerciseSummariesBetween(startDate: String, endDate: String):
            Flow<List<ExerciseDailySummary>> {
        // GROUP BY gives one row per date. For example, three logs on one date with 100, 200 and
        // 50 calories and 10, 20 and 5 minutes give totalBurned 350, totalDurationMinutes 35 and
        // workoutCount 3. Rows are ordered by date string, latest first.
        val sql: String =
            "\n        SELECT dateString,\n               SUM(caloriesBurned) AS totalBurned,\n               SUM(durationMinutes) AS totalDurationMinutes,\n               COUNT(*) AS workoutCount\n        FROM exercise_logs \n        WHERE dateString >= ? AND dateString <= ?\n        GROUP BY dateString \n        ORDER BY dateString DESC\n    "
        return createFlow(__db, false, arrayOf("exercise_logs"), {
            _connection ->
            _connection.prepare(sql).use { _stmt ->
                var _argIndex: Int = 1
                // startDate binds to the first placeholder (>=) and endDate to the second (<=);
                // swapping them matches nothing unless the two are equal.
                _stmt.bindText(_argIndex, startDate)
                _argIndex = 2
                _stmt.bindText(_argIndex, endDate)
                // Indices are fixed by position in the explicit SELECT list, so no lookup by name
                // is needed; they must change if that list is reordered.
                val _columnIndexOfDateString: Int = 0
                val _columnIndexOfTotalBurned: Int = 1
                val _columnIndexOfTotalDurationMinutes: Int = 2
                val _columnIndexOfWorkoutCount: Int = 3
                val _result: MutableList<ExerciseDailySummary> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ExerciseDailySummary
                    val _tmpDateString: String
                    _tmpDateString = _stmt.getText(_columnIndexOfDateString)
                    val _tmpTotalBurned: Int
                    // Every group holds at least one row, so its sums and count are read as plain
                    // numbers with no null check.
                    _tmpTotalBurned = _stmt.getLong(_columnIndexOfTotalBurned).toInt()
                    val _tmpTotalDurationMinutes: Int
                    _tmpTotalDurationMinutes = _stmt.getLong(_columnIndexOfTotalDurationMinutes).toInt()
                    val _tmpWorkoutCount: Int
                    _tmpWorkoutCount = _stmt.getLong(_columnIndexOfWorkoutCount).toInt()
                    _item =
                        ExerciseDailySummary(_tmpDateString, _tmpTotalBurned,
                            _tmpTotalDurationMinutes, _tmpWorkoutCount)
                    _result.add(_item)
                }
                _result
            }
        })
    }

    /**
     * Uses the same grouping and ordering as getExerciseSummariesBetween, but over the whole table
     * and as a single read rather than a Flow.
     */
    public override suspend fun getAllExerciseDailySummaries(): List<ExerciseDailySummary> {
        val sql: String =
            "\n        SELECT dateString,\n               SUM(caloriesBurned) AS totalBurned,\n               SUM(durationMinutes) AS totalDurationMinutes,\n               COUNT(*) AS workoutCount\n        FROM exercise_logs \n        GROUP BY dateString \n        ORDER BY dateString DESC\n    "
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(sql).use { _stmt ->
                val _columnIndexOfDateString: Int = 0
                val _columnIndexOfTotalBurned: Int = 1
                val _columnIndexOfTotalDurationMinutes: Int = 2
                val _columnIndexOfWorkoutCount: Int = 3
                val _result: MutableList<ExerciseDailySummary> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ExerciseDailySummary
                    val _tmpDateString: String
                    _tmpDateString = _stmt.getText(_columnIndexOfDateString)
                    val _tmpTotalBurned: Int
                    _tmpTotalBurned = _stmt.getLong(_columnIndexOfTotalBurned).toInt()
                    val _tmpTotalDurationMinutes: Int
                    _tmpTotalDurationMinutes = _stmt.getLong(_columnIndexOfTotalDurationMinutes).toInt()
                    val _tmpWorkoutCount: Int
                    _tmpWorkoutCount = _stmt.getLong(_columnIndexOfWorkoutCount).toInt()
                    _item =
                        ExerciseDailySummary(_tmpDateString, _tmpTotalBurned,
                            _tmpTotalDurationMinutes, _tmpWorkoutCount)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    public override suspend fun getEarliestDateString(): String? {
        // MIN on a text column returns the lexically smallest string, which is the earliest date
        // only under the same sortable format that the range query relies on.
        val sql: String = "SELECT MIN(dateString) FROM exercise_logs"
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(sql).use { _stmt ->
                val _result: String?
                if (_stmt.step()) {
                    val _tmp: String?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(0)
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            }
        }
    }

    /**
     * Reads at most the first matching row and returns null when no row has that id.
     */
    public override suspend fun getById(id: Int): ExerciseLog? {
        val sql: String = "SELECT * FROM exercise_logs WHERE id = ?"
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(sql).use { _stmt ->
                var _argIndex: Int = 1
                // The Int id is widened to Long because SQLite integer parameters are bound as
                // 64-bit values.
                _stmt.bindLong(_argIndex, id.toLong())
                val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                val _columnIndexOfActivityName: Int = _stmt.getColumnIndexOrThrow("activityName")
                val _columnIndexOfTimestamp: Int = _stmt.getColumnIndexOrThrow("timestamp")
                val _columnIndexOfDateString: Int = _stmt.getColumnIndexOrThrow("dateString")
                val _columnIndexOfCaloriesBurned: Int = _stmt.getColumnIndexOrThrow("caloriesBurned")
                val _columnIndexOfDurationMinutes: Int = _stmt.getColumnIndexOrThrow("durationMinutes")
                val _columnIndexOfIconTopic: Int = _stmt.getColumnIndexOrThrow("iconTopic")
                val _columnIndexOfHealthConnectRecordId: Int =
                    _stmt.getColumnIndexOrThrow("healthConnectRecordId")
                val _result: ExerciseLog?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpActivityName: String
                    _tmpActivityName = _stmt.getText(_columnIndexOfActivityName)
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpDateString: String
                    _tmpDateString = _stmt.getText(_columnIndexOfDateString)
                    val _tmpCaloriesBurned: Int
                    _tmpCaloriesBurned = _stmt.getLong(_columnIndexOfCaloriesBurned).toInt()
                    val _tmpDurationMinutes: Int
                    _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
                    val _tmpIconTopic: String?
                    if (_stmt.isNull(_columnIndexOfIconTopic)) {
                        _tmpIconTopic = null
                    } else {
                        _tmpIconTopic = _stmt.getText(_columnIndexOfIconTopic)
                    }
                    val _tmpHealthConnectRecordId: String?
                    if (_stmt.isNull(_columnIndexOfHealthConnectRecordId)) {
                        _tmpHealthConnectRecordId = null
                    } else {
                        _tmpHealthConnectRecordId = _stmt.getText(_columnIndexOfHealthConnectRecordId)
                    }
                    _result =
                        ExerciseLog(_tmpId, _tmpActivityName, _tmpTimestamp, _tmpDateString,
                            _tmpCaloriesBurned, _tmpDurationMinutes, _tmpIconTopic,
                            _tmpHealthConnectRecordId)
                } else {
                    _result = null
                }
                _result
            }
        }
    }

    /**
     * The DAO's columns need no type converters, so the list is empty.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
