package com.telritec.fitbuddy.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.telritec.fitbuddy.data.model.LoggedIngredient
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@Generated
internal class MealFoodDao_Impl(
  __db: RoomDatabase,
) : MealFoodDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMealFood: EntityInsertAdapter<MealFood>

  private val __converters: Converters = Converters()

  init {
    this.__db = __db
    this.__insertAdapterOfMealFood = object : EntityInsertAdapter<MealFood>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `meal_foods` (`id`,`mealLogId`,`name`,`servings`,`orderIndex`,`calories`,`proteinG`,`carbsG`,`fatsG`,`ingredients`,`presetId`,`barcode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MealFood) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.mealLogId.toLong())
        statement.bindText(3, entity.name)
        statement.bindDouble(4, entity.servings)
        statement.bindLong(5, entity.orderIndex.toLong())
        statement.bindLong(6, entity.calories.toLong())
        statement.bindDouble(7, entity.proteinG)
        statement.bindDouble(8, entity.carbsG)
        statement.bindDouble(9, entity.fatsG)
        val _tmp: String? = __converters.ingredientsToJson(entity.ingredients)
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp)
        }
        val _tmpPresetId: Int? = entity.presetId
        if (_tmpPresetId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpPresetId.toLong())
        }
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpBarcode)
        }
      }
    }
  }

  public override suspend fun insertAll(foods: List<MealFood>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMealFood.insert(_connection, foods)
  }

  public override suspend fun getForMealOnce(mealLogId: Int): List<MealFood> {
    val _sql: String = "SELECT * FROM meal_foods WHERE mealLogId = ? ORDER BY orderIndex ASC, id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, mealLogId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealLogId: Int = getColumnIndexOrThrow(_stmt, "mealLogId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfServings: Int = getColumnIndexOrThrow(_stmt, "servings")
        val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfIngredients: Int = getColumnIndexOrThrow(_stmt, "ingredients")
        val _columnIndexOfPresetId: Int = getColumnIndexOrThrow(_stmt, "presetId")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _result: MutableList<MealFood> = mutableListOf()
        while (_stmt.step()) {
          val _item: MealFood
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpMealLogId: Int
          _tmpMealLogId = _stmt.getLong(_columnIndexOfMealLogId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpServings: Double
          _tmpServings = _stmt.getDouble(_columnIndexOfServings)
          val _tmpOrderIndex: Int
          _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpProteinG: Double
          _tmpProteinG = _stmt.getDouble(_columnIndexOfProteinG)
          val _tmpCarbsG: Double
          _tmpCarbsG = _stmt.getDouble(_columnIndexOfCarbsG)
          val _tmpFatsG: Double
          _tmpFatsG = _stmt.getDouble(_columnIndexOfFatsG)
          val _tmpIngredients: List<LoggedIngredient>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfIngredients)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfIngredients)
          }
          _tmpIngredients = __converters.jsonToIngredients(_tmp)
          val _tmpPresetId: Int?
          if (_stmt.isNull(_columnIndexOfPresetId)) {
            _tmpPresetId = null
          } else {
            _tmpPresetId = _stmt.getLong(_columnIndexOfPresetId).toInt()
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          _item = MealFood(_tmpId,_tmpMealLogId,_tmpName,_tmpServings,_tmpOrderIndex,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpIngredients,_tmpPresetId,_tmpBarcode)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllOnce(): List<MealFood> {
    val _sql: String = "SELECT * FROM meal_foods ORDER BY mealLogId ASC, orderIndex ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMealLogId: Int = getColumnIndexOrThrow(_stmt, "mealLogId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfServings: Int = getColumnIndexOrThrow(_stmt, "servings")
        val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfProteinG: Int = getColumnIndexOrThrow(_stmt, "proteinG")
        val _columnIndexOfCarbsG: Int = getColumnIndexOrThrow(_stmt, "carbsG")
        val _columnIndexOfFatsG: Int = getColumnIndexOrThrow(_stmt, "fatsG")
        val _columnIndexOfIngredients: Int = getColumnIndexOrThrow(_stmt, "ingredients")
        val _columnIndexOfPresetId: Int = getColumnIndexOrThrow(_stmt, "presetId")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _result: MutableList<MealFood> = mutableListOf()
        while (_stmt.step()) {
          val _item: MealFood
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpMealLogId: Int
          _tmpMealLogId = _stmt.getLong(_columnIndexOfMealLogId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpServings: Double
          _tmpServings = _stmt.getDouble(_columnIndexOfServings)
          val _tmpOrderIndex: Int
          _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpProteinG: Double
          _tmpProteinG = _stmt.getDouble(_columnIndexOfProteinG)
          val _tmpCarbsG: Double
          _tmpCarbsG = _stmt.getDouble(_columnIndexOfCarbsG)
          val _tmpFatsG: Double
          _tmpFatsG = _stmt.getDouble(_columnIndexOfFatsG)
          val _tmpIngredients: List<LoggedIngredient>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfIngredients)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfIngredients)
          }
          _tmpIngredients = __converters.jsonToIngredients(_tmp)
          val _tmpPresetId: Int?
          if (_stmt.isNull(_columnIndexOfPresetId)) {
            _tmpPresetId = null
          } else {
            _tmpPresetId = _stmt.getLong(_columnIndexOfPresetId).toInt()
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          _item = MealFood(_tmpId,_tmpMealLogId,_tmpName,_tmpServings,_tmpOrderIndex,_tmpCalories,_tmpProteinG,_tmpCarbsG,_tmpFatsG,_tmpIngredients,_tmpPresetId,_tmpBarcode)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteForMeal(mealLogId: Int) {
    val _sql: String = "DELETE FROM meal_foods WHERE mealLogId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, mealLogId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAll() {
    val _sql: String = "DELETE FROM meal_foods"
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
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
