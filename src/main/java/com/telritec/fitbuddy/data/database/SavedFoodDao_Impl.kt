/*
 * Stores and reads saved foods in a Room database through the SavedFoodDao interface. Writes go
 * through two statement adapters built once in init, plus two raw SQL statements. Reads turn each
 * result row into a SavedFood by finding column positions by name. Every call runs through
 * performSuspending or createFlow on a connection from __db: writes pass isReadOnly false and
 * inTransaction true, and reads pass read-only and no transaction. The ingredients list goes into
 * a text column through one Converters instance and comes back through the same instance, so its
 * two conversions must stay symmetrical.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.telritec.fitbuddy.`data`.model.LoggedIngredient
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class SavedFoodDao_Impl(
  __db: RoomDatabase,
) : SavedFoodDao {
  private val __db: RoomDatabase

  /**
   * One instance serves the insert binding and all three readers, turning the ingredient list into
   * text and back.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfSavedFood: EntityInsertAdapter<SavedFood>

  private val __deleteAdapterOfSavedFood: EntityDeleteOrUpdateAdapter<SavedFood>

  init {
    this.__db = __db
    this.__insertAdapterOfSavedFood = object : EntityInsertAdapter<SavedFood>() {
      // INSERT OR REPLACE overwrites a row whose key already exists instead of failing. nullif(?,
      // 0) sends NULL for an id of 0. So an entity with id 0 is written with a NULL id, and an
      // entity with id 5 replaces whatever row already has id 5.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `saved_foods` (`id`,`name`,`calories`,`proteinG`,`carbsG`,`fatsG`,`createdAt`,`barcode`,`ingredients`,`lastUsedAt`,`iconTopic`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      // Bind positions 1 to 11 must follow the column list in createQuery exactly. Reordering one
      // side without the other writes values into the wrong columns without any error.
      protected override fun bind(statement: SQLiteStatement, entity: SavedFood) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.calories.toLong())
        statement.bindDouble(4, entity.proteinG)
        statement.bindDouble(5, entity.carbsG)
        statement.bindDouble(6, entity.fatsG)
        statement.bindLong(7, entity.createdAt)
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBarcode)
        }
        // The converter turns the list into text; a null result is stored as SQL NULL.
        val _tmp: String? = __converters.ingredientsToJson(entity.ingredients)
        if (_tmp == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp)
        }
        statement.bindLong(10, entity.lastUsedAt)
        val _tmpIconTopic: String? = entity.iconTopic
        if (_tmpIconTopic == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpIconTopic)
        }
      }
    }
    // Deletion matches on id alone, so an out-of-date copy of an entity still removes its row. An
    // id with no row deletes nothing.
    this.__deleteAdapterOfSavedFood = object : EntityDeleteOrUpdateAdapter<SavedFood>() {
      protected override fun createQuery(): String = "DELETE FROM `saved_foods` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SavedFood) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * The new row id returned by the adapter is discarded here; insertAll is the variant that hands
   * ids back.
   */
  public override suspend fun insert(food: SavedFood): Unit = performSuspending(__db, false, true)
      { _connection ->
    __insertAdapterOfSavedFood.insert(_connection, food)
  }

  /**
   * Returns one row id per input food, in list order. The whole list is written inside one
   * transaction, so a failure part way through leaves none of it stored.
   */
  public override suspend fun insertAll(foods: List<SavedFood>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSavedFood.insertAndReturnIdsList(_connection, foods)
  }

  /**
   * The count of deleted rows is not returned to the caller.
   */
  public override suspend fun delete(food: SavedFood): Unit = performSuspending(__db, false, true)
      { _connection ->
    __deleteAdapterOfSavedFood.handle(_connection, food)
  }

  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM saved_foods"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun touchLastUsed(id: Int, at: Long): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE saved_foods SET lastUsedAt = ? WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, at)
      _argIndex = 2
      _stmt.bindLong(_argIndex, id.toLong())
      _stmt.step()
    }
  }

  public override fun getAll(): Flow<List<SavedFood>> {
    // Most recently used foods come first, and ties are ordered by name ignoring case. For
    // example, with both at lastUsedAt 500, "apple" sorts before "Banana", whereas binary order
    // would put "B" first.
    val _sql: String = "SELECT * FROM saved_foods ORDER BY lastUsedAt DESC, name COLLATE NOCASE ASC"
    // The flow watches the saved_foods table. Any write to it, including insert, delete, clearAll
    // or touchLastUsed, reruns the block below and emits a fresh list.
    return createFlow(__db, false, arrayOf("saved_foods")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved once, before the row loop. getColumnIndexOrThrow throws if
        // a named column is absent from the SELECT * result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfIngredients: Int = getColumnIndexOrThrow(_stmt, "ingredients")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _columnIndexOfIconTopic: Int = getColumnIndexOrThrow(_stmt, "iconTopic")
        val _result: MutableList<SavedFood> = mutableListOf()
        while (_stmt.step()) {
          val _item: SavedFood
          val _tmpId: Int
          // id and calories are read as Long and narrowed to Int, matching the Int fields that the
          // insert adapter widens.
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
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfIngredients)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfIngredients)
          }
          val _tmpIngredients: List<LoggedIngredient>
          // The converter receives null when the column is NULL and must still return a non-null
          // list.
          _tmpIngredients = __converters.jsonToIngredients(_tmp)
          val _tmpLastUsedAt: Long
          _tmpLastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt)
          val _tmpIconTopic: String?
          if (_stmt.isNull(_columnIndexOfIconTopic)) {
            _tmpIconTopic = null
          } else {
            _tmpIconTopic = _stmt.getText(_columnIndexOfIconTopic)
          }
          _item =
              SavedFood(_tmpId,_tmpName,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpCreatedAt,_tmpBarcode,_tmpIngredients,_tmpLastUsedAt,_tmpIconTopic)
          _result.add(_item)
        }
        // A table with no rows yields an empty list, not null.
        _result
      } finally {
        // The finally block closes the statement even if mapping a row throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllOnce(): List<SavedFood> {
    // Same query and row mapping as getAll, but read once, so later table changes are not
    // delivered.
    val _sql: String = "SELECT * FROM saved_foods ORDER BY lastUsedAt DESC, name COLLATE NOCASE ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfIngredients: Int = getColumnIndexOrThrow(_stmt, "ingredients")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _columnIndexOfIconTopic: Int = getColumnIndexOrThrow(_stmt, "iconTopic")
        val _result: MutableList<SavedFood> = mutableListOf()
        // Rows are appended in the order the query returns them, so the list keeps the ORDER BY
        // sequence.
        while (_stmt.step()) {
          val _item: SavedFood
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
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfIngredients)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfIngredients)
          }
          val _tmpIngredients: List<LoggedIngredient>
          _tmpIngredients = __converters.jsonToIngredients(_tmp)
          val _tmpLastUsedAt: Long
          _tmpLastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt)
          val _tmpIconTopic: String?
          if (_stmt.isNull(_columnIndexOfIconTopic)) {
            _tmpIconTopic = null
          } else {
            _tmpIconTopic = _stmt.getText(_columnIndexOfIconTopic)
          }
          _item =
              SavedFood(_tmpId,_tmpName,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpCreatedAt,_tmpBarcode,_tmpIngredients,_tmpLastUsedAt,_tmpIconTopic)
          _result.add(_item)
        }
        // The list returned is the one built in this call.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findByBarcode(barcode: String): SavedFood? {
    // With LIMIT 1 and no ORDER BY, only one row is mapped when several share a barcode, and which
    // one is not specified.
    val _sql: String = "SELECT * FROM saved_foods WHERE barcode = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Rows whose barcode is NULL never match, because comparing NULL with = is never true in
        // SQL.
        _stmt.bindText(_argIndex, barcode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfIngredients: Int = getColumnIndexOrThrow(_stmt, "ingredients")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _columnIndexOfIconTopic: Int = getColumnIndexOrThrow(_stmt, "iconTopic")
        val _result: SavedFood?
        if (_stmt.step()) {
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
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfIngredients)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfIngredients)
          }
          val _tmpIngredients: List<LoggedIngredient>
          _tmpIngredients = __converters.jsonToIngredients(_tmp)
          val _tmpLastUsedAt: Long
          _tmpLastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt)
          val _tmpIconTopic: String?
          if (_stmt.isNull(_columnIndexOfIconTopic)) {
            _tmpIconTopic = null
          } else {
            _tmpIconTopic = _stmt.getText(_columnIndexOfIconTopic)
          }
          _result =
              SavedFood(_tmpId,_tmpName,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpCreatedAt,_tmpBarcode,_tmpIngredients,_tmpLastUsedAt,_tmpIconTopic)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed in finally, so the statement is released on both the found and not-found paths.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The empty list means this DAO needs no converter instances from the database, since
     * __converters is constructed directly in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
