/*
 * Packs many one-argument functions into one class, with the branch fixed by the final selector
 * given at construction. The branches read one field from a database entity (body measurement
 * metrics or the id of each entity type), run one of four schema change steps on a SQLite
 * database, format a byte as two hex digits, or return one element of a Triple. A few branches
 * only cast their argument and return Unit. The argument must match the type the chosen branch
 * casts to, or a ClassCastException is thrown.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Triple;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;
import com.telritec.fitbuddy.data.database.AppDatabase;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.ExercisePreset;
import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.MealFood;
import com.telritec.fitbuddy.data.database.MealPreset;
import com.telritec.fitbuddy.data.database.SavedFood;
import com.telritec.fitbuddy.data.database.WorkoutExercise;
import com.telritec.fitbuddy.data.database.WorkoutSession;

import java.util.Arrays;

public final class EntityFieldExtractor implements Function1 {
    // Chooses which of the switch branches below this instance runs.
    public final int selector;

    public EntityFieldExtractor(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Selectors 0 and 1 only cast the argument to DrawScope and return Unit.
                DrawScope scope = (DrawScope) obj;
                return UnitValue.INSTANCE;
            case 1:
                DrawScope scope2 = (DrawScope) obj;
                return UnitValue.INSTANCE;
            case 2:
                BodyMeasurement entity = (BodyMeasurement) obj;
                // getClass() is called only so that a null entity throws NullPointerException
                // before the getter runs.
                entity.getClass();
                return entity.getWeightKg();
            case 3:
                BodyMeasurement entity2 = (BodyMeasurement) obj;
                entity2.getClass();
                return entity2.getBodyFatPct();
            case 4:
                BodyMeasurement entity3 = (BodyMeasurement) obj;
                entity3.getClass();
                return entity3.getMuscleMassKg();
            case 5:
                BodyMeasurement entity4 = (BodyMeasurement) obj;
                entity4.getClass();
                return entity4.getVisceralFat();
            case 6:
                BodyMeasurement entity5 = (BodyMeasurement) obj;
                entity5.getClass();
                return entity5.getBmi();
            case 7:
                BodyMeasurement entity6 = (BodyMeasurement) obj;
                entity6.getClass();
                return entity6.getBodyWaterPct();
            case 8:
                BodyMeasurement entity7 = (BodyMeasurement) obj;
                entity7.getClass();
                Integer it = entity7.getMetabolicAge();
                // The Integer metric is widened to a Double, so 34 comes back as 34.0, and a
                // missing value stays null.
                return it != null ? (double) it.intValue() : null;
            case 9:
                BodyMeasurement entity8 = (BodyMeasurement) obj;
                entity8.getClass();
                Integer it2 = entity8.getBmr();
                return it2 != null ? (double) it2.intValue() : null;
            case 10:
                ((Long) obj).getClass();
                return UnitValue.INSTANCE;
            case 12:
                // Selectors 12 to 15 map to the schema changes in reverse order: 12 runs Four and
                // 15 runs One.
                AppDatabase.applySchemaChangeFour((SupportSQLiteDatabase) obj);
                return UnitValue.INSTANCE;
            case 13:
                AppDatabase.applySchemaChangeThree((SupportSQLiteDatabase) obj);
                return UnitValue.INSTANCE;
            case 14:
                AppDatabase.applySchemaChangeTwo((SupportSQLiteDatabase) obj);
                return UnitValue.INSTANCE;
            case 15:
                AppDatabase.applySchemaChangeOne((SupportSQLiteDatabase) obj);
                return UnitValue.INSTANCE;
            case 16:
                FoodLog entity9 = (FoodLog) obj;
                entity9.getClass();
                // Selectors 16 to 24 each return the id of a different entity type, with the same
                // null check as above.
                return entity9.getId();
            case 17:
                MealFood entity10 = (MealFood) obj;
                entity10.getClass();
                return entity10.getId();
            case 18:
                ExerciseLog entity11 = (ExerciseLog) obj;
                entity11.getClass();
                return entity11.getId();
            case 19:
                BodyMeasurement entity12 = (BodyMeasurement) obj;
                entity12.getClass();
                return entity12.getId();
            case 20:
                SavedFood entity13 = (SavedFood) obj;
                entity13.getClass();
                return entity13.getId();
            case 21:
                MealPreset entity14 = (MealPreset) obj;
                entity14.getClass();
                return entity14.getId();
            case 22:
                ExercisePreset entity15 = (ExercisePreset) obj;
                entity15.getClass();
                return entity15.getId();
            case 23:
                WorkoutSession entity16 = (WorkoutSession) obj;
                entity16.getClass();
                return entity16.getId();
            case 24:
                WorkoutExercise entity17 = (WorkoutExercise) obj;
                entity17.getClass();
                return entity17.getId();
            case 25:
                byte b = ((Byte) obj).byteValue();
                // The byte is formatted as two lowercase hex digits and treated as unsigned, so 10
                // gives "0a" and (byte) -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            case 26:
                Triple resultEntry = (Triple) obj;
                resultEntry.getClass();
                // Selectors 26, 27 and 28 return the third, first and second element of a Triple.
                return resultEntry.getThird();
            case 27:
                Triple resultEntry2 = (Triple) obj;
                resultEntry2.getClass();
                return resultEntry2.getFirst();
            case 28:
                Triple resultEntry3 = (Triple) obj;
                resultEntry3.getClass();
                return resultEntry3.getSecond();
            default:
                // Selector 11 and any value outside the listed cases land here and read the first
                // element of a Triple, the same as 27.
                Triple resultEntry4 = (Triple) obj;
                resultEntry4.getClass();
                return resultEntry4.getFirst();
        }
    }
}
