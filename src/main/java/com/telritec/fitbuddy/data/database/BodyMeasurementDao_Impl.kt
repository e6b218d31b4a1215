/*
 * Stores and reads body measurement rows in the body_measurements table of a Room database, and
 * keeps the weight in the user_profile row with id 1 in step with the newest measurement. Writes
 * go through two adapters built once in init. One binds all 21 columns for an insert-or-replace,
 * and the other binds only the id for a delete. Each write runs in its own transaction on a
 * connection from the shared RoomDatabase. Reads come in two kinds: Flow methods that re-run their
 * query after each write to body_measurements, and suspend methods that read once with no
 * transaction. Each read finds column positions by name and maps rows to BodyMeasurement with null
 * checks on the optional columns, while the ...AndSync methods wrap interface default bodies in
 * one transaction.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getTotalChangedRows
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements BodyMeasurementDao on the given RoomDatabase. The database is the only state that
 * every method uses. The two adapter fields are built once and reused by each write, so the SQL
 * text and binding code for inserts and deletes live in one place.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class BodyMeasurementDao_Impl(
    __db: RoomDatabase,
) : BodyMeasurementDao {
  /**
   * Every method goes through this database: for connections in performSuspending and createFlow,
   * and for the transaction in performInTransactionSuspending. It is also the source of the change
   * notifications that make the Flow queries re-run.
   */
  private val __db: RoomDatabase

  /**
   * Shared by insert and insertAll. Its SQL replaces a row with a clashing key instead of failing,
   * so inserting a measurement whose id already exists overwrites that whole row, including
   * columns the new entity leaves null.
   */
  private val __insertAdapterOfBodyMeasurement: EntityInsertAdapter<BodyMeasurement>
  /**
   * Used only by delete. It matches rows by id alone, so a BodyMeasurement whose other fields
   * differ from the stored row still deletes it. One whose id is not stored deletes nothing.
   */
  private val __deleteAdapterOfBodyMeasurement: EntityDeleteOrUpdateAdapter<BodyMeasurement>
  /**
   * Assigns the database first and then builds both adapters as anonymous objects, so the write
   * methods below only hand them a connection and an entity.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfBodyMeasurement = object : EntityInsertAdapter<BodyMeasurement>() {
      // The id goes through nullif(?, 0), so an entity with id 0 is written with a NULL id rather
      // than 0, which leaves the key for the table to assign. Any non-zero id is written as given
      // and, with OR REPLACE, replaces a stored row with that id. Example: id 0 yields a new row,
      // while id 7 overwrites row 7 if it exists.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `body_measurements` (`id`,`timestamp`,`dateString`,`weightKg`,`bmi`,`bodyFatPct`,`muscleRatePct`,`bodyWaterPct`,`boneMassKg`,`bmr`,`metabolicAge`,`visceralFat`,`subcutaneousFatPct`,`proteinMassKg`,`muscleMassKg`,`fatFreeMassKg`,`skeletalMuscleMassKg`,`waterWeightKg`,`fatMassKg`,`freescalePayloadJson`,`healthConnectRecordId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Indexes 1..21 follow the column list in the INSERT text one for one. Adding, removing or
      // reordering a column means renumbering every bind after it.
      protected override fun bind(statement: SQLiteStatement, entity: BodyMeasurement) {
        // id is an Int widened to Long for binding. timestamp, dateString and weightKg are
        // non-null in the entity, so they are bound directly without a null check.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.timestamp)
        statement.bindText(3, entity.dateString)
        statement.bindDouble(4, entity.weightKg)
        // Each nullable Double is copied to a local and bound as NULL when absent, so a missing
        // reading is stored as NULL rather than 0.0. The readers below depend on this to return
        // null for it.
        val _tmpBmi: Double? = entity.bmi
        if (_tmpBmi == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpBmi)
        }
        val _tmpBodyFatPct: Double? = entity.bodyFatPct
        if (_tmpBodyFatPct == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpBodyFatPct)
        }
        val _tmpMuscleRatePct: Double? = entity.muscleRatePct
        if (_tmpMuscleRatePct == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpMuscleRatePct)
        }
        val _tmpBodyWaterPct: Double? = entity.bodyWaterPct
        if (_tmpBodyWaterPct == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpBodyWaterPct)
        }
        val _tmpBoneMassKg: Double? = entity.boneMassKg
        if (_tmpBoneMassKg == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpBoneMassKg)
        }
        // bmr and metabolicAge are Int? in the entity. They are widened with toLong() for
        // bindLong, and the readers narrow them back with toInt().
        val _tmpBmr: Int? = entity.bmr
        if (_tmpBmr == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpBmr.toLong())
        }
        val _tmpMetabolicAge: Int? = entity.metabolicAge
        if (_tmpMetabolicAge == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpMetabolicAge.toLong())
        }
        val _tmpVisceralFat: Double? = entity.visceralFat
        if (_tmpVisceralFat == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpVisceralFat)
        }
        val _tmpSubcutaneousFatPct: Double? = entity.subcutaneousFatPct
        if (_tmpSubcutaneousFatPct == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpSubcutaneousFatPct)
        }
        val _tmpProteinMassKg: Double? = entity.proteinMassKg
        if (_tmpProteinMassKg == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpProteinMassKg)
        }
        val _tmpMuscleMassKg: Double? = entity.muscleMassKg
        if (_tmpMuscleMassKg == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpMuscleMassKg)
        }
        val _tmpFatFreeMassKg: Double? = entity.fatFreeMassKg
        if (_tmpFatFreeMassKg == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpFatFreeMassKg)
        }
        val _tmpSkeletalMuscleMassKg: Double? = entity.skeletalMuscleMassKg
        if (_tmpSkeletalMuscleMassKg == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmpSkeletalMuscleMassKg)
        }
        val _tmpWaterWeightKg: Double? = entity.waterWeightKg
        if (_tmpWaterWeightKg == null) {
          statement.bindNull(18)
        } else {
          statement.bindDouble(18, _tmpWaterWeightKg)
        }
        val _tmpFatMassKg: Double? = entity.fatMassKg
        if (_tmpFatMassKg == null) {
          statement.bindNull(19)
        } else {
          statement.bindDouble(19, _tmpFatMassKg)
        }
        // bindText returns Unit, which is non-null, so the elvis branch runs only when
        // freescalePayloadJson is null. The payload text is bound as it is, without being parsed
        // or checked.
        entity.freescalePayloadJson?.let { statement.bindText(20, it) } ?: statement.bindNull(20)
        // Same pattern at index 21: a present healthConnectRecordId is bound as text, and an
        // absent one as NULL.
        entity.healthConnectRecordId?.let { statement.bindText(21, it) } ?: statement.bindNull(21)
      }
    }
    // Delete adapter: its createQuery supplies the statement and its bind fills the single id
    // placeholder for the entity passed to handle().
    this.__deleteAdapterOfBodyMeasurement = object : EntityDeleteOrUpdateAdapter<BodyMeasurement>() {
      // Only the id is in the WHERE clause, so the entity's measurement values play no part. A
      // DELETE that matches no row changes nothing and does not raise an error.
      protected override fun createQuery(): String = "DELETE FROM `body_measurements` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BodyMeasurement) {
        // The one placeholder is the id. This bind must stay in step with the lone ? in the DELETE
        // text above.
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * Runs the insert adapter on a writable connection inside a transaction; false and true mean not
   * read-only and in a transaction. The write to body_measurements then makes the Flow queries
   * below re-run.
   */
  public override suspend fun insert(measurement: BodyMeasurement): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBodyMeasurement.insert(_connection, measurement)
  }

  /**
   * Inserts the whole list in one transaction, so if any row fails none are kept, and an empty
   * list writes nothing. Rows are written in list order under OR REPLACE, so for two entries with
   * the same non-zero id the later one wins.
   */
  public override suspend fun insertAll(measurements: List<BodyMeasurement>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBodyMeasurement.insert(_connection, measurements)
  }

  /**
   * Deletes by the entity's id through the delete adapter, in its own write transaction.
   */
  public override suspend fun delete(measurement: BodyMeasurement): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfBodyMeasurement.handle(_connection, measurement)
  }

  /**
   * Removes every measurement but leaves user_profile untouched, so the profile weight keeps its
   * current value until syncProfileWeightToLatest runs.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM body_measurements"
    // step() runs the DELETE once. use closes the statement even if step throws.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Observable list of all measurements, newest timestamp first. The Flow runs the query when
   * collected and again after each write to body_measurements, emitting a new list each time,
   * which is an empty list when the table is empty.
   */
  public override fun getAll(): Flow<List<BodyMeasurement>> {
    // The SQL text is fixed once per getAll call, outside the lambda, and reused by every re-run
    // of the Flow.
    val _sql: String = "SELECT * FROM body_measurements ORDER BY timestamp DESC"
    // false means the query is not wrapped in a transaction. The table-name array is what ties
    // re-runs to body_measurements, so a query that also read another table would need that table
    // listed here too.
    return createFlow(__db, false, arrayOf("body_measurements")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name in the prepared SELECT *, so the table's physical
        // column order does not matter. A missing column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfWeightKg: Int = getColumnIndexOrThrow(_stmt, "weightKg")
        val _columnIndexOfBmi: Int = getColumnIndexOrThrow(_stmt, "bmi")
        val _columnIndexOfBodyFatPct: Int = getColumnIndexOrThrow(_stmt, "bodyFatPct")
        val _columnIndexOfMuscleRatePct: Int = getColumnIndexOrThrow(_stmt, "muscleRatePct")
        val _columnIndexOfBodyWaterPct: Int = getColumnIndexOrThrow(_stmt, "bodyWaterPct")
        val _columnIndexOfBoneMassKg: Int = getColumnIndexOrThrow(_stmt, "boneMassKg")
        val _columnIndexOfBmr: Int = getColumnIndexOrThrow(_stmt, "bmr")
        val _columnIndexOfMetabolicAge: Int = getColumnIndexOrThrow(_stmt, "metabolicAge")
        val _columnIndexOfVisceralFat: Int = getColumnIndexOrThrow(_stmt, "visceralFat")
        val _columnIndexOfSubcutaneousFatPct: Int = getColumnIndexOrThrow(_stmt, "subcutaneousFatPct")
        val _columnIndexOfProteinMassKg: Int = getColumnIndexOrThrow(_stmt, "proteinMassKg")
        val _columnIndexOfMuscleMassKg: Int = getColumnIndexOrThrow(_stmt, "muscleMassKg")
        val _columnIndexOfFatFreeMassKg: Int = getColumnIndexOrThrow(_stmt, "fatFreeMassKg")
        val _columnIndexOfSkeletalMuscleMassKg: Int = getColumnIndexOrThrow(_stmt, "skeletalMuscleMassKg")
        val _columnIndexOfWaterWeightKg: Int = getColumnIndexOrThrow(_stmt, "waterWeightKg")
        val _columnIndexOfFatMassKg: Int = getColumnIndexOrThrow(_stmt, "fatMassKg")
        val _columnIndexOfFreescalePayloadJson: Int = getColumnIndexOrThrow(_stmt, "freescalePayloadJson")
        val _columnIndexOfHealthConnectRecordId: Int = getColumnIndexOrThrow(_stmt, "healthConnectRecordId")
        // Starts empty and grows one entry per row, so an empty table gives an empty list, never
        // null.
        val _result: MutableList<BodyMeasurement> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: BodyMeasurement
          val _tmpId: Int
          // Stored integers come back as Long and are narrowed to the entity's Int with toInt().
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpWeightKg: Double
          _tmpWeightKg = _stmt.getDouble(_columnIndexOfWeightKg)
          // Optional columns are tested with isNull before reading, because SQLite's getDouble on
          // a NULL column gives 0.0. Without the check, a missing body fat value would come back
          // as 0.0 instead of null.
          val _tmpBmi: Double?
          if (_stmt.isNull(_columnIndexOfBmi)) {
            _tmpBmi = null
          } else {
            _tmpBmi = _stmt.getDouble(_columnIndexOfBmi)
          }
          val _tmpBodyFatPct: Double?
          if (_stmt.isNull(_columnIndexOfBodyFatPct)) {
            _tmpBodyFatPct = null
          } else {
            _tmpBodyFatPct = _stmt.getDouble(_columnIndexOfBodyFatPct)
          }
          val _tmpMuscleRatePct: Double?
          if (_stmt.isNull(_columnIndexOfMuscleRatePct)) {
            _tmpMuscleRatePct = null
          } else {
            _tmpMuscleRatePct = _stmt.getDouble(_columnIndexOfMuscleRatePct)
          }
          val _tmpBodyWaterPct: Double?
          if (_stmt.isNull(_columnIndexOfBodyWaterPct)) {
            _tmpBodyWaterPct = null
          } else {
            _tmpBodyWaterPct = _stmt.getDouble(_columnIndexOfBodyWaterPct)
          }
          val _tmpBoneMassKg: Double?
          if (_stmt.isNull(_columnIndexOfBoneMassKg)) {
            _tmpBoneMassKg = null
          } else {
            _tmpBoneMassKg = _stmt.getDouble(_columnIndexOfBoneMassKg)
          }
          // Integer optionals follow the same rule, so an absent bmr stays null instead of turning
          // into 0.
          val _tmpBmr: Int?
          if (_stmt.isNull(_columnIndexOfBmr)) {
            _tmpBmr = null
          } else {
            _tmpBmr = _stmt.getLong(_columnIndexOfBmr).toInt()
          }
          val _tmpMetabolicAge: Int?
          if (_stmt.isNull(_columnIndexOfMetabolicAge)) {
            _tmpMetabolicAge = null
          } else {
            _tmpMetabolicAge = _stmt.getLong(_columnIndexOfMetabolicAge).toInt()
          }
          val _tmpVisceralFat: Double?
          if (_stmt.isNull(_columnIndexOfVisceralFat)) {
            _tmpVisceralFat = null
          } else {
            _tmpVisceralFat = _stmt.getDouble(_columnIndexOfVisceralFat)
          }
          val _tmpSubcutaneousFatPct: Double?
          if (_stmt.isNull(_columnIndexOfSubcutaneousFatPct)) {
            _tmpSubcutaneousFatPct = null
          } else {
            _tmpSubcutaneousFatPct = _stmt.getDouble(_columnIndexOfSubcutaneousFatPct)
          }
          val _tmpProteinMassKg: Double?
          if (_stmt.isNull(_columnIndexOfProteinMassKg)) {
            _tmpProteinMassKg = null
          } else {
            _tmpProteinMassKg = _stmt.getDouble(_columnIndexOfProteinMassKg)
          }
          val _tmpMuscleMassKg: Double?
          if (_stmt.isNull(_columnIndexOfMuscleMassKg)) {
            _tmpMuscleMassKg = null
          } else {
            _tmpMuscleMassKg = _stmt.getDouble(_columnIndexOfMuscleMassKg)
          }
          val _tmpFatFreeMassKg: Double?
          if (_stmt.isNull(_columnIndexOfFatFreeMassKg)) {
            _tmpFatFreeMassKg = null
          } else {
            _tmpFatFreeMassKg = _stmt.getDouble(_columnIndexOfFatFreeMassKg)
          }
          val _tmpSkeletalMuscleMassKg: Double?
          if (_stmt.isNull(_columnIndexOfSkeletalMuscleMassKg)) {
            _tmpSkeletalMuscleMassKg = null
          } else {
            _tmpSkeletalMuscleMassKg = _stmt.getDouble(_columnIndexOfSkeletalMuscleMassKg)
          }
          val _tmpWaterWeightKg: Double?
          if (_stmt.isNull(_columnIndexOfWaterWeightKg)) {
            _tmpWaterWeightKg = null
          } else {
            _tmpWaterWeightKg = _stmt.getDouble(_columnIndexOfWaterWeightKg)
          }
          val _tmpFatMassKg: Double?
          if (_stmt.isNull(_columnIndexOfFatMassKg)) {
            _tmpFatMassKg = null
          } else {
            _tmpFatMassKg = _stmt.getDouble(_columnIndexOfFatMassKg)
          }
          // Arguments are positional and must match the BodyMeasurement constructor order. The two
          // text columns are read inline with the same null test.
          _item =
              BodyMeasurement(_tmpId,_tmpTimestamp,_tmpDateString,_tmpWeightKg,_tmpBmi,_tmpBodyFatPct,_tmpMuscleRatePct,_tmpBodyWaterPct,_tmpBoneMassKg,_tmpBmr,_tmpMetabolicAge,_tmpVisceralFat,_tmpSubcutaneousFatPct,_tmpProteinMassKg,_tmpMuscleMassKg,_tmpFatFreeMassKg,_tmpSkeletalMuscleMassKg,_tmpWaterWeightKg,_tmpFatMassKg,if (_stmt.isNull(_columnIndexOfFreescalePayloadJson)) null else _stmt.getText(_columnIndexOfFreescalePayloadJson),if (_stmt.isNull(_columnIndexOfHealthConnectRecordId)) null else _stmt.getText(_columnIndexOfHealthConnectRecordId))
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally frees the statement whether the mapping finishes or a column lookup
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the newest measurement, or null when the table is empty. It emits again after any write
   * to body_measurements, even one that leaves the same row newest, so collectors can see repeated
   * equal values.
   */
  public override fun getLatest(): Flow<BodyMeasurement?> {
    // LIMIT 1 after ORDER BY timestamp DESC keeps one row. If two rows share the top timestamp,
    // the SQL does not fix which of them comes back.
    val _sql: String = "SELECT * FROM body_measurements ORDER BY timestamp DESC LIMIT 1"
    return createFlow(__db, false, arrayOf("body_measurements")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfWeightKg: Int = getColumnIndexOrThrow(_stmt, "weightKg")
        val _columnIndexOfBmi: Int = getColumnIndexOrThrow(_stmt, "bmi")
        val _columnIndexOfBodyFatPct: Int = getColumnIndexOrThrow(_stmt, "bodyFatPct")
        val _columnIndexOfMuscleRatePct: Int = getColumnIndexOrThrow(_stmt, "muscleRatePct")
        val _columnIndexOfBodyWaterPct: Int = getColumnIndexOrThrow(_stmt, "bodyWaterPct")
        val _columnIndexOfBoneMassKg: Int = getColumnIndexOrThrow(_stmt, "boneMassKg")
        val _columnIndexOfBmr: Int = getColumnIndexOrThrow(_stmt, "bmr")
        val _columnIndexOfMetabolicAge: Int = getColumnIndexOrThrow(_stmt, "metabolicAge")
        val _columnIndexOfVisceralFat: Int = getColumnIndexOrThrow(_stmt, "visceralFat")
        val _columnIndexOfSubcutaneousFatPct: Int = getColumnIndexOrThrow(_stmt, "subcutaneousFatPct")
        val _columnIndexOfProteinMassKg: Int = getColumnIndexOrThrow(_stmt, "proteinMassKg")
        val _columnIndexOfMuscleMassKg: Int = getColumnIndexOrThrow(_stmt, "muscleMassKg")
        val _columnIndexOfFatFreeMassKg: Int = getColumnIndexOrThrow(_stmt, "fatFreeMassKg")
        val _columnIndexOfSkeletalMuscleMassKg: Int = getColumnIndexOrThrow(_stmt, "skeletalMuscleMassKg")
        val _columnIndexOfWaterWeightKg: Int = getColumnIndexOrThrow(_stmt, "waterWeightKg")
        val _columnIndexOfFatMassKg: Int = getColumnIndexOrThrow(_stmt, "fatMassKg")
        val _columnIndexOfFreescalePayloadJson: Int = getColumnIndexOrThrow(_stmt, "freescalePayloadJson")
        val _columnIndexOfHealthConnectRecordId: Int = getColumnIndexOrThrow(_stmt, "healthConnectRecordId")
        // One step() is enough because LIMIT 1 yields at most one row. When step() returns false
        // there is no row, and the result is null.
        val _result: BodyMeasurement?
        if (_stmt.step()) {
          // Builds the entity inline in constructor order, with the same isNull tests on every
          // optional column as the list readers use.
          _result = BodyMeasurement(_stmt.getLong(_columnIndexOfId).toInt(),_stmt.getLong(_columnIndexOfTimestamp),_stmt.getText(_columnIndexOfDateString),_stmt.getDouble(_columnIndexOfWeightKg),if (_stmt.isNull(_columnIndexOfBmi)) null else _stmt.getDouble(_columnIndexOfBmi),if (_stmt.isNull(_columnIndexOfBodyFatPct)) null else _stmt.getDouble(_columnIndexOfBodyFatPct),if (_stmt.isNull(_columnIndexOfMuscleRatePct)) null else _stmt.getDouble(_columnIndexOfMuscleRatePct),if (_stmt.isNull(_columnIndexOfBodyWaterPct)) null else _stmt.getDouble(_columnIndexOfBodyWaterPct),if (_stmt.isNull(_columnIndexOfBoneMassKg)) null else _stmt.getDouble(_columnIndexOfBoneMassKg),if (_stmt.isNull(_columnIndexOfBmr)) null else _stmt.getLong(_columnIndexOfBmr).toInt(),if (_stmt.isNull(_columnIndexOfMetabolicAge)) null else _stmt.getLong(_columnIndexOfMetabolicAge).toInt(),if (_stmt.isNull(_columnIndexOfVisceralFat)) null else _stmt.getDouble(_columnIndexOfVisceralFat),if (_stmt.isNull(_columnIndexOfSubcutaneousFatPct)) null else _stmt.getDouble(_columnIndexOfSubcutaneousFatPct),if (_stmt.isNull(_columnIndexOfProteinMassKg)) null else _stmt.getDouble(_columnIndexOfProteinMassKg),if (_stmt.isNull(_columnIndexOfMuscleMassKg)) null else _stmt.getDouble(_columnIndexOfMuscleMassKg),if (_stmt.isNull(_columnIndexOfFatFreeMassKg)) null else _stmt.getDouble(_columnIndexOfFatFreeMassKg),if (_stmt.isNull(_columnIndexOfSkeletalMuscleMassKg)) null else _stmt.getDouble(_columnIndexOfSkeletalMuscleMassKg),if (_stmt.isNull(_columnIndexOfWaterWeightKg)) null else _stmt.getDouble(_columnIndexOfWaterWeightKg),if (_stmt.isNull(_columnIndexOfFatMassKg)) null else _stmt.getDouble(_columnIndexOfFatMassKg),if (_stmt.isNull(_columnIndexOfFreescalePayloadJson)) null else _stmt.getText(_columnIndexOfFreescalePayloadJson),if (_stmt.isNull(_columnIndexOfHealthConnectRecordId)) null else _stmt.getText(_columnIndexOfHealthConnectRecordId))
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
   * One-shot lookup by exact timestamp on a read-only connection (true) with no transaction
   * (false). It returns null when no row has that timestamp.
   */
  public override suspend fun getByTimestamp(timestamp: Long): BodyMeasurement? {
    // Only equality is tested, so a timestamp that differs by any amount finds nothing. If several
    // rows share the timestamp, one of them is returned with no set order.
    val _sql: String = "SELECT * FROM body_measurements WHERE timestamp = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The timestamp is bound before the first step(), which is when the query actually runs.
        // The column lookups that follow only need the prepared statement.
        _stmt.bindLong(1, timestamp)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfWeightKg: Int = getColumnIndexOrThrow(_stmt, "weightKg")
        val _columnIndexOfBmi: Int = getColumnIndexOrThrow(_stmt, "bmi")
        val _columnIndexOfBodyFatPct: Int = getColumnIndexOrThrow(_stmt, "bodyFatPct")
        val _columnIndexOfMuscleRatePct: Int = getColumnIndexOrThrow(_stmt, "muscleRatePct")
        val _columnIndexOfBodyWaterPct: Int = getColumnIndexOrThrow(_stmt, "bodyWaterPct")
        val _columnIndexOfBoneMassKg: Int = getColumnIndexOrThrow(_stmt, "boneMassKg")
        val _columnIndexOfBmr: Int = getColumnIndexOrThrow(_stmt, "bmr")
        val _columnIndexOfMetabolicAge: Int = getColumnIndexOrThrow(_stmt, "metabolicAge")
        val _columnIndexOfVisceralFat: Int = getColumnIndexOrThrow(_stmt, "visceralFat")
        val _columnIndexOfSubcutaneousFatPct: Int = getColumnIndexOrThrow(_stmt, "subcutaneousFatPct")
        val _columnIndexOfProteinMassKg: Int = getColumnIndexOrThrow(_stmt, "proteinMassKg")
        val _columnIndexOfMuscleMassKg: Int = getColumnIndexOrThrow(_stmt, "muscleMassKg")
        val _columnIndexOfFatFreeMassKg: Int = getColumnIndexOrThrow(_stmt, "fatFreeMassKg")
        val _columnIndexOfSkeletalMuscleMassKg: Int = getColumnIndexOrThrow(_stmt, "skeletalMuscleMassKg")
        val _columnIndexOfWaterWeightKg: Int = getColumnIndexOrThrow(_stmt, "waterWeightKg")
        val _columnIndexOfFatMassKg: Int = getColumnIndexOrThrow(_stmt, "fatMassKg")
        val _columnIndexOfFreescalePayloadJson: Int = getColumnIndexOrThrow(_stmt, "freescalePayloadJson")
        val _columnIndexOfHealthConnectRecordId: Int = getColumnIndexOrThrow(_stmt, "healthConnectRecordId")
        // As in getLatest, the missing-row case becomes null rather than an exception.
        val _result: BodyMeasurement?
        if (_stmt.step()) {
          _result = BodyMeasurement(_stmt.getLong(_columnIndexOfId).toInt(),_stmt.getLong(_columnIndexOfTimestamp),_stmt.getText(_columnIndexOfDateString),_stmt.getDouble(_columnIndexOfWeightKg),if (_stmt.isNull(_columnIndexOfBmi)) null else _stmt.getDouble(_columnIndexOfBmi),if (_stmt.isNull(_columnIndexOfBodyFatPct)) null else _stmt.getDouble(_columnIndexOfBodyFatPct),if (_stmt.isNull(_columnIndexOfMuscleRatePct)) null else _stmt.getDouble(_columnIndexOfMuscleRatePct),if (_stmt.isNull(_columnIndexOfBodyWaterPct)) null else _stmt.getDouble(_columnIndexOfBodyWaterPct),if (_stmt.isNull(_columnIndexOfBoneMassKg)) null else _stmt.getDouble(_columnIndexOfBoneMassKg),if (_stmt.isNull(_columnIndexOfBmr)) null else _stmt.getLong(_columnIndexOfBmr).toInt(),if (_stmt.isNull(_columnIndexOfMetabolicAge)) null else _stmt.getLong(_columnIndexOfMetabolicAge).toInt(),if (_stmt.isNull(_columnIndexOfVisceralFat)) null else _stmt.getDouble(_columnIndexOfVisceralFat),if (_stmt.isNull(_columnIndexOfSubcutaneousFatPct)) null else _stmt.getDouble(_columnIndexOfSubcutaneousFatPct),if (_stmt.isNull(_columnIndexOfProteinMassKg)) null else _stmt.getDouble(_columnIndexOfProteinMassKg),if (_stmt.isNull(_columnIndexOfMuscleMassKg)) null else _stmt.getDouble(_columnIndexOfMuscleMassKg),if (_stmt.isNull(_columnIndexOfFatFreeMassKg)) null else _stmt.getDouble(_columnIndexOfFatFreeMassKg),if (_stmt.isNull(_columnIndexOfSkeletalMuscleMassKg)) null else _stmt.getDouble(_columnIndexOfSkeletalMuscleMassKg),if (_stmt.isNull(_columnIndexOfWaterWeightKg)) null else _stmt.getDouble(_columnIndexOfWaterWeightKg),if (_stmt.isNull(_columnIndexOfFatMassKg)) null else _stmt.getDouble(_columnIndexOfFatMassKg),if (_stmt.isNull(_columnIndexOfFreescalePayloadJson)) null else _stmt.getText(_columnIndexOfFreescalePayloadJson),if (_stmt.isNull(_columnIndexOfHealthConnectRecordId)) null else _stmt.getText(_columnIndexOfHealthConnectRecordId))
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
   * Copies the weight of the newest measurement into the user_profile row with id 1 and sets
   * lastUpdatedTimestamp, in one write transaction. COALESCE keeps the current profile weight when
   * body_measurements is empty, because the subquery then yields NULL. Example: a newest row of
   * 72.4 sets the profile weightKg to 72.4. With no rows, the weight stays as it was but the
   * timestamp still changes.
   */
  public override suspend fun syncProfileWeightToLatest(lastUpdatedTimestamp: Long): Int = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("UPDATE user_profile SET weightKg = COALESCE((SELECT weightKg FROM body_measurements ORDER BY timestamp DESC LIMIT 1), weightKg), lastUpdatedTimestamp = ? WHERE id = 1").use { _stmt ->
      _stmt.bindLong(1, lastUpdatedTimestamp)
      // step() runs the UPDATE. It returns no rows, so its result is not used.
      _stmt.step()
      // Returns how many rows the UPDATE changed: 1 when a profile row with id 1 exists and 0 when
      // it does not. This lets a caller tell whether there was a profile to sync.
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Runs the interface's default insertAndSync body inside one transaction, so its steps commit
   * together, or are all rolled back if an exception escapes.
   */
  public override suspend fun insertAndSync(measurement: BodyMeasurement, lastUpdatedTimestamp: Long): Unit =
      performInTransactionSuspending(__db) { super.insertAndSync(measurement, lastUpdatedTimestamp) }

  /**
   * Same wrapping for the list variant: the interface body runs in one transaction that commits or
   * rolls back as a whole.
   */
  public override suspend fun insertAllAndSync(measurements: List<BodyMeasurement>, lastUpdatedTimestamp: Long): Unit =
      performInTransactionSuspending(__db) { super.insertAllAndSync(measurements, lastUpdatedTimestamp) }

  /**
   * Wraps the interface's deleteAndSync in one transaction, so a failure partway leaves none of
   * its steps applied.
   */
  public override suspend fun deleteAndSync(measurement: BodyMeasurement, lastUpdatedTimestamp: Long): Unit =
      performInTransactionSuspending(__db) { super.deleteAndSync(measurement, lastUpdatedTimestamp) }

  /**
   * Returns the Boolean from the interface's upsertByTimestampAndSync, computed inside one
   * transaction. An exception rolls the transaction back and reaches the caller in place of a
   * result.
   */
  public override suspend fun upsertByTimestampAndSync(measurement: BodyMeasurement, lastUpdatedTimestamp: Long): Boolean =
      performInTransactionSuspending(__db) { super.upsertByTimestampAndSync(measurement, lastUpdatedTimestamp) }

  /**
   * Observable list of the newest limit measurements, queried again after each write to
   * body_measurements.
   */
  public override fun getRecent(limit: Int): Flow<List<BodyMeasurement>> {
    // The limit is bound as a parameter rather than built into the text. In SQLite a LIMIT of 0
    // gives an empty list and a negative LIMIT means no limit, so getRecent(-1) returns every row,
    // as getAll does.
    val _sql: String = "SELECT * FROM body_measurements ORDER BY timestamp DESC LIMIT ?"
    return createFlow(__db, false, arrayOf("body_measurements")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Position of the one placeholder. It is 1 because SQLite counts parameters from 1.
        var _argIndex: Int = 1
        // limit is widened to Long for bindLong. It is bound again on every re-run, so the value
        // captured when getRecent was called stays fixed for the Flow's lifetime.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfWeightKg: Int = getColumnIndexOrThrow(_stmt, "weightKg")
        val _columnIndexOfBmi: Int = getColumnIndexOrThrow(_stmt, "bmi")
        val _columnIndexOfBodyFatPct: Int = getColumnIndexOrThrow(_stmt, "bodyFatPct")
        val _columnIndexOfMuscleRatePct: Int = getColumnIndexOrThrow(_stmt, "muscleRatePct")
        val _columnIndexOfBodyWaterPct: Int = getColumnIndexOrThrow(_stmt, "bodyWaterPct")
        val _columnIndexOfBoneMassKg: Int = getColumnIndexOrThrow(_stmt, "boneMassKg")
        val _columnIndexOfBmr: Int = getColumnIndexOrThrow(_stmt, "bmr")
        val _columnIndexOfMetabolicAge: Int = getColumnIndexOrThrow(_stmt, "metabolicAge")
        val _columnIndexOfVisceralFat: Int = getColumnIndexOrThrow(_stmt, "visceralFat")
        val _columnIndexOfSubcutaneousFatPct: Int = getColumnIndexOrThrow(_stmt, "subcutaneousFatPct")
        val _columnIndexOfProteinMassKg: Int = getColumnIndexOrThrow(_stmt, "proteinMassKg")
        val _columnIndexOfMuscleMassKg: Int = getColumnIndexOrThrow(_stmt, "muscleMassKg")
        val _columnIndexOfFatFreeMassKg: Int = getColumnIndexOrThrow(_stmt, "fatFreeMassKg")
        val _columnIndexOfSkeletalMuscleMassKg: Int = getColumnIndexOrThrow(_stmt, "skeletalMuscleMassKg")
        val _columnIndexOfWaterWeightKg: Int = getColumnIndexOrThrow(_stmt, "waterWeightKg")
        val _columnIndexOfFatMassKg: Int = getColumnIndexOrThrow(_stmt, "fatMassKg")
        val _columnIndexOfFreescalePayloadJson: Int = getColumnIndexOrThrow(_stmt, "freescalePayloadJson")
        val _columnIndexOfHealthConnectRecordId: Int = getColumnIndexOrThrow(_stmt, "healthConnectRecordId")
        // Rows arrive newest first, so index 0 of the list is the latest measurement within the
        // limit.
        val _result: MutableList<BodyMeasurement> = mutableListOf()
        while (_stmt.step()) {
          val _item: BodyMeasurement
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpWeightKg: Double
          _tmpWeightKg = _stmt.getDouble(_columnIndexOfWeightKg)
          val _tmpBmi: Double?
          if (_stmt.isNull(_columnIndexOfBmi)) {
            _tmpBmi = null
          } else {
            _tmpBmi = _stmt.getDouble(_columnIndexOfBmi)
          }
          val _tmpBodyFatPct: Double?
          if (_stmt.isNull(_columnIndexOfBodyFatPct)) {
            _tmpBodyFatPct = null
          } else {
            _tmpBodyFatPct = _stmt.getDouble(_columnIndexOfBodyFatPct)
          }
          val _tmpMuscleRatePct: Double?
          if (_stmt.isNull(_columnIndexOfMuscleRatePct)) {
            _tmpMuscleRatePct = null
          } else {
            _tmpMuscleRatePct = _stmt.getDouble(_columnIndexOfMuscleRatePct)
          }
          val _tmpBodyWaterPct: Double?
          if (_stmt.isNull(_columnIndexOfBodyWaterPct)) {
            _tmpBodyWaterPct = null
          } else {
            _tmpBodyWaterPct = _stmt.getDouble(_columnIndexOfBodyWaterPct)
          }
          val _tmpBoneMassKg: Double?
          if (_stmt.isNull(_columnIndexOfBoneMassKg)) {
            _tmpBoneMassKg = null
          } else {
            _tmpBoneMassKg = _stmt.getDouble(_columnIndexOfBoneMassKg)
          }
          val _tmpBmr: Int?
          if (_stmt.isNull(_columnIndexOfBmr)) {
            _tmpBmr = null
          } else {
            _tmpBmr = _stmt.getLong(_columnIndexOfBmr).toInt()
          }
          val _tmpMetabolicAge: Int?
          if (_stmt.isNull(_columnIndexOfMetabolicAge)) {
            _tmpMetabolicAge = null
          } else {
            _tmpMetabolicAge = _stmt.getLong(_columnIndexOfMetabolicAge).toInt()
          }
          val _tmpVisceralFat: Double?
          if (_stmt.isNull(_columnIndexOfVisceralFat)) {
            _tmpVisceralFat = null
          } else {
            _tmpVisceralFat = _stmt.getDouble(_columnIndexOfVisceralFat)
          }
          val _tmpSubcutaneousFatPct: Double?
          if (_stmt.isNull(_columnIndexOfSubcutaneousFatPct)) {
            _tmpSubcutaneousFatPct = null
          } else {
            _tmpSubcutaneousFatPct = _stmt.getDouble(_columnIndexOfSubcutaneousFatPct)
          }
          val _tmpProteinMassKg: Double?
          if (_stmt.isNull(_columnIndexOfProteinMassKg)) {
            _tmpProteinMassKg = null
          } else {
            _tmpProteinMassKg = _stmt.getDouble(_columnIndexOfProteinMassKg)
          }
          val _tmpMuscleMassKg: Double?
          if (_stmt.isNull(_columnIndexOfMuscleMassKg)) {
            _tmpMuscleMassKg = null
          } else {
            _tmpMuscleMassKg = _stmt.getDouble(_columnIndexOfMuscleMassKg)
          }
          val _tmpFatFreeMassKg: Double?
          if (_stmt.isNull(_columnIndexOfFatFreeMassKg)) {
            _tmpFatFreeMassKg = null
          } else {
            _tmpFatFreeMassKg = _stmt.getDouble(_columnIndexOfFatFreeMassKg)
          }
          val _tmpSkeletalMuscleMassKg: Double?
          if (_stmt.isNull(_columnIndexOfSkeletalMuscleMassKg)) {
            _tmpSkeletalMuscleMassKg = null
          } else {
            _tmpSkeletalMuscleMassKg = _stmt.getDouble(_columnIndexOfSkeletalMuscleMassKg)
          }
          val _tmpWaterWeightKg: Double?
          if (_stmt.isNull(_columnIndexOfWaterWeightKg)) {
            _tmpWaterWeightKg = null
          } else {
            _tmpWaterWeightKg = _stmt.getDouble(_columnIndexOfWaterWeightKg)
          }
          val _tmpFatMassKg: Double?
          if (_stmt.isNull(_columnIndexOfFatMassKg)) {
            _tmpFatMassKg = null
          } else {
            _tmpFatMassKg = _stmt.getDouble(_columnIndexOfFatMassKg)
          }
          _item =
              BodyMeasurement(_tmpId,_tmpTimestamp,_tmpDateString,_tmpWeightKg,_tmpBmi,_tmpBodyFatPct,_tmpMuscleRatePct,_tmpBodyWaterPct,_tmpBoneMassKg,_tmpBmr,_tmpMetabolicAge,_tmpVisceralFat,_tmpSubcutaneousFatPct,_tmpProteinMassKg,_tmpMuscleMassKg,_tmpFatFreeMassKg,_tmpSkeletalMuscleMassKg,_tmpWaterWeightKg,_tmpFatMassKg,if (_stmt.isNull(_columnIndexOfFreescalePayloadJson)) null else _stmt.getText(_columnIndexOfFreescalePayloadJson),if (_stmt.isNull(_columnIndexOfHealthConnectRecordId)) null else _stmt.getText(_columnIndexOfHealthConnectRecordId))
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read of every measurement, newest first, for callers that need a snapshot rather than
   * updates. It maps rows as getAll does, but on a read-only connection with no transaction and no
   * re-runs.
   */
  public override suspend fun getAllOnce(): List<BodyMeasurement> {
    val _sql: String = "SELECT * FROM body_measurements ORDER BY timestamp DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDateString: Int = getColumnIndexOrThrow(_stmt, "dateString")
        val _columnIndexOfWeightKg: Int = getColumnIndexOrThrow(_stmt, "weightKg")
        val _columnIndexOfBmi: Int = getColumnIndexOrThrow(_stmt, "bmi")
        val _columnIndexOfBodyFatPct: Int = getColumnIndexOrThrow(_stmt, "bodyFatPct")
        val _columnIndexOfMuscleRatePct: Int = getColumnIndexOrThrow(_stmt, "muscleRatePct")
        val _columnIndexOfBodyWaterPct: Int = getColumnIndexOrThrow(_stmt, "bodyWaterPct")
        val _columnIndexOfBoneMassKg: Int = getColumnIndexOrThrow(_stmt, "boneMassKg")
        val _columnIndexOfBmr: Int = getColumnIndexOrThrow(_stmt, "bmr")
        val _columnIndexOfMetabolicAge: Int = getColumnIndexOrThrow(_stmt, "metabolicAge")
        val _columnIndexOfVisceralFat: Int = getColumnIndexOrThrow(_stmt, "visceralFat")
        val _columnIndexOfSubcutaneousFatPct: Int = getColumnIndexOrThrow(_stmt, "subcutaneousFatPct")
        val _columnIndexOfProteinMassKg: Int = getColumnIndexOrThrow(_stmt, "proteinMassKg")
        val _columnIndexOfMuscleMassKg: Int = getColumnIndexOrThrow(_stmt, "muscleMassKg")
        val _columnIndexOfFatFreeMassKg: Int = getColumnIndexOrThrow(_stmt, "fatFreeMassKg")
        val _columnIndexOfSkeletalMuscleMassKg: Int = getColumnIndexOrThrow(_stmt, "skeletalMuscleMassKg")
        val _columnIndexOfWaterWeightKg: Int = getColumnIndexOrThrow(_stmt, "waterWeightKg")
        val _columnIndexOfFatMassKg: Int = getColumnIndexOrThrow(_stmt, "fatMassKg")
        val _columnIndexOfFreescalePayloadJson: Int = getColumnIndexOrThrow(_stmt, "freescalePayloadJson")
        val _columnIndexOfHealthConnectRecordId: Int = getColumnIndexOrThrow(_stmt, "healthConnectRecordId")
        // Starts empty, so an empty table yields an empty list, never null.
        val _result: MutableList<BodyMeasurement> = mutableListOf()
        while (_stmt.step()) {
          val _item: BodyMeasurement
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpDateString: String
          _tmpDateString = _stmt.getText(_columnIndexOfDateString)
          val _tmpWeightKg: Double
          _tmpWeightKg = _stmt.getDouble(_columnIndexOfWeightKg)
          val _tmpBmi: Double?
          if (_stmt.isNull(_columnIndexOfBmi)) {
            _tmpBmi = null
          } else {
            _tmpBmi = _stmt.getDouble(_columnIndexOfBmi)
          }
          val _tmpBodyFatPct: Double?
          if (_stmt.isNull(_columnIndexOfBodyFatPct)) {
            _tmpBodyFatPct = null
          } else {
            _tmpBodyFatPct = _stmt.getDouble(_columnIndexOfBodyFatPct)
          }
          val _tmpMuscleRatePct: Double?
          if (_stmt.isNull(_columnIndexOfMuscleRatePct)) {
            _tmpMuscleRatePct = null
          } else {
            _tmpMuscleRatePct = _stmt.getDouble(_columnIndexOfMuscleRatePct)
          }
          val _tmpBodyWaterPct: Double?
          if (_stmt.isNull(_columnIndexOfBodyWaterPct)) {
            _tmpBodyWaterPct = null
          } else {
            _tmpBodyWaterPct = _stmt.getDouble(_columnIndexOfBodyWaterPct)
          }
          val _tmpBoneMassKg: Double?
          if (_stmt.isNull(_columnIndexOfBoneMassKg)) {
            _tmpBoneMassKg = null
          } else {
            _tmpBoneMassKg = _stmt.getDouble(_columnIndexOfBoneMassKg)
          }
          val _tmpBmr: Int?
          if (_stmt.isNull(_columnIndexOfBmr)) {
            _tmpBmr = null
          } else {
            _tmpBmr = _stmt.getLong(_columnIndexOfBmr).toInt()
          }
          val _tmpMetabolicAge: Int?
          if (_stmt.isNull(_columnIndexOfMetabolicAge)) {
            _tmpMetabolicAge = null
          } else {
            _tmpMetabolicAge = _stmt.getLong(_columnIndexOfMetabolicAge).toInt()
          }
          val _tmpVisceralFat: Double?
          if (_stmt.isNull(_columnIndexOfVisceralFat)) {
            _tmpVisceralFat = null
          } else {
            _tmpVisceralFat = _stmt.getDouble(_columnIndexOfVisceralFat)
          }
          val _tmpSubcutaneousFatPct: Double?
          if (_stmt.isNull(_columnIndexOfSubcutaneousFatPct)) {
            _tmpSubcutaneousFatPct = null
          } else {
            _tmpSubcutaneousFatPct = _stmt.getDouble(_columnIndexOfSubcutaneousFatPct)
          }
          val _tmpProteinMassKg: Double?
          if (_stmt.isNull(_columnIndexOfProteinMassKg)) {
            _tmpProteinMassKg = null
          } else {
            _tmpProteinMassKg = _stmt.getDouble(_columnIndexOfProteinMassKg)
          }
          val _tmpMuscleMassKg: Double?
          if (_stmt.isNull(_columnIndexOfMuscleMassKg)) {
            _tmpMuscleMassKg = null
          } else {
            _tmpMuscleMassKg = _stmt.getDouble(_columnIndexOfMuscleMassKg)
          }
          val _tmpFatFreeMassKg: Double?
          if (_stmt.isNull(_columnIndexOfFatFreeMassKg)) {
            _tmpFatFreeMassKg = null
          } else {
            _tmpFatFreeMassKg = _stmt.getDouble(_columnIndexOfFatFreeMassKg)
          }
          val _tmpSkeletalMuscleMassKg: Double?
          if (_stmt.isNull(_columnIndexOfSkeletalMuscleMassKg)) {
            _tmpSkeletalMuscleMassKg = null
          } else {
            _tmpSkeletalMuscleMassKg = _stmt.getDouble(_columnIndexOfSkeletalMuscleMassKg)
          }
          val _tmpWaterWeightKg: Double?
          if (_stmt.isNull(_columnIndexOfWaterWeightKg)) {
            _tmpWaterWeightKg = null
          } else {
            _tmpWaterWeightKg = _stmt.getDouble(_columnIndexOfWaterWeightKg)
          }
          val _tmpFatMassKg: Double?
          if (_stmt.isNull(_columnIndexOfFatMassKg)) {
            _tmpFatMassKg = null
          } else {
            _tmpFatMassKg = _stmt.getDouble(_columnIndexOfFatMassKg)
          }
          _item =
              BodyMeasurement(_tmpId,_tmpTimestamp,_tmpDateString,_tmpWeightKg,_tmpBmi,_tmpBodyFatPct,_tmpMuscleRatePct,_tmpBodyWaterPct,_tmpBoneMassKg,_tmpBmr,_tmpMetabolicAge,_tmpVisceralFat,_tmpSubcutaneousFatPct,_tmpProteinMassKg,_tmpMuscleMassKg,_tmpFatFreeMassKg,_tmpSkeletalMuscleMassKg,_tmpWaterWeightKg,_tmpFatMassKg,if (_stmt.isNull(_columnIndexOfFreescalePayloadJson)) null else _stmt.getText(_columnIndexOfFreescalePayloadJson),if (_stmt.isNull(_columnIndexOfHealthConnectRecordId)) null else _stmt.getText(_columnIndexOfHealthConnectRecordId))
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Number of stored measurements, read once on a read-only connection.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM body_measurements"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always produces one row, so the else branch that yields 0 is a fallback. Column
        // 0 holds the count because the SELECT has a single expression.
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
   * The companion reports the type converters this DAO needs. The list is empty because every
   * column maps directly to a Long, Double or String value, or to NULL.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
