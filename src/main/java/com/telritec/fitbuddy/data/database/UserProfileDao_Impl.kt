/*
 * Implements the user profile DAO on a Room database. Reads and targeted updates all address the
 * row with id 1 in user_profile, while the insert writes whatever id the entity carries. Writes go
 * through performSuspending with a write connection inside a transaction. The insert adapter binds
 * every column in the order of its INSERT statement, and both reads map those same columns back
 * into a UserProfile by name. A shared Converters instance turns the nutrition target history list
 * into JSON text on the way in and parses it on the way out.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class UserProfileDao_Impl(
  __db: RoomDatabase,
) : UserProfileDao {
  /**
   * Database handle passed to every Room helper below; it is assigned once in init from the
   * constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * One Converters instance is shared by the insert adapter, both reads and updateDailyTargets, so
   * the list-to-JSON and JSON-to-list mapping is the same on every path.
   */
  private val __converters: Converters = Converters()

  /**
   * INSERT OR REPLACE means inserting a profile whose id already exists deletes and rewrites that
   * row instead of failing, so this adapter serves for both first creation and later full updates.
   */
  private val __insertAdapterOfUserProfile: EntityInsertAdapter<UserProfile> = object :
      EntityInsertAdapter<UserProfile>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `user_profile` (`id`,`age`,`weightKg`,`heightCm`,`dailyTargetCalories`,`targetProteinG`,`targetCarbsG`,`targetFatsG`,`lastUpdatedTimestamp`,`sex`,`goal`,`activityLevel`,`goalRationale`,`targetWeightKg`,`nutritionTargetHistory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder indices start at 1 and follow the column list of createQuery exactly; adding or
    // reordering a column there requires shifting every index here to match.
    protected override fun bind(statement: SQLiteStatement, entity: UserProfile) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.age.toLong())
      statement.bindDouble(3, entity.weightKg)
      statement.bindDouble(4, entity.heightCm)
      statement.bindLong(5, entity.dailyTargetCalories.toLong())
      statement.bindLong(6, entity.targetProteinG.toLong())
      statement.bindLong(7, entity.targetCarbsG.toLong())
      statement.bindLong(8, entity.targetFatsG.toLong())
      statement.bindLong(9, entity.lastUpdatedTimestamp)
      // Nullable text columns need an explicit bindNull, since bindText takes a non-null String.
      val _tmpSex: String? = entity.sex
      if (_tmpSex == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpSex)
      }
      statement.bindText(11, entity.goal)
      statement.bindText(12, entity.activityLevel)
      val _tmpGoalRationale: String? = entity.goalRationale
      if (_tmpGoalRationale == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpGoalRationale)
      }
      // The let block returns Unit, which is non-null, so the elvis branch runs only when
      // targetWeightKg itself is null.
      entity.targetWeightKg?.let { statement.bindDouble(14, it) } ?: statement.bindNull(14)
      // History is always bound as text, never NULL, which is why both reads can call getText on
      // this column without a null check.
      statement.bindText(15, __converters.targetHistoryToJson(entity.nutritionTargetHistory))
    }
  }

  init {
    this.__db = __db
  }

  /**
   * Flags are isReadOnly = false and inTransaction = true, so the insert runs on a writer
   * connection inside its own transaction.
   */
  public override suspend fun insertOrUpdateProfile(profile: UserProfile): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserProfile.insert(_connection, profile)
  }

  public override fun getProfile(): Flow<UserProfile?> {
    val _sql: String = "SELECT * FROM user_profile WHERE id = 1"
    // Room re-runs this query and emits a new value each time the user_profile table is
    // invalidated by a write. It emits null while no row with id 1 exists.
    return createFlow(__db, false, arrayOf("user_profile")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by column name, so SELECT * column order does not matter. A
        // missing column throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
        val _columnIndexOfWeightKg: Int = getColumnIndexOrThrow(_stmt, "weightKg")
        val _columnIndexOfHeightCm: Int = getColumnIndexOrThrow(_stmt, "heightCm")
        val _columnIndexOfDailyTargetCalories: Int = getColumnIndexOrThrow(_stmt,
            "dailyTargetCalories")
        val _columnIndexOfTargetProteinG: Int = getColumnIndexOrThrow(_stmt, "targetProteinG")
        val _columnIndexOfTargetCarbsG: Int = getColumnIndexOrThrow(_stmt, "targetCarbsG")
        val _columnIndexOfTargetFatsG: Int = getColumnIndexOrThrow(_stmt, "targetFatsG")
        val _columnIndexOfLastUpdatedTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "lastUpdatedTimestamp")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
        val _columnIndexOfGoal: Int = getColumnIndexOrThrow(_stmt, "goal")
        val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
        val _columnIndexOfGoalRationale: Int = getColumnIndexOrThrow(_stmt, "goalRationale")
        val _columnIndexOfTargetWeightKg: Int = getColumnIndexOrThrow(_stmt, "targetWeightKg")
        val _columnIndexOfNutritionTargetHistory: Int = getColumnIndexOrThrow(_stmt, "nutritionTargetHistory")
        val _result: UserProfile?
        if (_stmt.step()) {
          val _tmpId: Int
          // Integer columns are read as Long and narrowed with toInt(), so a stored value outside
          // the Int range would wrap instead of failing.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAge: Int
          _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
          val _tmpWeightKg: Double
          _tmpWeightKg = _stmt.getDouble(_columnIndexOfWeightKg)
          val _tmpHeightCm: Double
          _tmpHeightCm = _stmt.getDouble(_columnIndexOfHeightCm)
          val _tmpDailyTargetCalories: Int
          _tmpDailyTargetCalories = _stmt.getLong(_columnIndexOfDailyTargetCalories).toInt()
          val _tmpTargetProteinG: Int
          _tmpTargetProteinG = _stmt.getLong(_columnIndexOfTargetProteinG).toInt()
          val _tmpTargetCarbsG: Int
          _tmpTargetCarbsG = _stmt.getLong(_columnIndexOfTargetCarbsG).toInt()
          val _tmpTargetFatsG: Int
          _tmpTargetFatsG = _stmt.getLong(_columnIndexOfTargetFatsG).toInt()
          val _tmpLastUpdatedTimestamp: Long
          _tmpLastUpdatedTimestamp = _stmt.getLong(_columnIndexOfLastUpdatedTimestamp)
          val _tmpSex: String?
          if (_stmt.isNull(_columnIndexOfSex)) {
            _tmpSex = null
          } else {
            _tmpSex = _stmt.getText(_columnIndexOfSex)
          }
          val _tmpGoal: String
          _tmpGoal = _stmt.getText(_columnIndexOfGoal)
          val _tmpActivityLevel: String
          _tmpActivityLevel = _stmt.getText(_columnIndexOfActivityLevel)
          val _tmpGoalRationale: String?
          if (_stmt.isNull(_columnIndexOfGoalRationale)) {
            _tmpGoalRationale = null
          } else {
            _tmpGoalRationale = _stmt.getText(_columnIndexOfGoalRationale)
          }
          // Arguments are positional and must follow the UserProfile constructor order.
          // targetWeightKg gets its null check inline, and the history JSON is parsed back into a
          // list.
          _result = UserProfile(_tmpId,_tmpAge,_tmpWeightKg,_tmpHeightCm,_tmpDailyTargetCalories,_tmpTargetProteinG,_tmpTargetCarbsG,_tmpTargetFatsG,_tmpLastUpdatedTimestamp,_tmpSex,_tmpGoal,_tmpActivityLevel,_tmpGoalRationale,if (_stmt.isNull(_columnIndexOfTargetWeightKg)) null else _stmt.getDouble(_columnIndexOfTargetWeightKg),__converters.jsonToTargetHistory(_stmt.getText(_columnIndexOfNutritionTargetHistory)))
        } else {
          _result = null
        }
        _result
      } finally {
        // The finally block closes the statement even when a column lookup or the JSON conversion
        // throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getProfileOnce(): UserProfile? {
    val _sql: String = "SELECT * FROM user_profile WHERE id = 1"
    // Flags are isReadOnly = true and inTransaction = false. This is a one-shot read with the same
    // mapping as getProfile, returning the current row or null without observing later changes.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
        val _columnIndexOfWeightKg: Int = getColumnIndexOrThrow(_stmt, "weightKg")
        val _columnIndexOfHeightCm: Int = getColumnIndexOrThrow(_stmt, "heightCm")
        val _columnIndexOfDailyTargetCalories: Int = getColumnIndexOrThrow(_stmt,
            "dailyTargetCalories")
        val _columnIndexOfTargetProteinG: Int = getColumnIndexOrThrow(_stmt, "targetProteinG")
        val _columnIndexOfTargetCarbsG: Int = getColumnIndexOrThrow(_stmt, "targetCarbsG")
        val _columnIndexOfTargetFatsG: Int = getColumnIndexOrThrow(_stmt, "targetFatsG")
        val _columnIndexOfLastUpdatedTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "lastUpdatedTimestamp")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
        val _columnIndexOfGoal: Int = getColumnIndexOrThrow(_stmt, "goal")
        val _columnIndexOfActivityLevel: Int = getColumnIndexOrThrow(_stmt, "activityLevel")
        val _columnIndexOfGoalRationale: Int = getColumnIndexOrThrow(_stmt, "goalRationale")
        val _columnIndexOfTargetWeightKg: Int = getColumnIndexOrThrow(_stmt, "targetWeightKg")
        val _columnIndexOfNutritionTargetHistory: Int = getColumnIndexOrThrow(_stmt, "nutritionTargetHistory")
        val _result: UserProfile?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAge: Int
          _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
          val _tmpWeightKg: Double
          _tmpWeightKg = _stmt.getDouble(_columnIndexOfWeightKg)
          val _tmpHeightCm: Double
          _tmpHeightCm = _stmt.getDouble(_columnIndexOfHeightCm)
          val _tmpDailyTargetCalories: Int
          _tmpDailyTargetCalories = _stmt.getLong(_columnIndexOfDailyTargetCalories).toInt()
          val _tmpTargetProteinG: Int
          _tmpTargetProteinG = _stmt.getLong(_columnIndexOfTargetProteinG).toInt()
          val _tmpTargetCarbsG: Int
          _tmpTargetCarbsG = _stmt.getLong(_columnIndexOfTargetCarbsG).toInt()
          val _tmpTargetFatsG: Int
          _tmpTargetFatsG = _stmt.getLong(_columnIndexOfTargetFatsG).toInt()
          val _tmpLastUpdatedTimestamp: Long
          _tmpLastUpdatedTimestamp = _stmt.getLong(_columnIndexOfLastUpdatedTimestamp)
          val _tmpSex: String?
          if (_stmt.isNull(_columnIndexOfSex)) {
            _tmpSex = null
          } else {
            _tmpSex = _stmt.getText(_columnIndexOfSex)
          }
          val _tmpGoal: String
          _tmpGoal = _stmt.getText(_columnIndexOfGoal)
          val _tmpActivityLevel: String
          _tmpActivityLevel = _stmt.getText(_columnIndexOfActivityLevel)
          val _tmpGoalRationale: String?
          if (_stmt.isNull(_columnIndexOfGoalRationale)) {
            _tmpGoalRationale = null
          } else {
            _tmpGoalRationale = _stmt.getText(_columnIndexOfGoalRationale)
          }
          _result = UserProfile(_tmpId,_tmpAge,_tmpWeightKg,_tmpHeightCm,_tmpDailyTargetCalories,_tmpTargetProteinG,_tmpTargetCarbsG,_tmpTargetFatsG,_tmpLastUpdatedTimestamp,_tmpSex,_tmpGoal,_tmpActivityLevel,_tmpGoalRationale,if (_stmt.isNull(_columnIndexOfTargetWeightKg)) null else _stmt.getDouble(_columnIndexOfTargetWeightKg),__converters.jsonToTargetHistory(_stmt.getText(_columnIndexOfNutritionTargetHistory)))
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user_profile"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun updateDailyTargets(
    dailyTargetCalories: Int,
    targetProteinG: Int,
    targetCarbsG: Int,
    targetFatsG: Int,
    nutritionTargetHistory: List<NutritionTargetPeriod>,
    lastUpdatedTimestamp: Long,
  ): Int = performSuspending(__db, false, true) { _connection ->
    val _sql = "UPDATE user_profile SET dailyTargetCalories = ?, targetProteinG = ?, targetCarbsG = ?, targetFatsG = ?, nutritionTargetHistory = ?, lastUpdatedTimestamp = ? WHERE id = 1"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, dailyTargetCalories.toLong())
      _stmt.bindLong(2, targetProteinG.toLong())
      _stmt.bindLong(3, targetCarbsG.toLong())
      _stmt.bindLong(4, targetFatsG.toLong())
      // The whole history list is replaced with the given one, serialized by the same converter
      // the insert adapter uses.
      _stmt.bindText(5, __converters.targetHistoryToJson(nutritionTargetHistory))
      _stmt.bindLong(6, lastUpdatedTimestamp)
      _stmt.step()
      // Reads the row-change count from SQLite for the last statement on this same connection, so
      // it must run right after step() and before any other statement.
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Changes only goal, activityLevel and the timestamp. Like updateDailyTargets, it returns 0 when
   * no row with id 1 exists.
   */
  public override suspend fun updateBodyProfile(goal: String, activityLevel: String, lastUpdatedTimestamp: Long): Int =
      performSuspending(__db, false, true) { _connection ->
    _connection.prepare("UPDATE user_profile SET goal = ?, activityLevel = ?, lastUpdatedTimestamp = ? WHERE id = 1").use { _stmt ->
      _stmt.bindText(1, goal)
      _stmt.bindText(2, activityLevel)
      _stmt.bindLong(3, lastUpdatedTimestamp)
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * The subquery takes weightKg from the newest body_measurements row by timestamp. The IS NOT
   * NULL guard leaves the profile untouched when that table is empty or the newest weight is NULL.
   * For example, with measurements (timestamp 100, 80.0) and (timestamp 200, 79.5), weightKg
   * becomes 79.5 and the method returns 1 if the profile exists. It does not update
   * lastUpdatedTimestamp.
   */
  public override suspend fun syncWeightFromLatestMeasurement(): Int = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("UPDATE user_profile SET weightKg = (SELECT weightKg FROM body_measurements ORDER BY timestamp DESC LIMIT 1) WHERE id = 1 AND (SELECT weightKg FROM body_measurements ORDER BY timestamp DESC LIMIT 1) IS NOT NULL").use { _stmt ->
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * super calls the default body declared in UserProfileDao. Wrapping it in one transaction makes
   * its steps commit or roll back together, and other connections never see the intermediate
   * state.
   */
  public override suspend fun insertOrUpdateProfileWithLatestWeight(profile: UserProfile): Unit =
      performInTransactionSuspending(__db) { super.insertOrUpdateProfileWithLatestWeight(profile) }

  public companion object {
    /**
     * Returns an empty list because the Converters used here are created directly in this class
     * rather than supplied by the database builder.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
