/*
 * Implements WaterLogDao on the water_logs table through a RoomDatabase. Writes use three adapter
 * objects built once in init, each pairing an SQL statement with a bind method that maps WaterLog
 * fields to positional parameters. Reads prepare their own statement, bind arguments, step through
 * the rows and build WaterLog objects from columns found by name. Every suspend method hands its
 * work to performSuspending with __db; reads pass the flags true, false and writes pass false,
 * true. getByDate and getTotalMlForDate instead hand their query lambda to
 * createFlow together with the table name.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class WaterLogDao_Impl(
  __db: RoomDatabase,
) : WaterLogDao {
  /**
   * Database every statement runs against; it is set once in init and shared by all methods.
   */
  private val __db: RoomDatabase

  /**
   * Both insert and insertAll use this adapter, so they follow the same id and conflict rules.
   */
  private val __insertAdapterOfWaterLog: EntityInsertAdapter<WaterLog>

  private val __deleteAdapterOfWaterLog: EntityDeleteOrUpdateAdapter<WaterLog>

  private val __updateAdapterOfWaterLog: EntityDeleteOrUpdateAdapter<WaterLog>
  /**
   * Stores the RoomDatabase and builds the adapters before any method can use them; each anonymous
   * object overrides only createQuery and bind.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfWaterLog = object : EntityInsertAdapter<WaterLog>() {
      // nullif turns a bound id of 0 into NULL, so a new WaterLog with id 0 leaves its key to the
      // database, and any nonzero id is written as given. With OR REPLACE, a row that conflicts on
      // a unique key is removed and this one takes its place, so the insert does not fail.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `water_logs` (`id`,`amountMl`,`drinkKind`,`timestamp`,`dateString`) VALUES (nullif(?, 0),?,?,?,?)"

      // The parameter order must match the column list in createQuery: id, amountMl, drinkKind,
      // timestamp, dateString. Int fields are widened to Long for binding.
      public override fun bind(statement: SQLiteStatement, entity: WaterLog) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.amountMl.toLong())
        statement.bindText(3, entity.drinkKind)
        statement.bindLong(4, entity.timestamp)
        statement.bindText(5, entity.dateString)
      }
    }
    this.__deleteAdapterOfWaterLog = object : EntityDeleteOrUpdateAdapter<WaterLog>() {
      // Only the entity's id is used; its other fields are ignored, and an id with no matching row
      // deletes nothing.
      public override fun createQuery(): String = "DELETE FROM `water_logs` WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: WaterLog) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfWaterLog = object : EntityDeleteOrUpdateAdapter<WaterLog>() {
      // Rewrites every column of the row whose id equals the entity's id. OR ABORT makes a
      // constraint violation stop this statement and undo its changes.
      public override fun createQuery(): String =
          "UPDATE OR ABORT `water_logs` SET `id` = ?,`amountMl` = ?,`drinkKind` = ?,`timestamp` = ?,`dateString` = ? WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: WaterLog) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.amountMl.toLong())
        statement.bindText(3, entity.drinkKind)
        statement.bindLong(4, entity.timestamp)
        statement.bindText(5, entity.dateString)
        // The id is bound again for the WHERE clause, so parameters 1 and 6 hold the same value
        // and the row keeps its id.
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  public override suspend fun insert(log: WaterLog): Long = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfWaterLog.insertAndReturnId(_connection, log)
  }

  /**
   * Returns the ids from insertAndReturnIdsList for the whole list, all within one perform call.
   */
  public override suspend fun insertAll(logs: List<WaterLog>): List<Long> = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfWaterLog.insertAndReturnIdsList(_connection, logs)
  }

  public override suspend fun delete(log: WaterLog) {
    performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      __deleteAdapterOfWaterLog.handle(_connection, log)
    }
  }

  /**
   * The match is on the stored id, so an entity whose id is not in the table changes no rows.
   */
  public override suspend fun update(log: WaterLog) {
    performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      __updateAdapterOfWaterLog.handle(_connection, log)
    }
  }

  /**
   * Returns one day's logs of one drink kind, lowest id first; both arguments must equal the
   * stored text exactly.
   */
  public override suspend fun getAllForDateAndKind(dateString: String, drinkKind: String):
      List<WaterLog> {
    val _sql: String = """
        |
        |        SELECT * FROM water_logs
        |        WHERE dateString = ? AND drinkKind = ?
        |        ORDER BY id ASC
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dateString)
        _argIndex = 2
        _stmt.bindText(_argIndex, drinkKind)
        // Column positions are looked up by name once, before the loop, so the column order of
        // SELECT * does not affect the mapping.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAmountMl: Int = getColumnIndexOrThrow(_stmt, "amountMl")
        val _columnIndexOfDrinkKind: Int = getColumnIndexOrThrow(_stmt, "drinkKind")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _result: MutableList<WaterLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: WaterLog
          val _tmpId: Int
          // Integer columns are read as Long and narrowed with toInt, which keeps only the low 32
          // bits.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAmountMl: Int
          _tmpAmountMl = _stmt.getLong(_columnIndexOfAmountMl).toInt()
          val _tmpDrinkKind: String
          _tmpDrinkKind = _stmt.getText(_columnIndexOfDrinkKind)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          _item = WaterLog(_tmpId,_tmpAmountMl,_tmpDrinkKind,_tmpTimestamp,_tmpDateString)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllOnce(): List<WaterLog> {
    // Newest first; a tie on timestamp puts the higher id first. For example, ids 3 and 7 that
    // share timestamp 1000 come out as 7, then 3.
    val _sql: String = "SELECT * FROM water_logs ORDER BY timestamp DESC, id DESC"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAmountMl: Int = getColumnIndexOrThrow(_stmt, "amountMl")
        val _columnIndexOfDrinkKind: Int = getColumnIndexOrThrow(_stmt, "drinkKind")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _result: MutableList<WaterLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: WaterLog
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAmountMl: Int
          _tmpAmountMl = _stmt.getLong(_columnIndexOfAmountMl).toInt()
          val _tmpDrinkKind: String
          _tmpDrinkKind = _stmt.getText(_columnIndexOfDrinkKind)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          _item = WaterLog(_tmpId,_tmpAmountMl,_tmpDrinkKind,_tmpTimestamp,_tmpDateString)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same ordering as getAllOnce, limited to one dateString. The query lives in the lambda
   * passed to createFlow with water_logs, and each call of that lambda prepares, binds and closes
   * its own statement.
   */
  public override fun getByDate(dateString: String): Flow<List<WaterLog>> {
    val _sql: String = """
        |
        |        SELECT * FROM water_logs
        |        WHERE dateString = ?
        |        ORDER BY timestamp DESC, id DESC
        |        
        """.trimMargin()
    return createFlow(__db, false, arrayOf("water_logs")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dateString)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAmountMl: Int = getColumnIndexOrThrow(_stmt, "amountMl")
        val _columnIndexOfDrinkKind: Int = getColumnIndexOrThrow(_stmt, "drinkKind")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _result: MutableList<WaterLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: WaterLog
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAmountMl: Int
          _tmpAmountMl = _stmt.getLong(_columnIndexOfAmountMl).toInt()
          val _tmpDrinkKind: String
          _tmpDrinkKind = _stmt.getText(_columnIndexOfDrinkKind)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          _item = WaterLog(_tmpId,_tmpAmountMl,_tmpDrinkKind,_tmpTimestamp,_tmpDateString)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getTotalMlForDate(dateString: String): Flow<Int> {
    // SUM over no rows gives NULL, which COALESCE turns into 0. For example, logs of 250 and 500
    // ml on the date give 750, and a date with no logs gives 0.
    val _sql: String = """
        |
        |        SELECT COALESCE(SUM(amountMl), 0) FROM water_logs
        |        WHERE dateString = ?
        |        
        """.trimMargin()
    return createFlow(__db, false, arrayOf("water_logs")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dateString)
        val _result: Int
        // An aggregate without GROUP BY yields exactly one row, so the else branch is only a
        // fallback.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query with the same result handling as getTotalMlForDate, but once through
   * perform, returning a plain Int.
   */
  public override suspend fun getTotalMlForDateOnce(dateString: String): Int {
    val _sql: String = """
        |
        |        SELECT COALESCE(SUM(amountMl), 0) FROM water_logs
        |        WHERE dateString = ?
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dateString)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun count(): Int {
    // Counts every row regardless of date or kind.
    val _sql: String = "SELECT COUNT(*) FROM water_logs"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAll() {
    val _sql: String = "DELETE FROM water_logs"
    performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE, which removes every row but keeps the table.
        _stmt.step()
      } finally {
        _stmt.close()
      }
      // The lambda yields Unit because clearAll returns nothing.
      Unit
    }
  }

  public companion object {
    /**
     * All five columns map directly to Int, Long or String, so no converter classes are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
