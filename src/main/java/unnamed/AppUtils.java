/*
 * Static helpers used across the app, grouped into a few families. mergeBackupChunks folds backup
 * chunks together through mergeByKey and then drops records by deleted id. parseHttpDate splits a
 * date header into tokens with skipWhitespaceOrToken and checks the fields it finds.
 * buildOutputConfigurations and buildSurfaceMap turn a camera stream graph into output
 * configurations and surface maps. getDone and getUninterruptibly read Futures and rethrow
 * failures unchecked through sneakyThrow. The icon getters build Material vector icons once and
 * keep them in the static cache fields. The model getters look up default AI model ids for each
 * provider.
 */
package unnamed;

import com.telritec.fitbuddy.data.ai.AiProvider;
import com.telritec.fitbuddy.data.ai.DefaultModels;
import android.graphics.Paint;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.relocation.BringIntoViewModifierNodeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.runtime.tooling.ComposeStackTraceKt;
import androidx.core.util.Preconditions;

import com.telritec.fitbuddy.data.backup.BackupData;
import com.telritec.fitbuddy.data.backup.BackupSettings;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.ExercisePreset;
import com.telritec.fitbuddy.data.database.ExerciseUsage;
import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.MealFood;
import com.telritec.fitbuddy.data.database.MealPreset;
import com.telritec.fitbuddy.data.database.SavedFood;
import com.telritec.fitbuddy.data.database.UserProfile;
import com.telritec.fitbuddy.data.database.WaterLog;
import com.telritec.fitbuddy.data.database.WorkoutExercise;
import com.telritec.fitbuddy.data.database.WorkoutSession;
import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.regex.Matcher;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import android.graphics.RectF;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefinerKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.CachedNames;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AppUtils {
    /**
     * Lazily filled by getAddIcon; null until that method first runs, then holds the built icon
     * for all later calls.
     */
    public static ImageVector addIconCache;
    public static ImageVector cachedIconV;
    public static ImageVector cachedIconW;
    /**
     * Cache for getErrorOutlineIcon, filled on its first call.
     */
    public static ImageVector errorOutlineIconCache;
    /**
     * Cache for getFileUploadIcon, filled on its first call.
     */
    public static ImageVector fileUploadIconCache;
    /**
     * Horizontal bias -1 puts content at the start edge and +1 (next field) at the end edge.
     */
    public static final BiasAlignment.Horizontal negativeOne = new BiasAlignment.Horizontal(-1.0f);
    public static final BiasAlignment.Horizontal positiveOne = new BiasAlignment.Horizontal(1.0f);
    /**
     * Vertical bias -1 aligns to the top and +1 (next field) to the bottom.
     */
    public static final BiasAlignment.Vertical negativeOneX = new BiasAlignment.Vertical(-1.0f);
    public static final BiasAlignment.Vertical positiveOneX = new BiasAlignment.Vertical(1.0f);
    public static final ModuleCapability kotlinTypeRefiner = KotlinTypeRefinerKt.getREFINER_CAPABILITY();
    /**
     * Coroutine-internal marker symbols, kept so callers can compare against them by identity.
     */
    public static final Symbol nullSentinel = NullSurrogateKt.NULL;
    public static final Symbol uninitializedSentinel = NullSurrogateKt.UNINITIALIZED;
    /**
     * Shared zero-length array that toArrayOrEmpty returns for null or empty input, so no new
     * empty array is allocated.
     */
    public static final SerialDescriptor[] emptyArray = new SerialDescriptor[0];
    public static final Object lock = new Object();
    public static final Symbol noThreadElements = ThreadContextKt.NO_THREAD_ELEMENTS;

    /**
     * Hands back the android.graphics.Paint behind a Compose AndroidPaint, for code that needs the
     * framework paint object.
     */
    public static final Paint getNativePaint(AndroidPaint paint) {
        if (paint == null) {
            Class paintClass = paint.getClass();
            Errors.fail(
                    "Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                            + Reflection.getOrCreateKotlinClass(paintClass).getSimpleName());
        }
        // asFrameworkPaint returns the platform Paint the wrapper draws with.
        return paint.asFrameworkPaint();
    }

    /**
     * Blocks on future.get() until it finishes, even if the thread is interrupted while waiting,
     * then restores the interrupt flag so the interruption is not lost.
     */
    public static Object getUninterruptibly(Future future) {
        try {
            boolean interrupted = false;
            while (true) {
                Object value;
                try {
                    // An InterruptedException only sets the flag and loops back to get() again, so
                    // the method does not return until the future has actually completed.
                    value = future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable e) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw e;
                }
                // On success the interrupt status is restored before returning, so code further up
                // still sees the interruption.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return value;
            }
        } catch (Throwable th) {
            // Rethrows through sneakyThrow, so checked exceptions escape without being declared or
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    public static ListenableFuture wrapOrEmpty(Object value) {
        // Returns an already-completed Guava future holding the value, so listeners run at once.
        return Futures.immediateFuture(value);
    }

    /**
     * True when the base URL points at the OpenAI API host, ignoring case, surrounding whitespace
     * and an http or https scheme.
     */
    public static boolean isOpenAiUrl(String baseUrl) {
        baseUrl.getClass();
        // Whitespace is trimmed, trailing slashes are stripped and the text is lowercased with
        // Locale.ROOT, so the comparison does not depend on the device locale.
        String normalized = StringUtils.trimEnd(StringUtils.trim(baseUrl).toString(), '/').toLowerCase(Locale.ROOT);
        normalized.getClass();
        // The https prefix is removed before the http one; each removal does nothing when its
        // prefix is absent.
        String withoutProtocol = StringsKt.removePrefix(StringsKt.removePrefix(normalized, "https://"), "http://");

        return withoutProtocol.equals("api.openai.com")
                || StringChecks.startsWith(withoutProtocol, "api.openai.com/", false);
    }

    /**
     * Gets the runtime class behind a KType for serializer lookup. It rejects type parameters,
     * because these are erased at runtime and have no class to resolve.
     */
    public static final KClass classifierClass(KType type) {
        KClassifier classifier = type.getClassifier();
        if (classifier instanceof KClass) {
            return (KClass) classifier;
        }
        // A type parameter reaches here when a generic, non-reified function passes its own T. The
        // message tells the caller to pass a serializer explicitly or to make the function inline
        // with a reified parameter.
        if (classifier instanceof KTypeParameter) {
            throw new IllegalArgumentException(
                    "Captured type parameter " +
                            classifier +
                            " from generic non-reified function. Such functionality cannot be supported because " +
                            classifier +
                            " is erased, either specify serializer explicitly or make calling function inline with reified " +
                            classifier +
                            ".");
        }
        // Any other classifier kind goes to Failures.illegalArgument; the null return after it
        // only satisfies the compiler.
        Failures.illegalArgument("Only KClass supported as classifier, got " + classifier);
        return null;
    }

    // Merges backup chunks: records are combined by key, later chunks win for profile and settings,
    // and records whose ids appear in any chunk's deleted-id lists are dropped.
    public static BackupData mergeBackupChunks(ArrayList chunks) {
        // The list must be non-null. An empty list fails through requireFailed, because the result
        // takes its timestamp from the last chunk.
        chunks.getClass();
        if (chunks.isEmpty()) {
            CoroutineCheck.requireFailed("Cannot merge an empty chunk list");
            return null;
        }
        EmptyList none = EmptyList.INSTANCE;
        // Starts from an empty version-6 accumulator. Chunks are folded into it in list order, so
        // in every mergeByKey call a later chunk's record replaces an earlier one that has the
        // same id.
        BackupData merged = new BackupData(6, 0L, null, none, none, none, none, none, none, none, none, none, none, none, none,
                null, none, none, none, none, none, none, none, none, none, none);
        // Deleted ids from every chunk are gathered here and applied only after all merging.
        // Example: if chunk 1 holds food log 7 and chunk 2 lists 7 as deleted, log 7 is dropped.
        // It is also dropped when a chunk after chunk 2 carries it again.
        LinkedHashSet allFoodLogIds = new LinkedHashSet();
        LinkedHashSet allMealFoodIds = new LinkedHashSet();
        LinkedHashSet allExerciseLogIds = new LinkedHashSet();
        LinkedHashSet allMeasurementIds = new LinkedHashSet();
        LinkedHashSet allSavedFoodIds = new LinkedHashSet();
        LinkedHashSet allMealPresetIds = new LinkedHashSet();
        LinkedHashSet allExercisePresetIds = new LinkedHashSet();
        LinkedHashSet allWorkoutSessionIds = new LinkedHashSet();
        LinkedHashSet allWorkoutExerciseIds = new LinkedHashSet();
        EmptyList empty = EmptyList.INSTANCE;

        Iterator iterator = chunks.iterator();
        while (iterator.hasNext()) {
            BackupData chunk = (BackupData) iterator.next();
            List mergedFoodLogs = mergeByKey(merged.getFoodLogs(), chunk.getFoodLogs(), (Function1) item -> ((FoodLog) item).getId());
            List mergedMealFoods = mergeByKey(merged.getMealFoods(), chunk.getMealFoods(), (Function1) item -> ((MealFood) item).getId());
            List mergedExerciseLogs = mergeByKey(merged.getExerciseLogs(), chunk.getExerciseLogs(), (Function1) item -> ((ExerciseLog) item).getId());
            // Rebuilds the accumulator for this chunk. The deleted-id fields are copied from
            // merged, which still holds the initial empty lists. The legacy presets slot is
            // cleared: for each side, its presets list is merged as saved foods only when its
            // savedFoods list is empty.
            merged = new BackupData(merged.getVersion(), merged.getExportedAt(), merged.getProfile(),
                    mergeByKey(merged.getMeasurements(), chunk.getMeasurements(), (Function1) item -> ((BodyMeasurement) item).getId()),
                    mergedFoodLogs, mergedMealFoods, mergedExerciseLogs, empty,
                    mergeByKey(!merged.getSavedFoods().isEmpty() ? merged.getSavedFoods() : merged.getPresets(),
                            !chunk.getSavedFoods().isEmpty() ? chunk.getSavedFoods() : chunk.getPresets(),
                            (Function1) item -> ((SavedFood) item).getId()),
                    mergeByKey(merged.getMealPresets(), chunk.getMealPresets(), (Function1) item -> ((MealPreset) item).getId()),
                    mergeByKey(merged.getExercisePresets(), chunk.getExercisePresets(), (Function1) item -> ((ExercisePreset) item).getId()),
                    mergeByKey(merged.getExerciseUsages(), chunk.getExerciseUsages(), (Function1) item -> ((ExerciseUsage) item).getId()),
                    mergeByKey(merged.getWorkoutSessions(), chunk.getWorkoutSessions(), (Function1) item -> ((WorkoutSession) item).getId()),
                    mergeByKey(merged.getWorkoutExercises(), chunk.getWorkoutExercises(), (Function1) item -> ((WorkoutExercise) item).getId()),
                    mergeByKey(merged.getWaterLogs(), chunk.getWaterLogs(), (Function1) item -> ((WaterLog) item).getId()), merged.getSettings(), merged.getDeletedFoodLogIds(), merged.getDeletedMealFoodIds(),
                    merged.getDeletedExerciseLogIds(), merged.getDeletedMeasurementIds(), merged.getDeletedSavedFoodIds(),
                    merged.getDeletedMealPresetIds(), merged.getDeletedExercisePresetIds(), merged.getDeletedExerciseUsageIds(),
                    merged.getDeletedWorkoutSessionIds(), merged.getDeletedWorkoutExerciseIds());
            // Set semantics collapse ids repeated across chunks, and LinkedHashSet keeps
            // first-seen order.
            CollectionOps.addAll(allFoodLogIds, chunk.getDeletedFoodLogIds());
            CollectionOps.addAll(allMealFoodIds, chunk.getDeletedMealFoodIds());
            CollectionOps.addAll(allExerciseLogIds, chunk.getDeletedExerciseLogIds());
            CollectionOps.addAll(allMeasurementIds, chunk.getDeletedMeasurementIds());
            CollectionOps.addAll(allSavedFoodIds, chunk.getDeletedSavedFoodIds());
            CollectionOps.addAll(allMealPresetIds, chunk.getDeletedMealPresetIds());
            CollectionOps.addAll(allExercisePresetIds, chunk.getDeletedExercisePresetIds());
            CollectionOps.addAll(allWorkoutSessionIds, chunk.getDeletedWorkoutSessionIds());
            CollectionOps.addAll(allWorkoutExerciseIds, chunk.getDeletedWorkoutExerciseIds());
        }

        // The export time of the result comes from the last chunk in the list, not from the
        // largest timestamp.
        long exportedAt = ((BackupData) CollectionUtils.last(chunks)).getExportedAt();

        // Walks backward from the end and stops at the first chunk with a non-null profile.
        // Example: profiles [P1, P2, null] give P2; all null gives null.
        ListIterator profileIterator = chunks.listIterator(chunks.size());
        UserProfile profile;
        do {
            ListIterator reverse = profileIterator;
            if (!reverse.hasPrevious()) {
                profile = null;
                break;
            }
            profile = ((BackupData) reverse.previous()).getProfile();
        } while (profile == null);
        UserProfile mergedProfile = profile == null ? merged.getProfile() : profile;

        BackupSettings settings = null;
        // The same backward search as for the profile, here for the most recent non-null settings.
        ListIterator settingsIterator = chunks.listIterator(chunks.size());
        while (true) {
            ListIterator reverse = settingsIterator;
            if (!reverse.hasPrevious()) {
                break;
            }
            BackupSettings chunkSettings = ((BackupData) reverse.previous()).getSettings();
            if (chunkSettings != null) {
                settings = chunkSettings;
                break;
            }
        }
        BackupSettings mergedSettings = settings == null ? merged.getSettings() : settings;

        // Each record list keeps only items whose id is absent from the matching deleted-id set,
        // and keeps its merged order.
        ArrayList keptFoodLogs = new ArrayList<>();
        for (Object item : merged.getFoodLogs()) {
            if (!allFoodLogIds.contains(((FoodLog) item).getId())) {
                keptFoodLogs.add(item);
            }
        }
        ArrayList keptMealFoods = new ArrayList<>();
        for (Object item : merged.getMealFoods()) {
            if (!allMealFoodIds.contains(((MealFood) item).getId())) {
                keptMealFoods.add(item);
            }
        }
        ArrayList keptExerciseLogs = new ArrayList<>();
        for (Object item : merged.getExerciseLogs()) {
            if (!allExerciseLogIds.contains(((ExerciseLog) item).getId())) {
                keptExerciseLogs.add(item);
            }
        }
        ArrayList keptMeasurements = new ArrayList<>();
        for (Object item : merged.getMeasurements()) {
            if (!allMeasurementIds.contains(((BodyMeasurement) item).getId())) {
                keptMeasurements.add(item);
            }
        }
        ArrayList keptSavedFoods = new ArrayList<>();
        for (Object item : merged.getSavedFoods()) {
            if (!allSavedFoodIds.contains(((SavedFood) item).getId())) {
                keptSavedFoods.add(item);
            }
        }
        // Legacy presets are treated as saved foods, so saved-food deletions are applied to them
        // as well.
        ArrayList keptLegacySavedFoods = new ArrayList<>();
        for (Object item : merged.getPresets()) {
            if (!allSavedFoodIds.contains(((SavedFood) item).getId())) {
                keptLegacySavedFoods.add(item);
            }
        }
        ArrayList keptMealPresets = new ArrayList<>();
        for (Object item : merged.getMealPresets()) {
            if (!allMealPresetIds.contains(((MealPreset) item).getId())) {
                keptMealPresets.add(item);
            }
        }
        ArrayList keptExercisePresets = new ArrayList<>();
        for (Object item : merged.getExercisePresets()) {
            if (!allExercisePresetIds.contains(((ExercisePreset) item).getId())) {
                keptExercisePresets.add(item);
            }
        }
        ArrayList keptWorkoutSessions = new ArrayList<>();
        for (Object item : merged.getWorkoutSessions()) {
            if (!allWorkoutSessionIds.contains(((WorkoutSession) item).getId())) {
                keptWorkoutSessions.add(item);
            }
        }
        ArrayList keptWorkoutExercises = new ArrayList<>();
        for (Object item : merged.getWorkoutExercises()) {
            if (!allWorkoutExerciseIds.contains(((WorkoutExercise) item).getId())) {
                keptWorkoutExercises.add(item);
            }
        }
        // Deletions are already applied, so every deleted-id list in the result is empty and the
        // version is fixed at 6.
        return new BackupData(6, exportedAt, mergedProfile, keptMeasurements, keptFoodLogs, keptMealFoods,
                keptExerciseLogs, keptLegacySavedFoods, keptSavedFoods, keptMealPresets, keptExercisePresets, merged.getExerciseUsages(),
                keptWorkoutSessions, keptWorkoutExercises, merged.getWaterLogs(), mergedSettings, empty, empty, empty, empty, empty, empty,
                empty, empty, empty, empty);
    }

    /**
     * Merges two lists by the key keyOf extracts. Later occurrences replace earlier ones but keep
     * the position where the key first appeared. Example: existing [A1(id 1), B(id 2)] and
     * incoming [A2(id 1), C(id 3)] give [A2, B, C]. When either list is empty, the other list is
     * returned itself, not copied.
     */
    public static List mergeByKey(List existing, List incoming,
            Function1 keyOf) {
        if (existing.isEmpty()) {
            return incoming;
        } else if (incoming.isEmpty()) {
            return existing;
        } else {
            int size = existing.size();
            // The map is sized for the worst case of no shared keys, so it does not need to rehash
            // while filling.
            LinkedHashMap byKey = new LinkedHashMap<>(incoming.size() + size);
            for (Object item : existing) {
                // Duplicate keys within existing also collapse, with the last duplicate kept.
                byKey.put(keyOf.invoke(item), item);
            }
            for (Object item : incoming) {
                byKey.put(keyOf.invoke(item), item);
            }

            Collection values = byKey.values();
            values.getClass();
            return CollectionUtils.toList((Iterable) values);
        }
    }

    /**
     * Guava wrapper: cancelling the returned future does not cancel the input future, but the
     * input's completion still flows through to it.
     */
    public static ListenableFuture nonCancellationPropagating(ListenableFuture future) {
        future.getClass();
        return Futures.nonCancellationPropagating(future);
    }

    /**
     * Builds the error text shown when no serializer exists for a class.
     */
    public static String serializerNotFoundMessage(KClass type) {
        type.getClass();
        String serialName = type.getSimpleName();
        // Local and anonymous classes have no simple name, so a placeholder stands in for the
        // null.
        return "Serializer for class '" +
                (serialName == null ? "<local class name not available>" : serialName) +
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n";
    }

    /**
     * Parses an HTTP-style date from value up to end and returns epoch milliseconds in UTC. Tokens
     * are taken one at a time, and each fills the first still-empty field whose pattern it
     * matches, tried in the order time, day, month, year.
     */
    public static long parseHttpDate(int end, String value) {
        // Skips leading delimiter characters to reach the start of the first token.
        int offset = skipWhitespaceOrToken(value, 0, end, false);
        Matcher matcher = HttpDatePatterns.TIME_PATTERN.matcher(value);
        int year = -1;
        int hour = -1;
        int day = -1;
        int month = -1;
        int minute = -1;
        int second = -1;

        int tokenEnd;
        for (; offset < end; offset = skipWhitespaceOrToken(value, tokenEnd, end, false)) {
            // Finds where the current token ends, at the first non-date character after its first
            // character.
            tokenEnd = skipWhitespaceOrToken(value, offset + 1, end, true);
            matcher.region(offset, tokenEnd);
            // The hour == -1 guard means only the first matching token counts; a second time-like
            // token falls through to the other patterns.
            if (hour == -1 && matcher.usePattern(HttpDatePatterns.TIME_PATTERN).matches()) {
                String hourText = matcher.group(1);
                hourText.getClass();
                hour = Integer.parseInt(hourText);
                String minuteText = matcher.group(2);
                minuteText.getClass();
                minute = Integer.parseInt(minuteText);
                String secondText = matcher.group(3);
                secondText.getClass();
                second = Integer.parseInt(secondText);
            } else if (day == -1 && matcher.usePattern(HttpDatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
                String dayText = matcher.group(1);
                dayText.getClass();
                day = Integer.parseInt(dayText);
            } else if (month == -1 && matcher.usePattern(HttpDatePatterns.MONTH_PATTERN).matches()) {
                String monthText = matcher.group(1);
                monthText.getClass();
                Locale locale = Locale.US;
                locale.getClass();
                String monthName = monthText.toLowerCase(locale);
                monthName.getClass();
                String monthPattern = HttpDatePatterns.MONTH_PATTERN.pattern();
                monthPattern.getClass();
                // The month becomes the position of the lowercased name inside the month pattern's
                // own source text, divided by 4.
                month = StringUtils.indexOf(monthPattern, monthName, 0, false, 6) / 4;
            } else if (year == -1 && matcher.usePattern(HttpDatePatterns.YEAR_PATTERN).matches()) {
                String yearText = matcher.group(1);
                yearText.getClass();
                year = Integer.parseInt(yearText);
            }

            // Steps past the delimiter that ended the token before the loop skips further
            // delimiters.
            ++tokenEnd;
        }

        // Two-digit years: 70 to 99 get 1900 added (95 becomes 1995). Because the result is then
        // at least 1970, the next test does not apply to it.
        if (70 <= year && year < 100) {
            year += 1900;
        }

        // Years 0 to 69 get 2000 added, so 5 becomes 2005.
        if (year >= 0 && year < 70) {
            year += 2000;
        }

        // Every field must be found and in range; a missing field stays -1 and fails these tests.
        if (year >= 1601 && month != -1 && 1 <= day && day < 32 && hour >= 0 && hour < 24
                && minute >= 0 && minute < 60 && second >= 0 && second < 60) {
            Calendar cal = new GregorianCalendar(okhttp3.internal._UtilJvmKt.UTC);
            // Non-lenient mode makes an impossible date, such as day 31 in a 30-day month, throw
            // when getTimeInMillis runs instead of rolling into the next month.
            cal.setLenient(false);
            cal.set(1, year);
            // Calendar months are zero-based, hence the minus one; fields 1, 2, 5, 11, 12, 13 and
            // 14 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
            cal.set(2, month - 1);
            cal.set(5, day);
            cal.set(11, hour);
            cal.set(12, minute);
            cal.set(13, second);
            cal.set(14, 0);
            return cal.getTimeInMillis();
        }
        // Input without a complete, valid date fails through requireFailed; the 0 return only
        // satisfies the compiler.
        CoroutineCheck.requireFailed("Failed requirement.");
        return 0L;
    }


    /**
     * Puts back the thread-context state that resolveValue returned, and is meant to run after the
     * work done under that state.
     */
    public static final void restoreValues(CoroutineContext scope, Object values) {
        ThreadContextKt.restoreThreadContext(scope, values);
    }

    // Binary search for index + 1 in the sorted keys; returns the insertion point when absent.
    public static final int binarySearchIndex(SortedKeyTable table, int index) {
        // Searches for index + 1, so stored keys are one-based. Example: keys [2, 5, 9] and index
        // 4 look for 5 and return 1; index 5 looks for 6, misses, and returns insertion point 2.
        int[] keys = table.keys;
        int target = index + 1;
        // The upper bound comes from the entries array, so keys must be at least as long as
        // entries.
        int high = table.entries.length - 1;
        int low = 0;
        int middle;
        while (true) {
            if (low > high) {
                // The standard encoding of a miss, -(insertion point) - 1, which is always
                // negative.
                middle = -low - 1;
                break;
            }
            // Addition binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift
            // keeps the midpoint right even if the sum overflows.
            middle = low + high >>> 1;
            int middleKey = keys[middle];
            if (middleKey < target) {
                low = middle + 1;
                continue;
            }
            if (middleKey <= target) {
                break;
            }
            high = middle - 1;
        }
        if (middle >= 0) {
            return middle;
        }
        // Flips the negative miss code back into the insertion point, since ~(-low - 1) equals
        // low.
        return ~middle;
    }

    /**
     * Reads the thread-context element count or element for the context, the value resolveValue
     * needs.
     */
    public static final Object readCurrentValue(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    public static ListenableFuture addCallbackFuture(ListenableFuture inner,
            AsyncFunction callback, Executor executor) {
        // Runs callback on executor once inner succeeds and completes with the future the callback
        // returns. A failure of inner skips the callback and passes the failure on.
        return Futures.transformAsync(inner, callback, executor);
    }

    public static final boolean shouldSuppressException(Throwable exception,
            Function0 levelContext) {
        // Passes the exception and its context supplier to Compose, which tries to attach
        // composition stack information; the boolean comes back as Compose returns it.
        return ComposeStackTraceKt.tryAttachComposeStackTrace(exception, levelContext);
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Installs the context's thread-local elements on the current thread and returns the previous
     * state for restoreValues.
     */
    public static final Object resolveValue(CoroutineContext context, Object otherValue) {
        return ThreadContextKt.updateThreadContext(context, otherValue);
    }

    public static Density defaultScale() {
        // Density 1 and font scale 1, so one dp and one sp each equal one pixel.
        return DensityKt.Density(1.0F, 1.0F);
    }

    public static final AndroidPaint newPaint() {
        // Flag value 7 combines ANTI_ALIAS_FLAG, FILTER_BITMAP_FLAG and DITHER_FLAG (1 | 2 | 4).
        return new AndroidPaint(new Paint(7));
    }

    public static Modifier withCommand(Modifier modifier, Shape shape) {
        // Paints ClipConverter.DEFAULT_BORDER behind the content, clipped to shape at full alpha.
        return BackgroundKt.background(modifier, ClipConverter.DEFAULT_BORDER, shape, 1.0F);
    }

    public static final Modifier withPointerInput(Modifier modifier, long key, PointerInputEventHandler mutator) {
        // Compose restarts the pointer handler whenever key changes between recompositions.
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, mutator);
    }

    public static final Object visitAncestors(DelegatableNode element, Function0 key, Continuation completion) {
        // Suspends while ancestors that handle bring-into-view requests scroll so that the area
        // supplied by key becomes visible.
        return BringIntoViewModifierNodeKt.bringIntoView(element, key, completion);
    }

    /**
     * Turns a stream graph and the surfaces on hand into camera OutputConfigurations. It also
     * returns a map from each output surface id to its Surface and, when the config has a postview
     * stream, the configuration for postview.
     */
    public static final OutputConfigurationResult buildOutputConfigurations(CameraConfig config, StreamGraph streamGraph,
            Map surfaceMap) {
        String cameraId = config.cameraId;
        LinkedHashMap outputConfigByOutput = streamGraph.outputConfigByOutput;
        ArrayList regularOutputConfigs = new ArrayList<>();
        LinkedHashMap streamOutputMap = new LinkedHashMap<>();
        LinkedHashMap surfaceMapBuilder = new LinkedHashMap<>();
        LinkedHashMap streamToConfig = new LinkedHashMap<>();
        for (Object item : (Iterable) streamGraph.streamSettings.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            int streamId = ((StreamId) entry.getKey()).value;
            StreamInfo streamInfo = (StreamInfo) entry.getValue();
            StreamSpec stream = streamGraph.getStream(streamId);
            if (stream != null) {
                // Single-output streams need no special setup here and are skipped.
                if (stream.outputs.size() == 1) {
                    continue;
                }
                // Streams with several outputs are only supported from API 31 (Android S); on
                // earlier releases the requirement fails.
                if (Build.VERSION.SDK_INT >= 31) {
                    Reflection.getOrCreateKotlinClass(ReprocessingRequest.class);
                    streamInfo.getClass();
                    throw null;
                }
                CoroutineCheck.requireFailed("Cannot configure multiple outputs pre-S!");
                return null;
            }
            // A stream id in the settings with no matching stream in the graph fails the check.
            CoroutineCheck.checkFailed("Required value was null.");
            return null;
        }
        for (StreamSpec stream : (ArrayList<StreamSpec>) streamGraph.streams) {
            ArrayList outputs = stream.outputs;
            int streamId = stream.id;
            // A single-output stream maps its only output id straight to the stream's surface, if
            // one has been supplied yet.
            if (outputs.size() == 1) {
                Surface surface = (Surface) surfaceMap.get(new StreamId(streamId));
                if (surface != null) {
                    int outputId = ((SurfaceRef) CollectionUtils.single(outputs)).id;
                    surfaceMapBuilder.put(new SurfaceKey(outputId), surface);
                }
                continue;
            }
            // Every output of a multi-output stream must have an output config in the graph; a
            // missing one fails the check.
            for (SurfaceRef output : (ArrayList<SurfaceRef>) outputs) {
                Object outputConfig = outputConfigByOutput.get(output);
                if (outputConfig != null) {
                    OutputConfiguration configuration = (OutputConfiguration) streamToConfig.get((OutputStreamConfig) outputConfig);
                    Surface surface;
                    if (configuration != null) {
                        surface = configuration.getSurface();
                    } else {
                        surface = (Surface) surfaceMap.get(new StreamId(streamId));
                    }
                    if (surface != null) {
                        int outputId = output.id;
                        surfaceMapBuilder.put(new SurfaceKey(outputId), surface);
                    }
                    continue;
                }
                CoroutineCheck.checkFailed("Required value was null.");
                return null;
            }
        }
        AndroidOutputConfig postviewConfig = null;
        for (OutputStreamConfig outputConfig : (List<OutputStreamConfig>) streamGraph.outputConfigs) {
            ArrayList streams = outputConfig.streams;
            List sensorPixelModes = outputConfig.sensorPixelModes;
            OutputType outputType = outputConfig.outputType;
            Integer mirrorMode = outputConfig.mirrorMode;
            String physicalCameraId = outputConfig.physicalCameraId;
            // Collects the surfaces already supplied for this config's streams, in stream order.
            ArrayList surfaces = new ArrayList<>();
            for (StreamSpec stream : (ArrayList<StreamSpec>) streams) {
                Surface surface = (Surface) surfaceMap.get(new StreamId(stream.id));
                if (surface != null) {
                    surfaces.add(surface);
                }
            }
            OutputConfiguration cachedConfig = (OutputConfiguration) streamToConfig.get(outputConfig);
            if (cachedConfig != null) {
                // A count mismatch means some stream has no surface yet; the missing streams are
                // listed in the failure message.
                if (surfaces.size() != streams.size()) {
                    ArrayList missingStreams = new ArrayList<>();
                    for (Object stream : streams) {
                        if (!surfaceMap.containsKey(new StreamId(((StreamSpec) stream).id))) {
                            missingStreams.add(stream);
                        }
                    }
                    CoroutineCheck.requireFailedWith("Surfaces are not yet available for ", outputConfig,
                            "! Missing surfaces for ", missingStreams, 33);
                    return null;
                }
                regularOutputConfigs.add(new AndroidOutputConfig(cachedConfig));
            } else {
                // -1 is passed on when the config sets no mirror mode.
                int mirror = -1;
                // With an output type set and surfaces still missing, the configuration is created
                // from the type alone, with no surface. Each of its streams is then mapped to it
                // in streamOutputMap.
                if (outputType != null && surfaces.size() != streams.size()) {
                    Size size = outputConfig.size;
                    OutputDynamicRange dynamicRange = outputConfig.dynamicRange;
                    OutputColorSpace colorSpace = outputConfig.colorSpace;
                    OutputStreamUseCase streamUseCase = outputConfig.streamUseCase;
                    boolean shared = streams.size() > 1;
                    if (mirrorMode != null) {
                        mirror = mirrorMode;
                    }
                    AndroidOutputConfig created = AndroidOutputConfig.create(null, null, outputType, dynamicRange,
                            colorSpace, streamUseCase, sensorPixelModes, size, shared, mirror,
                            !ObjectChecks.areEqual(physicalCameraId, cameraId) ? physicalCameraId : null, 2);
                    // A configuration that cannot be created is logged and left out, and the loop
                    // goes on to the next config.
                    if (created == null) {
                        Log.w("CXCP", "Failed to create AndroidOutputConfiguration for " + outputConfig);
                        continue;
                    }
                    regularOutputConfigs.add(created);
                    for (StreamSpec stream : (ArrayList<StreamSpec>) streams) {
                        streamOutputMap.put(new StreamId(stream.id), created);
                    }
                    continue;
                }
                // Without an output type, every stream's surface must already be present.
                if (surfaces.size() != streams.size()) {
                    ArrayList missingStreams = new ArrayList<>();
                    for (Object stream : streams) {
                        if (!surfaceMap.containsKey(new StreamId(((StreamSpec) stream).id))) {
                            missingStreams.add(stream);
                        }
                    }
                    CoroutineCheck.requireFailedWith("Surfaces are not yet available for ", outputConfig,
                            "! Missing surfaces for ", missingStreams, 33);
                    return null;
                }
                // The first surface creates the configuration, and the rest are attached with
                // addSurface, so streams with more than one surface share one output.
                Surface primarySurface = (Surface) CollectionUtils.first(surfaces);
                OutputDynamicRange dynamicRange = outputConfig.dynamicRange;
                OutputColorSpace colorSpace = outputConfig.colorSpace;
                OutputStreamUseCase streamUseCase = outputConfig.streamUseCase;
                Size size = outputConfig.size;
                boolean shared = streams.size() > 1;
                if (mirrorMode != null) {
                    mirror = mirrorMode;
                }
                AndroidOutputConfig created = AndroidOutputConfig.create(primarySurface, null, null, dynamicRange,
                        colorSpace, streamUseCase, sensorPixelModes, size, shared, mirror,
                        !ObjectChecks.areEqual(physicalCameraId, cameraId) ? physicalCameraId : null, 6);
                if (created == null) {
                    Log.w("CXCP", "Failed to create AndroidOutputConfiguration for " + outputConfig);
                } else {
                    for (Surface surface : (List<Surface>) CollectionUtils.withoutFirst(surfaces)) {
                        surface.getClass();
                        created.configuration.addSurface(surface);
                    }
                    // When the config has a postview stream, that stream must be present in the
                    // graph.
                    PostviewStream postview = config.postviewStream;
                    if (postview != null) {
                        StreamSpec postviewStream = (StreamSpec) streamGraph.postviewStreams.get(postview);
                        if (postviewStream == null) {
                            CoroutineCheck.checkFailed("Postview Stream in StreamGraph cannot be null for reprocessing request");
                            return null;
                        }
                        // The first created configuration that contains the postview stream
                        // becomes the postview configuration and is kept out of the regular list;
                        // any later one is treated as regular.
                        if (postviewConfig == null && streams.contains(postviewStream)) {
                            postviewConfig = created;
                        } else {
                            regularOutputConfigs.add(created);
                        }
                    } else {
                        regularOutputConfigs.add(created);
                    }
                }
            }
        }

        return new OutputConfigurationResult(regularOutputConfigs, streamOutputMap, postviewConfig, surfaceMapBuilder);
    }

    /**
     * Maps each output id of every stream that has a destination surface to that surface. Streams
     * without a surface are skipped, and all outputs of one stream share its surface.
     */
    public static final SurfaceMapBuilder buildSurfaceMap(Map regularDestinations, StreamGraph streamGraph) {
        SurfaceMapBuilder builder = new SurfaceMapBuilder();
        for (StreamSpec stream : (ArrayList<StreamSpec>) streamGraph.streams) {
            int streamId = stream.id;
            Surface surface = (Surface) regularDestinations.get(new StreamId(streamId));
            if (surface == null) {
                continue;
            }
            for (SurfaceRef surfaceId : (ArrayList<SurfaceRef>) stream.outputs) {
                int id = surfaceId.id;
                builder.put(new SurfaceKey(id), surface);
            }
        }

        return builder.build();
    }

    /**
     * Gives the set of element names of a serial descriptor. Descriptors that implement
     * CachedNames return their own set; any other descriptor gets a new HashSet built by index,
     * where duplicate names collapse.
     */
    public static final Set toSet(SerialDescriptor descriptor) {
        descriptor.getClass();
        if (descriptor instanceof CachedNames) {
            return ((CachedNames) descriptor).getSerialNames();
        } else {
            HashSet set = new HashSet<>(descriptor.getElementsCount());
            int size = descriptor.getElementsCount();
            for (int i = 0; i < size; ++i) {
                set.add(descriptor.getElementName(i));
            }

            return set;
        }
    }

    /**
     * Sizes 0 and 1 map to the shared empty list and a singleton list. Longer lists are trimmed to
     * size and returned as the same instance, so later changes to the ArrayList show through.
     */
    public static final List toImmutableList(ArrayList list) {
        switch (list.size()) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return (List) java.util.Collections.singletonList(
                        CollectionUtils.first(list));
            default:
                list.trimToSize();
                return list;
        }
    }

    /**
     * Null and empty input both return the shared emptyArray; any other list is copied into a new
     * array.
     */
    public static final SerialDescriptor[] toArrayOrEmpty(List list) {
        SerialDescriptor[] descriptors = null;
        if (list != null && !list.isEmpty()) {
            descriptors = (SerialDescriptor[]) (list.toArray(new SerialDescriptor[0]));
        }

        if (descriptors == null) {
            return AppUtils.emptyArray;
        } else {
            return descriptors;
        }
    }

    /**
     * All four edges count as inside, so a point exactly on bounds.right or bounds.bottom returns
     * true.
     */
    public static final boolean containsPoint(RectF bounds, float x, float y) {
        return bounds.left <= x && x <= bounds.right && bounds.top <= y
                && y <= bounds.bottom;
    }

    /**
     * Scans from startIndex for the boundary between delimiters and date characters. With
     * allowSkip false it returns the first date character, skipping delimiters; with true it
     * returns the first delimiter, ending a token. It returns endIndex when no boundary is found.
     */
    public static int skipWhitespaceOrToken(String input,
            int startIndex, int endIndex, boolean allowSkip) {
        for (int i = startIndex; i < endIndex; ++i) {
            char c = input.charAt(i);
            // Date characters are digits, ASCII letters, colon, control characters other than tab,
            // and anything from DEL upward. Space, tab and other punctuation act as delimiters.
            boolean dateCharacter = c < ' ' && c != '\t' || c >= '\u007f' || '0' <= c && c < ':'
                    || 'a' <= c && c < '{' || 'A' <= c && c < '[' || c == ':';
            if (dateCharacter == !allowSkip) {
                return i;
            }
        }

        return endIndex;
    }

    public static final Modifier withDrawBehind(Modifier modifier, Function1 onDraw) {
        // Runs onDraw in the draw phase, behind the modified content.
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    public static final Modifier withDrawWithCache(Modifier modifier, Function1 onBuildDrawCache) {
        // Compose keeps the objects made in onBuildDrawCache until the size or the state it reads
        // changes.
        return DrawModifierKt.drawWithCache(modifier, onBuildDrawCache);
    }

    public static final Modifier withOnGlobalLayout(Modifier modifier, Function1 callback) {
        // The callback gets the layout coordinates each time global position or size changes.
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, callback);
    }

    /**
     * Builds the filled plus icon on first use and caches it.
     */
    public static final ImageVector getAddIcon() {
        ImageVector cached = AppUtils.addIconCache;
        if (cached != null) {
            return cached;
        }
        // 24 by 24 dp with a matching 24-unit viewport, so path coordinates map one to one onto
        // dp.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        Brush fill = InlineBoxes.solidColor(ColorKt.Color(0xFF000000));
        PathBuilder path = new PathBuilder();
        // One closed outline traces a plus whose arms run from 5 to 19 on each axis and are 2
        // units thick, centred on (12, 12).
        path.moveTo(19.0F, 13.0F);
        path.horizontalLineToRelative(-6.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(-6.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(6.0F);
        path.verticalLineTo(5.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineToRelative(6.0F);
        // The last relative move returns to the start point (19, 13) before close.
        path.verticalLineToRelative(2.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
        // Assigns the cache and returns it in one expression.
        return AppUtils.addIconCache = builder.build();
    }

    /**
     * Each model getter asks DefaultModels for the default id for one provider and one modality,
     * photo or text.
     */
    public static String getGeminiPhotoModel() {
        return DefaultModels.defaultModelFor(AiProvider.GEMINI, ModelCatalogModality.PHOTO);
    }

    public static String getGeminiTextModel() {
        return DefaultModels.defaultModelFor(AiProvider.GEMINI, ModelCatalogModality.TEXT);
    }

    public static String getOllamaPhotoModel() {
        return DefaultModels.defaultModelFor(AiProvider.OLLAMA, ModelCatalogModality.PHOTO);
    }

    public static String getOllamaTextModel() {
        return DefaultModels.defaultModelFor(AiProvider.OLLAMA, ModelCatalogModality.TEXT);
    }

    public static String getOpenAiTextModel() {
        String modelId = DefaultModels.defaultModelFor(AiProvider.OPENAI, ModelCatalogModality.TEXT);
        // Only the OpenAI text getter has a fallback: a blank lookup result becomes "gpt-4o-mini".
        return StringUtils.isBlank(modelId) ? "gpt-4o-mini" : modelId;
    }

    public static String getOpenRouterPhotoModel() {
        return DefaultModels.defaultModelFor(AiProvider.OPENROUTER, ModelCatalogModality.PHOTO);
    }

    public static String getOpenRouterTextModel() {
        return DefaultModels.defaultModelFor(AiProvider.OPENROUTER, ModelCatalogModality.TEXT);
    }

    /**
     * Reads a future that must already be complete; an unfinished future makes checkState throw
     * IllegalStateException. Because it is done, getUninterruptibly returns at once.
     */
    public static Object getDone(Future future) {
        boolean isDone = future.isDone();
        Preconditions.checkState(isDone, "Future was expected to be done, " + future);
        return getUninterruptibly(future);
    }

    /**
     * Builds and caches the error-outline icon: a dot and a bar form an exclamation mark inside a
     * ring.
     */
    public static final ImageVector getErrorOutlineIcon() {
        ImageVector cached = AppUtils.errorOutlineIconCache;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        Brush fill = InlineBoxes.solidColor(ColorKt.Color(0xFF000000));
        PathBuilder path = new PathBuilder();
        // Square from (11, 15) to (13, 17), the dot.
        path.moveTo(11.0F, 15.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(-2.0F);
        path.close();
        // Bar from (11, 7) to (13, 13), the stroke above the dot.
        path.moveTo(11.0F, 7.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineToRelative(-2.0F);
        path.close();
        // Outer circle of radius about 10 around (12, 12), drawn top, left, bottom, right.
        path.moveTo(11.99F, 2.0F);
        path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
        path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
        path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
        path.close();
        // Inner circle of radius 8, wound opposite to the outer one, so filling leaves only a ring
        // between them.
        path.moveTo(12.0F, 20.0F);
        path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
        path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
        path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
        path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
        return AppUtils.errorOutlineIconCache = builder.build();
    }

    /**
     * Builds and caches the upload icon: an up arrow over a base bar.
     */
    public static final ImageVector getFileUploadIcon() {
        ImageVector cached = AppUtils.fileUploadIconCache;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FileUpload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        Brush fill = InlineBoxes.solidColor(ColorKt.Color(0xFF000000));
        PathBuilder path = new PathBuilder();
        // Arrow: shaft from x 9 to 15, head widening to x 5 to 19 at y 10, tip at (12, 3).
        path.moveTo(9.0F, 16.0F);
        path.horizontalLineToRelative(6.0F);
        path.verticalLineToRelative(-6.0F);
        path.horizontalLineToRelative(4.0F);
        path.lineToRelative(-7.0F, -7.0F);
        path.lineToRelative(-7.0F, 7.0F);
        path.horizontalLineToRelative(4.0F);
        path.close();
        // Base bar from (5, 18) to (19, 20).
        path.moveTo(5.0F, 18.0F);
        path.horizontalLineToRelative(14.0F);
        path.verticalLineToRelative(2.0F);
        path.lineTo(5.0F, 20.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
        return AppUtils.fileUploadIconCache = builder.build();
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased, so any
     * Throwable, checked ones included, is thrown without being declared. The return type lets
     * callers write throw sneakyThrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
