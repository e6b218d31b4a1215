/*
 * Implements FoodLogDao on top of a RoomDatabase. Writes go through two adapters built once in
 * init. Reads prepare SQL on a connection supplied by performSuspending (one-shot suspend calls)
 * or createFlow (observed queries), then map rows into FoodLog, FoodTotals or FoodDailySummary.
 * Every prepared statement is closed in a finally block or a use block. The Flow methods watch the
 * food_logs table, so any insert, delete or clear through this class makes them query again and
 * emit fresh results. Daily grouping and date ranges compare dateString as text, so they follow
 * lexical order.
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

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@OptIn(ExperimentalMultiplatform::class)
public class FoodLogDao_Impl(
  __db: RoomDatabase,
) : FoodLogDao {
  /**
   * Source of every connection; no method keeps a connection or statement open beyond its own
   * call.
   */
  private val __db: RoomDatabase

  /**
   * Shared by all three insert methods. Its statement replaces any existing row with the same id
   * instead of failing.
   */
  private val __insertAdapterOfFoodLog: EntityInsertAdapter<FoodLog>

  /**
   * Matches rows by primary key only; the other fields of the FoodLog passed in are ignored.
   */
  private val __deleteAdapterOfFoodLog: EntityDeleteOrUpdateAdapter<FoodLog>
  init {
    this.__db = __db
    this.__insertAdapterOfFoodLog = object : EntityInsertAdapter<FoodLog>() {
      // nullif(?, 0) turns id 0 into NULL so SQLite picks a fresh key. For example, id 0 becomes
      // NULL and gets the next key, while id 7 goes through OR REPLACE and overwrites row 7 with
      // the new values.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `food_logs` (`id`,`dishName`,`timestamp`,`dateString`,`calories`,`proteinG`,`carbsG`,`fatsG`,`iconTopic`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      // Placeholders 1..9 follow the column list in createQuery exactly; changing either one means
      // changing the other to match.
      protected override fun bind(statement: SQLiteStatement, entity: FoodLog) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.dishName)
        statement.bindLong(3, entity.timestamp)
        statement.bindText(4, entity.dateString)
        statement.bindLong(5, entity.calories.toLong())
        statement.bindDouble(6, entity.proteinG)
        statement.bindDouble(7, entity.carbsG)
        statement.bindDouble(8, entity.fatsG)
        val _tmpIconTopic: String? = entity.iconTopic
        // iconTopic is the only nullable column, so a null value needs an explicit bindNull.
        if (_tmpIconTopic == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpIconTopic)
        }
      }
    }
    this.__deleteAdapterOfFoodLog = object : EntityDeleteOrUpdateAdapter<FoodLog>() {
      protected override fun createQuery(): String =
          "DELETE FROM `food_logs` WHERE `id` = ?"

      // Inserts never store id 0 because of nullif, so deleting an unsaved FoodLog that still has
      // the default id 0 removes no row.
      protected override fun bind(statement: SQLiteStatement, entity: FoodLog) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * Runs as a writable transaction. The key SQLite assigns is dropped here;
   * insertFoodLogReturningId returns it.
   */
  public override suspend fun insertFoodLog(log: FoodLog): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFoodLog.insert(_connection, log)
  }

  /**
   * The whole list goes in within one transaction, so a failure part-way leaves none of these rows
   * written. Ids come back in the same order as the input list.
   */
  public override suspend fun insertAll(logs: List<FoodLog>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFoodLog.insertAndReturnIdsList(_connection, logs)
  }

  /**
   * Returns the row's key: a new key for id 0, or the same id when an existing row was replaced.
   */
  public override suspend fun insertFoodLogReturningId(log: FoodLog): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFoodLog.insertAndReturnId(_connection, log)
  }

  /**
   * Deleting a row that is already gone changes nothing and does not throw.
   */
  public override suspend fun deleteFoodLog(log: FoodLog): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFoodLog.handle(_connection, log)
  }

  /**
   * Emits the day's logs newest first each time food_logs changes; dateString must equal the
   * stored text exactly.
   */
  public override fun getFoodLogsByDate(dateString: String): Flow<List<FoodLog>> {
    val _sql: String = "SELECT * FROM food_logs WHERE dateString = ? ORDER BY timestamp DESC"
    return createFlow(__db, false, arrayOf("food_logs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dateString)
        // SELECT * is resolved by column name rather than position, so a missing column throws
        // instead of filling the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDishName: Int = getColumnIndexOrThrow(_stmt, "dishName")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfIconTopic: Int = getColumnIndexOrThrow(_stmt, "iconTopic")
        val _result: MutableList<FoodLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: FoodLog
          val _tmpId: Int
          // Integer columns are read as 64-bit values and narrowed with toInt, which keeps only
          // the low 32 bits.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDishName: String
          _tmpDishName = _stmt.getText(_columnIndexOfDishName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpProteinG: Double
          _tmpProteinG = _stmt.getDouble(_columnIndexOfProteinG)
          val _tmpCarbsG: Double
          _tmpCarbsG = _stmt.getDouble(_columnIndexOfCarbsG)
          val _tmpFatsG: Double
          _tmpFatsG = _stmt.getDouble(_columnIndexOfFatsG)
          val _tmpIconTopic: String?
          if (_stmt.isNull(_columnIndexOfIconTopic)) {
            _tmpIconTopic = null
          } else {
            _tmpIconTopic = _stmt.getText(_columnIndexOfIconTopic)
          }
          // Arguments are positional in FoodLog's constructor order, so reordering FoodLog's
          // properties requires reordering them here.
          _item = FoodLog(_tmpId,_tmpDishName,_tmpTimestamp,_tmpDateString,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpIconTopic)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllOnce(): List<FoodLog> {
    val _sql: String = "SELECT * FROM food_logs ORDER BY timestamp DESC"
    // A read-only one-shot snapshot of every log, newest first; an empty table gives an empty
    // list.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDishName: Int = getColumnIndexOrThrow(_stmt, "dishName")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfIconTopic: Int = getColumnIndexOrThrow(_stmt, "iconTopic")
        val _result: MutableList<FoodLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: FoodLog
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDishName: String
          _tmpDishName = _stmt.getText(_columnIndexOfDishName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpProteinG: Double
          _tmpProteinG = _stmt.getDouble(_columnIndexOfProteinG)
          val _tmpCarbsG: Double
          _tmpCarbsG = _stmt.getDouble(_columnIndexOfCarbsG)
          val _tmpFatsG: Double
          _tmpFatsG = _stmt.getDouble(_columnIndexOfFatsG)
          val _tmpIconTopic: String?
          if (_stmt.isNull(_columnIndexOfIconTopic)) {
            _tmpIconTopic = null
          } else {
            _tmpIconTopic = _stmt.getText(_columnIndexOfIconTopic)
          }
          _item = FoodLog(_tmpId,_tmpDishName,_tmpTimestamp,_tmpDateString,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpIconTopic)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(id: Int): FoodLog? {
    val _sql: String = "SELECT * FROM food_logs WHERE id = ?"
    // id is the primary key, so at most one row matches and a single step() decides between the
    // row and null.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDishName: Int = getColumnIndexOrThrow(_stmt, "dishName")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfIconTopic: Int = getColumnIndexOrThrow(_stmt, "iconTopic")
        val _result: FoodLog?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDishName: String
          _tmpDishName = _stmt.getText(_columnIndexOfDishName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpProteinG: Double
          _tmpProteinG = _stmt.getDouble(_columnIndexOfProteinG)
          val _tmpCarbsG: Double
          _tmpCarbsG = _stmt.getDouble(_columnIndexOfCarbsG)
          val _tmpFatsG: Double
          _tmpFatsG = _stmt.getDouble(_columnIndexOfFatsG)
          val _tmpIconTopic: String?
          if (_stmt.isNull(_columnIndexOfIconTopic)) {
            _tmpIconTopic = null
          } else {
            _tmpIconTopic = _stmt.getText(_columnIndexOfIconTopic)
          }
          _result = FoodLog(_tmpId,_tmpDishName,_tmpTimestamp,_tmpDateString,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpIconTopic)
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
   * An aggregate without GROUP BY always returns exactly one row. COALESCE turns the NULL sums of
   * a day with no logs into 0, so such a day emits FoodTotals(0, 0.0, 0.0, 0.0). For example, logs
   * of 300 and 450 kcal give totalCalories 750.
   */
  public override fun getFoodTotalsForDate(dateString: String): Flow<FoodTotals> {
    val _sql: String = """
        |
        |        SELECT
        |            COALESCE(SUM(calories), 0) AS totalCalories,
        |            COALESCE(SUM(proteinG), 0) AS totalProtein,
        |            COALESCE(SUM(carbsG), 0) AS totalCarbs,
        |            COALESCE(SUM(fatsG), 0) AS totalFats
        |        FROM food_logs WHERE dateString = ?
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("food_logs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dateString)
        // Fixed positions that follow the SELECT list order; reordering the selected expressions
        // requires updating these indexes.
        val _columnIndexOfTotalCalories: Int = 0
        val _columnIndexOfTotalProtein: Int = 1
        val _columnIndexOfTotalCarbs: Int = 2
        val _columnIndexOfTotalFats: Int = 3
        val _result: FoodTotals
        if (_stmt.step()) {
          val _tmpTotalCalories: Int
          _tmpTotalCalories = _stmt.getLong(_columnIndexOfTotalCalories).toInt()
          val _tmpTotalProtein: Double
          _tmpTotalProtein = _stmt.getDouble(_columnIndexOfTotalProtein)
          val _tmpTotalCarbs: Double
          _tmpTotalCarbs = _stmt.getDouble(_columnIndexOfTotalCarbs)
          val _tmpTotalFats: Double
          _tmpTotalFats = _stmt.getDouble(_columnIndexOfTotalFats)
          _result = FoodTotals(_tmpTotalCalories,_tmpTotalProtein,_tmpTotalCarbs,_tmpTotalFats)
        } else {
          // Reached only if step() yields no row, which the single-row aggregate above does not
          // produce.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.telritec.fitbuddy.`data`.database.FoodTotals'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Produces one summary per distinct dateString, latest first by text order. No COALESCE is
   * needed here because a group exists only when it has at least one row.
   */
  public override suspend fun getAllFoodDailySummaries(): List<FoodDailySummary> {
    val _sql: String = """
        |
        |        SELECT dateString, SUM(calories) as totalCalories, SUM(proteinG) as totalProtein, SUM(carbsG) as totalCarbs, SUM(fatsG) as totalFats 
        |        FROM food_logs 
        |        GROUP BY dateString 
        |        ORDER BY dateString DESC
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The positions match the order of the SELECT list: dateString, then calories, protein,
        // carbs and fats.
        val _columnIndexOfDateString: Int = 0
        val _columnIndexOfTotalCalories: Int = 1
        val _columnIndexOfTotalProtein: Int = 2
        val _columnIndexOfTotalCarbs: Int = 3
        val _columnIndexOfTotalFats: Int = 4
        val _result: MutableList<FoodDailySummary> = mutableListOf()
        while (_stmt.step()) {
          val _item: FoodDailySummary
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpTotalCalories: Int
          // SUM over integer calories stays an integer and is narrowed to Int the same way as
          // single rows.
          _tmpTotalCalories = _stmt.getLong(_columnIndexOfTotalCalories).toInt()
          val _tmpTotalProtein: Double
          _tmpTotalProtein = _stmt.getDouble(_columnIndexOfTotalProtein)
          val _tmpTotalCarbs: Double
          _tmpTotalCarbs = _stmt.getDouble(_columnIndexOfTotalCarbs)
          val _tmpTotalFats: Double
          _tmpTotalFats = _stmt.getDouble(_columnIndexOfTotalFats)
          _item = FoodDailySummary(_tmpDateString,_tmpTotalCalories,_tmpTotalProtein,_tmpTotalCarbs,_tmpTotalFats)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both bounds are inclusive and compared as text. The range is chronological only when dates use
   * a zero-padded, year-first format. A startDate later than endDate emits an empty list.
   */
  public override fun getFoodSummariesBetween(startDate: String, endDate: String): Flow<List<FoodDailySummary>> {
    val _sql: String = """
        |
        |        SELECT dateString, SUM(calories) as totalCalories, SUM(proteinG) as totalProtein, SUM(carbsG) as totalCarbs, SUM(fatsG) as totalFats 
        |        FROM food_logs 
        |        WHERE dateString >= ? AND dateString <= ?
        |        GROUP BY dateString 
        |        ORDER BY dateString DESC
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf("food_logs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, startDate)
        // Placeholders bind in SQL order: index 1 is the lower bound and index 2 the upper bound.
        _argIndex = 2
        _stmt.bindText(_argIndex, endDate)
        val _columnIndexOfDateString: Int = 0
        val _columnIndexOfTotalCalories: Int = 1
        val _columnIndexOfTotalProtein: Int = 2
        val _columnIndexOfTotalCarbs: Int = 3
        val _columnIndexOfTotalFats: Int = 4
        val _result: MutableList<FoodDailySummary> = mutableListOf()
        while (_stmt.step()) {
          val _item: FoodDailySummary
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpTotalCalories: Int
          _tmpTotalCalories = _stmt.getLong(_columnIndexOfTotalCalories).toInt()
          val _tmpTotalProtein: Double
          _tmpTotalProtein = _stmt.getDouble(_columnIndexOfTotalProtein)
          val _tmpTotalCarbs: Double
          _tmpTotalCarbs = _stmt.getDouble(_columnIndexOfTotalCarbs)
          val _tmpTotalFats: Double
          _tmpTotalFats = _stmt.getDouble(_columnIndexOfTotalFats)
          _item = FoodDailySummary(_tmpDateString,_tmpTotalCalories,_tmpTotalProtein,_tmpTotalCarbs,_tmpTotalFats)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one transaction; observing Flows then emit empty lists, and totals emit
   * zeros.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM food_logs"
    // use closes the statement even if step() throws.
    _connection.prepare(_sql).use { _stmt ->
          _stmt.step()
        }
  }

  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM food_logs"
    // COUNT(*) always returns one row, so the 0 fallback below applies only if step() finds
    // nothing.
    return performSuspending(__db, true, false) { _connection ->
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

  public override suspend fun getEarliestDateString(): String? {
    val _sql: String = "SELECT MIN(dateString) FROM food_logs"
    // MIN over an empty table returns one row holding NULL, which becomes null below; the minimum
    // follows text order.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No type converters are needed because every FoodLog field maps directly to an SQLite integer,
   * real or text column.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
