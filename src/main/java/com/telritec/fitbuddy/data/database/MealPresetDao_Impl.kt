/*
 * Implements the preset DAO on Room's SQLite connection API, mapping each MealPreset to ten table
 * columns and back. Writes run through performSuspending as writable transactions, and getAllOnce
 * runs read-only. getAll wraps the same SELECT in a Flow that is re-queried whenever meal_presets
 * changes. The foods list passes through the shared Converters instance as a JSON string on the
 * way in and out, while the other fields bind directly. Both readers resolve column indices by
 * name once per query, then step through the rows and build a list of entities.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.telritec.fitbuddy.data.model.PresetMealFood
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class MealPresetDao_Impl(
  __db: RoomDatabase,
) : MealPresetDao {
  private val db: RoomDatabase

  /**
   * One Converters instance serves every insert and read in this DAO, turning the foods list into
   * a text column and back.
   */
  private val __converters: Converters = Converters()

  init {
    this.db = __db
  }

  private val __insertAdapterOfMealPreset: EntityInsertAdapter<MealPreset> = object :
      EntityInsertAdapter<MealPreset>() {
    // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid: a new preset with
    // the default id 0 is appended, while a preset carrying id 5 replaces the existing row 5 in
    // full.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `meal_presets` (`id`,`name`,`calories`,`proteinG`,`carbsG`,`fatsG`,`createdAt`,`foods`,`lastUsedAt`,`iconTopic`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: MealPreset) {
      // Parameter positions 1 to 10 follow the column order listed in the INSERT; reordering
      // either side would shift values into the wrong columns.
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.name)
      statement.bindLong(3, entity.calories.toLong())
      statement.bindDouble(4, entity.proteinG)
      statement.bindDouble(5, entity.carbsG)
      statement.bindDouble(6, entity.fatsG)
      statement.bindLong(7, entity.createdAt)
      val _tmpFoods: List<PresetMealFood>? = entity.foods
      // When the converter yields null, the column is stored as SQL NULL rather than as text.
      val _tmp: String? = __converters.presetMealFoodsToJson(_tmpFoods)
      if (_tmp == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmp)
      }
      statement.bindLong(9, entity.lastUsedAt)
      val _tmpIconTopic: String? = entity.iconTopic
      if (_tmpIconTopic == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpIconTopic)
      }
    }
  }

  private val __deleteAdapterOfMealPreset: EntityDeleteOrUpdateAdapter<MealPreset> = object :
      EntityDeleteOrUpdateAdapter<MealPreset>() {
    // Only the primary key is matched, so the other fields of the passed preset are ignored, and
    // an id with no row deletes nothing.
    protected override fun createQuery(): String = "DELETE FROM `meal_presets` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: MealPreset) {
      statement.bindLong(1, entity.id.toLong())
    }
  }

  /**
   * Runs as a writable transaction; on an id clash the old row is replaced rather than raising an
   * error.
   */
  public override suspend fun insert(preset: MealPreset): Unit = performSuspending(db, false, true)
      { _connection ->
    __insertAdapterOfMealPreset.insert(_connection, preset)
  }

  /**
   * Returns one rowid per input preset, in the same order. All rows are written inside one
   * transaction, so a failure part way rolls back the whole batch.
   */
  public override suspend fun insertAll(presets: List<MealPreset>): List<Long> =
      performSuspending(db, false, true) { _connection ->
    __insertAdapterOfMealPreset.insertAndReturnIdsList(_connection, presets)
  }

  public override suspend fun delete(preset: MealPreset): Unit = performSuspending(db, false, true)
      { _connection ->
    __deleteAdapterOfMealPreset.handle(_connection, preset)
  }

  /**
   * Changes only lastUsedAt, which moves the preset to the front of both readers' ordering; an id
   * with no row updates nothing and raises no error.
   */
  public override suspend fun touchLastUsed(id: Int, at: Long): Unit = performSuspending(db, false,
      true) { _connection ->
    val _sql: String = "UPDATE meal_presets SET lastUsedAt = ? WHERE id = ?"
    // Bind order is value first and id second, matching the two placeholders in the SQL; use
    // closes the statement even if step throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, at)
      _argIndex = 2
      _stmt.bindLong(_argIndex, id.toLong())
      _stmt.step()
    }
  }

  /**
   * Removes every row in one statement inside a transaction, leaving the table empty for getAll
   * observers to re-read.
   */
  public override suspend fun clearAll(): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM meal_presets"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun getAllOnce(): List<MealPreset> {
    val _sql: String = "SELECT * FROM meal_presets ORDER BY lastUsedAt DESC, name COLLATE NOCASE ASC"
    // Uses read-only, non-transactional access; the list is built completely before returning and
    // reflects the table at that moment only.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name once before the loop, so a missing column fails at once
        // rather than per row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfFoods: Int = getColumnIndexOrThrow(_stmt, "foods")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _columnIndexOfIconTopic: Int = getColumnIndexOrThrow(_stmt, "iconTopic")
        val _result: MutableList<MealPreset> = mutableListOf()
        while (_stmt.step()) {
          val _item: MealPreset
          val _tmpId: Int
          // id and calories are stored as 64-bit integers and narrowed to Int here.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpProteinG: Double
          _tmpProteinG = _stmt.getDouble(_columnIndexOfProteinG)
          val _tmpCarbsG: Double
          _tmpCarbsG = _stmt.getDouble(_columnIndexOfCarbsG)
          val _tmpFatsG: Double
          _tmpFatsG = _stmt.getDouble(_columnIndexOfFatsG)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpFoods: List<PresetMealFood>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfFoods)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfFoods)
          }
          _tmpFoods = __converters.jsonToPresetMealFoods(_tmp)
          val _tmpLastUsedAt: Long
          _tmpLastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt)
          val _tmpIconTopic: String?
          if (_stmt.isNull(_columnIndexOfIconTopic)) {
            _tmpIconTopic = null
          } else {
            _tmpIconTopic = _stmt.getText(_columnIndexOfIconTopic)
          }
          // Arguments are positional and follow the MealPreset constructor order, so they must
          // track any change to the entity's fields.
          _item =
              MealPreset(_tmpId,_tmpName,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpCreatedAt,_tmpFoods,_tmpLastUsedAt,_tmpIconTopic)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, so an exception while mapping a row does not leak
        // it.
        _stmt.close()
      }
    }
  }

  public override fun getAll(): Flow<List<MealPreset>> {
    val _sql: String = "SELECT * FROM meal_presets ORDER BY lastUsedAt DESC, name COLLATE NOCASE ASC"
    // Passing meal_presets as the observed table makes the Flow emit a fresh list after any
    // insert, delete, touch or clear on that table; the block repeats getAllOnce's row mapping.
    return createFlow(db, false, arrayOf("meal_presets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfFoods: Int = getColumnIndexOrThrow(_stmt, "foods")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _columnIndexOfIconTopic: Int = getColumnIndexOrThrow(_stmt, "iconTopic")
        val _result: MutableList<MealPreset> = mutableListOf()
        while (_stmt.step()) {
          val _item: MealPreset
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpProteinG: Double
          _tmpProteinG = _stmt.getDouble(_columnIndexOfProteinG)
          val _tmpCarbsG: Double
          _tmpCarbsG = _stmt.getDouble(_columnIndexOfCarbsG)
          val _tmpFatsG: Double
          _tmpFatsG = _stmt.getDouble(_columnIndexOfFatsG)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpFoods: List<PresetMealFood>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfFoods)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfFoods)
          }
          _tmpFoods = __converters.jsonToPresetMealFoods(_tmp)
          val _tmpLastUsedAt: Long
          _tmpLastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt)
          val _tmpIconTopic: String?
          if (_stmt.isNull(_columnIndexOfIconTopic)) {
            _tmpIconTopic = null
          } else {
            _tmpIconTopic = _stmt.getText(_columnIndexOfIconTopic)
          }
          _item =
              MealPreset(_tmpId,_tmpName,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpCreatedAt,_tmpFoods,_tmpLastUsedAt,_tmpIconTopic)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list; this DAO creates its own Converters instance instead of asking the
     * database for one.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
