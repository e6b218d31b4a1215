/*
 * Maps one input to one output, with the mapping chosen by the kind fixed at construction. The
 * mappings cover entity rows to their ids, a byte to hex text, Triple fields, and entity
 * rows to an id paired with a key. They also cover a layout property setup and three
 * BodyMeasurement reads over a SqlConnection. invoke casts its argument to the type its kind
 * expects, so a wrong type throws ClassCastException.
 */
package unnamed;
import androidx.sqlite.SQLiteConnection;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.BodyMeasurementDao_Impl;
import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.ExercisePreset;
import com.telritec.fitbuddy.data.database.ExerciseUsage;
import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.MealFood;
import com.telritec.fitbuddy.data.database.MealPreset;
import com.telritec.fitbuddy.data.database.SavedFood;
import com.telritec.fitbuddy.data.database.WaterLog;
import com.telritec.fitbuddy.data.database.WorkoutExercise;
import com.telritec.fitbuddy.data.database.WorkoutSession;

import java.util.Arrays;

public final class DataMapper implements Function1
{
    /**
     * Values 0 through 28 each select a case. Any other value, negative ones included, falls to
     * the default and reads the body measurement row count.
     */
    public final int kind;

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // No field other than kind affects the result, so one instance always performs the same
        // mapping.
        switch (kind) {
            case 0:
                {
                    FoodLog log = (FoodLog) p0;
                    // getClass is called only to fail fast with NullPointerException on a null
                    // row. The entity and record cases below use the same guard.
                    log.getClass();
                    return log.getId();
                }
            case 1:
                {
                    WorkoutExercise exercise = (WorkoutExercise) p0;
                    exercise.getClass();
                    return exercise.getId();
                }
            case 2:
                {
                    WaterLog log = (WaterLog) p0;
                    log.getClass();
                    return log.getId();
                }
            case 3:
                {
                    MealFood food = (MealFood) p0;
                    food.getClass();
                    return food.getId();
                }
            case 4:
                {
                    ExerciseLog log = (ExerciseLog) p0;
                    log.getClass();
                    return log.getId();
                }
            case 5:
                {
                    BodyMeasurement measurement = (BodyMeasurement) p0;
                    measurement.getClass();
                    return measurement.getId();
                }
            case 6:
                {
                    SavedFood food = (SavedFood) p0;
                    food.getClass();
                    return food.getId();
                }
            case 7:
                {
                    MealPreset preset = (MealPreset) p0;
                    preset.getClass();
                    return preset.getId();
                }
            case 8:
                {
                    ExercisePreset preset = (ExercisePreset) p0;
                    preset.getClass();
                    return preset.getId();
                }
            case 9:
                {
                    ExerciseUsage usage = (ExerciseUsage) p0;
                    usage.getClass();
                    return usage.getId();
                }
            case 10:
                {
                    WorkoutSession session = (WorkoutSession) p0;
                    session.getClass();
                    return session.getId();
                }
            case 11:
                {
                    // two-digit hex form of a byte
                    Object[] args = new Object[1];
                    Byte value = (Byte) p0;
                    args[0] = value;
                    // Unboxing throws on a null Byte before any formatting happens.
                    value.byteValue();
                    // For a Byte argument, %x prints the unsigned value, so (byte) -1 gives ff and
                    // (byte) 10 gives 0a.
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
            case 12:
                {
                    Triple record = (Triple) p0;
                    record.getClass();
                    // Kinds 12 and 23 both return third, 13 and 15 both return first, and 14 and
                    // 16 both return second.
                    return record.getThird();
                }
            case 13:
                {
                    Triple record = (Triple) p0;
                    record.getClass();
                    return record.getFirst();
                }
            case 14:
                {
                    Triple record = (Triple) p0;
                    record.getClass();
                    return record.getSecond();
                }
            case 15:
                {
                    Triple record = (Triple) p0;
                    record.getClass();
                    return record.getFirst();
                }
            case 16:
                {
                    Triple record = (Triple) p0;
                    record.getClass();
                    return record.getSecond();
                }
            case 17:
                {
                    FoodLog log = (FoodLog) p0;
                    log.getClass();
                    Integer id = log.getId();
                    String key = EntryKeys.foodLogKey(log);
                    // The pair holds the id first and the EntryKeys key second. Kinds 17 to 22
                    // build the same shape for food logs, meal foods, exercise logs, measurements,
                    // sessions and workout exercises.
                    return new Pair(id, key);
                }
            case 18:
                {
                    MealFood food = (MealFood) p0;
                    food.getClass();
                    Integer id = food.getId();
                    String key = EntryKeys.mealFoodKey(food);
                    return new Pair(id, key);
                }
            case 19:
                {
                    ExerciseLog log = (ExerciseLog) p0;
                    log.getClass();
                    Integer id = log.getId();
                    String key = EntryKeys.exerciseLogKey(log);
                    return new Pair(id, key);
                }
            case 20:
                {
                    BodyMeasurement measurement = (BodyMeasurement) p0;
                    measurement.getClass();
                    Integer id = measurement.getId();
                    String key = EntryKeys.measurementKey(measurement);
                    return new Pair(id, key);
                }
            case 21:
                {
                    WorkoutSession session = (WorkoutSession) p0;
                    session.getClass();
                    Integer id = session.getId();
                    String key = EntryKeys.sessionKey(session);
                    return new Pair(id, key);
                }
            case 22:
                {
                    WorkoutExercise exercise = (WorkoutExercise) p0;
                    exercise.getClass();
                    Integer id = exercise.getId();
                    String key = EntryKeys.workoutExerciseKey(exercise);
                    return new Pair(id, key);
                }
            case 23:
                {
                    Triple record = (Triple) p0;
                    record.getClass();
                    return record.getThird();
                }
            case 24:
                {
                    PropertyScope scope = (PropertyScope) p0;
                    // the upper 32 bits of the packed size hold the width
                    scope.setInt(PropertyKeys.primary, (int) (scope.target().packedSize() >> 32));
                    // secondary is reset to 0 on every call, whatever it held before, and the case
                    // returns Unit.
                    scope.setFloat(PropertyKeys.secondary, 0.0F);
                    return unit;
                }
            case 25:
                {
                    ReceiverScope receiver = (ReceiverScope) p0;
                    return unit;
                }
            case 26:
                {
                    ReceiverScope receiver = (ReceiverScope) p0;
                    return unit;
                }
            case 27:
                // Kinds 27, 28 and the default pass the connection straight to the BodyMeasurement
                // DAO helpers. They return all rows, the latest row and the row count
                // respectively.
                return BodyMeasurementDao_Impl.readAllRows((SQLiteConnection) p0);
            case 28:
                return BodyMeasurementDao_Impl.readLatestRow((SQLiteConnection) p0);
            default:
                return BodyMeasurementDao_Impl.readRowCount((SQLiteConnection) p0);
        }
    }

    public DataMapper(int i) {
        this.kind = i;
    }
}
