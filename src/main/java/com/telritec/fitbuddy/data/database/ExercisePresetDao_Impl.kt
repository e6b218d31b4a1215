/*
 * Implements ExercisePresetDao on exercise_presets, like the other DAO implementations: one
 * insert and one delete adapter, reads that map rows by column name, and the instructions list
 * kept as JSON text through Converters.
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

/**
 * Each call prepares its statement on the connection Room hands out and closes it through use.
 * Writes run in a transaction through performSuspending, and reads run read-only.
 */
public class ExercisePresetDao_Impl(
  private val __db: RoomDatabase,
) : ExercisePresetDao {
  /**
   * A Converters instance owned by this DAO, used only for the instructions column.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfExercisePreset = object : EntityInsertAdapter<ExercisePreset>() {
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; any other id
    // replaces the row with that id through OR REPLACE.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `exercise_presets` (`id`,`name`,`equipment`,`createdAt`,`loggingMode`,`gifUrl`,`catalogExerciseId`,`instructions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

    // The bind indexes 1 to 8 follow the column list in createQuery, so adding a column means
    // changing both of them and readAll.
    protected override fun bind(statement: SQLiteStatement, entity: ExercisePreset) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.equipment)
      statement.bindLong(4, entity.createdAt)
      bindNullableText(statement, 5, entity.loggingMode)
      bindNullableText(statement, 6, entity.gifUrl)
      bindNullableText(statement, 7, entity.catalogExerciseId)
      // A null instructions list binds NULL; a list binds its JSON text.
      bindNullableText(statement, 8, __converters.stringListToJson(entity.instructions))
    }
  }

  /**
   * Matches by id alone, so the other fields of the preset passed to deletePreset don't matter.
   */
  private val __deleteAdapterOfExercisePreset = object : EntityDeleteOrUpdateAdapter<ExercisePreset>() {
    protected override fun createQuery(): String = "DELETE FROM `exercise_presets` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ExercisePreset) {
      statement.bindLong(1, entity.id.toLong())
    }
  }

  /**
   * The flow runs the query again whenever Room reports that exercise_presets changed, with the
   * newest createdAt first.
   */
  public override fun getAllPresets(): Flow<List<ExercisePreset>> =
      createFlow(__db, false, arrayOf("exercise_presets")) { _connection ->
    _connection.prepare("SELECT * FROM exercise_presets ORDER BY createdAt DESC").use { readAll(it) }
  }

  public override suspend fun getAllOnce(): List<ExercisePreset> = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT * FROM exercise_presets ORDER BY createdAt DESC").use { readAll(it) }
  }

  public override suspend fun insertPreset(preset: ExercisePreset): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExercisePreset.insert(_connection, preset)
  }

  public override suspend fun insertAll(presets: List<ExercisePreset>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExercisePreset.insertAndReturnIdsList(_connection, presets)
  }

  public override suspend fun deletePreset(preset: ExercisePreset): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfExercisePreset.handle(_connection, preset)
  }

  /**
   * There is no ORDER BY, so when several presets share a name, which one comes back is up to
   * SQLite.
   */
  public override suspend fun findByName(name: String): ExercisePreset? = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT * FROM exercise_presets WHERE name = ? LIMIT 1").use { _stmt ->
      _stmt.bindText(1, name)
      readAll(_stmt).firstOrNull()
    }
  }

  /**
   * One step runs the DELETE, which returns no rows.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM exercise_presets").use { it.step() }
  }

  private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindText(index, value)
  }

  /**
   * Column indexes are looked up once by name before the loop, so SELECT * works whatever the
   * column order; a missing column throws from getColumnIndexOrThrow.
   */
  private fun readAll(_stmt: SQLiteStatement): List<ExercisePreset> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfEquipment: Int = getColumnIndexOrThrow(_stmt, "equipment")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
    val _columnIndexOfLoggingMode: Int = getColumnIndexOrThrow(_stmt, "loggingMode")
    val _columnIndexOfGifUrl: Int = getColumnIndexOrThrow(_stmt, "gifUrl")
    val _columnIndexOfCatalogExerciseId: Int = getColumnIndexOrThrow(_stmt, "catalogExerciseId")
    val _columnIndexOfInstructions: Int = getColumnIndexOrThrow(_stmt, "instructions")
    val _result: MutableList<ExercisePreset> = mutableListOf()
    while (_stmt.step()) {
      // Reads NULL as null for the optional text columns; name and equipment are read with getText
      // directly.
      fun text(index: Int): String? = if (_stmt.isNull(index)) null else _stmt.getText(index)
      // Arguments go in ExercisePreset's constructor order; the id is read as a Long and narrowed
      // to Int.
      _result.add(ExercisePreset(_stmt.getLong(_columnIndexOfId).toInt(), _stmt.getText(_columnIndexOfName),
          _stmt.getText(_columnIndexOfEquipment), _stmt.getLong(_columnIndexOfCreatedAt),
          text(_columnIndexOfLoggingMode), text(_columnIndexOfGifUrl), text(_columnIndexOfCatalogExerciseId),
          __converters.jsonToStringList(text(_columnIndexOfInstructions))))
    }
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
