/*
 * Implements the exercise_usage DAO on top of a Room database. Every query runs through
 * performSuspending or createFlow, which supply a connection. Each prepared statement is closed in
 * a finally block. Rows are turned into ExerciseUsage objects with the same column mapping in each
 * read method. Writes share one insert adapter, built once in init.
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

@Suppress("UNCHECKED_CAST", "LocalVariableName", "LocalVariableCanBeVal")
public class ExerciseUsageDao_Impl(
  __db: RoomDatabase,
) : ExerciseUsageDao {
  /**
   * The database that every query in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by both insert and insertAll, so single and batch inserts bind columns
   * the same way.
   */
  private val __insertAdapterOfExerciseUsage: EntityInsertAdapter<ExerciseUsage>
  init {
    this.__db = __db
    this.__insertAdapterOfExerciseUsage = object : EntityInsertAdapter<ExerciseUsage>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. With OR REPLACE,
      // a non-zero id that already exists removes the old row and writes the new one.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `exercise_usage` (`id`,`name`,`exerciseId`,`lastUsedAt`,`useCount`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ExerciseUsage) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        // exerciseId is nullable, so a null binds SQL NULL instead of text.
        val _tmpExerciseId: String? = entity.exerciseId
        if (_tmpExerciseId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpExerciseId)
        }
        statement.bindLong(4, entity.lastUsedAt)
        statement.bindLong(5, entity.useCount.toLong())
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        val _tmp: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
  }

  /**
   * The flags mean read-write and inside a transaction. The result is the rowid of the inserted or
   * replacing row.
   */
  public override suspend fun insert(usage: ExerciseUsage): Long = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfExerciseUsage.insertAndReturnId(_connection, usage)
  }

  /**
   * The returned ids are in the same order as the input list. The whole batch runs in one
   * transaction, so a failure part way through does not leave some rows written.
   */
  public override suspend fun insertAll(usages: List<ExerciseUsage>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExerciseUsage.insertAndReturnIdsList(_connection, usages)
  }

  public override fun getAll(): Flow<List<ExerciseUsage>> {
    val _sql: String = "SELECT * FROM exercise_usage ORDER BY lastUsedAt DESC"
    // Lists exercise_usage as the table to watch. Each change to it re-runs the query and emits a
    // new list.
    return createFlow(__db, false, arrayOf("exercise_usage")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name once per query. A missing column throws instead of reading
        // the wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfExerciseId: Int = getColumnIndexOrThrow(_stmt, "exerciseId")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _columnIndexOfUseCount: Int = getColumnIndexOrThrow(_stmt, "useCount")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _result: MutableList<ExerciseUsage> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExerciseUsage
          val _tmpId: Int
          // The stored value is a 64-bit integer narrowed to Int. Values outside the Int range
          // would wrap.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpExerciseId: String?
          if (_stmt.isNull(_columnIndexOfExerciseId)) {
            _tmpExerciseId = null
          } else {
            _tmpExerciseId = _stmt.getText(_columnIndexOfExerciseId)
          }
          val _tmpLastUsedAt: Long
          _tmpLastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt)
          val _tmpUseCount: Int
          _tmpUseCount = _stmt.getLong(_columnIndexOfUseCount).toInt()
          val _tmpIsFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          // Any non-zero stored value reads back as true, matching the 1/0 written by the insert
          // adapter.
          _tmpIsFavorite = _tmp != 0
          _item = ExerciseUsage(_tmpId,_tmpName,_tmpExerciseId,_tmpLastUsedAt,_tmpUseCount,_tmpIsFavorite)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when mapping a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as getAll. It returns one snapshot instead of observing changes.
   */
  public override suspend fun getAllOnce(): List<ExerciseUsage> {
    val _sql: String = "SELECT * FROM exercise_usage ORDER BY lastUsedAt DESC"
    // The flags mean read-only and without a transaction, which fits a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfExerciseId: Int = getColumnIndexOrThrow(_stmt, "exerciseId")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _columnIndexOfUseCount: Int = getColumnIndexOrThrow(_stmt, "useCount")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _result: MutableList<ExerciseUsage> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExerciseUsage
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpExerciseId: String?
          if (_stmt.isNull(_columnIndexOfExerciseId)) {
            _tmpExerciseId = null
          } else {
            _tmpExerciseId = _stmt.getText(_columnIndexOfExerciseId)
          }
          val _tmpLastUsedAt: Long
          _tmpLastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt)
          val _tmpUseCount: Int
          _tmpUseCount = _stmt.getLong(_columnIndexOfUseCount).toInt()
          val _tmpIsFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp != 0
          _item = ExerciseUsage(_tmpId,_tmpName,_tmpExerciseId,_tmpLastUsedAt,_tmpUseCount,_tmpIsFavorite)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findByName(name: String): ExerciseUsage? {
    // SQLite's built-in lower() only folds ASCII letters, so names that differ only in the case of
    // non-ASCII letters do not match.
    val _sql: String = "SELECT * FROM exercise_usage WHERE lower(name) = lower(?) LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind indexes start at 1, matching the single placeholder.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfExerciseId: Int = getColumnIndexOrThrow(_stmt, "exerciseId")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _columnIndexOfUseCount: Int = getColumnIndexOrThrow(_stmt, "useCount")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _result: ExerciseUsage?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpExerciseId: String?
          if (_stmt.isNull(_columnIndexOfExerciseId)) {
            _tmpExerciseId = null
          } else {
            _tmpExerciseId = _stmt.getText(_columnIndexOfExerciseId)
          }
          val _tmpLastUsedAt: Long
          _tmpLastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt)
          val _tmpUseCount: Int
          _tmpUseCount = _stmt.getLong(_columnIndexOfUseCount).toInt()
          val _tmpIsFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp != 0
          _result = ExerciseUsage(_tmpId,_tmpName,_tmpExerciseId,_tmpLastUsedAt,_tmpUseCount,_tmpIsFavorite)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write inside a transaction.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM exercise_usage"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single step carries out the DELETE. It returns no rows to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The entity needs no type converters, so this list is empty.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
