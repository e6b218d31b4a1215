/*
 * The app's access to Health Connect: whether the provider is there, its client, and which of the
 * metric settings the granted permissions allow. Each import setting needs its record type's read
 * permission, each export setting its write permission; auto-sync also needs background reads.
 * Where the provider is absent (getSdkStatus SDK_UNAVAILABLE) the app works with the in-memory
 * stand-in standin.HealthConnectStandIn (stubs/).
 */
package unnamed

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.LeanBodyMassRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs
import kotlin.reflect.KClass
import standin.HealthConnectStandIn

class HealthDataSource(val context: Context) {
    enum class Availability { Available, UpdateRequired }

    /** Available with the provider, and without it through the stand-in; UpdateRequired while the provider needs an update. */
    fun availability(): Availability = when (HealthConnectClient.getSdkStatus(context)) {
        HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> Availability.UpdateRequired
        else -> Availability.Available
    }

    fun isAvailable() = availability() == Availability.Available

    /** The client (the stand-in's where the provider is absent), or null while Health Connect needs an update. */
    val client: HealthConnectClient?
        get() = when (HealthConnectClient.getSdkStatus(context)) {
            HealthConnectClient.SDK_AVAILABLE -> HealthConnectClient.getOrCreate(context)
            HealthConnectClient.SDK_UNAVAILABLE -> HealthConnectStandIn.forPackage(context.packageName)
            else -> null
        }

    suspend fun grantedPermissions(): Set<String> = client?.permissionController?.getGrantedPermissions().orEmpty()

    /** Whether [permission] is granted. */
    suspend fun hasPermission(permission: String): Boolean = permission in grantedPermissions()

    // The permissions the readers (ResultMapper2) and the writer (RecordSyncer) check, by the names they use.
    val caloriesPermission = read(ActiveCaloriesBurnedRecord::class)
    val weightReadPermission = read(WeightRecord::class)
    val bodyFatReadPermission = read(BodyFatRecord::class)
    val measurementPermission = read(LeanBodyMassRecord::class)
    val heightReadPermission = read(HeightRecord::class)
    val stepsPermission = read(StepsRecord::class)
    val exercisePermission = read(ExerciseSessionRecord::class)
    val hydrationReadPermission = read(HydrationRecord::class)
    val sleepPermission = read(SleepSessionRecord::class)
    val energyPermission = write(ActiveCaloriesBurnedRecord::class)
    val weightPermission = write(WeightRecord::class)
    val bodyFatPermission = write(BodyFatRecord::class)
    val muscleMassPermission = write(LeanBodyMassRecord::class)
    val heightPermission = write(HeightRecord::class)
    val exerciseSessionPermission = write(ExerciseSessionRecord::class)
    val hydrationPermission = write(HydrationRecord::class)
    val foodPermission = write(NutritionRecord::class)

    private fun read(type: KClass<out Record>) = HealthPermission.getReadPermission(type)

    private fun write(type: KClass<out Record>) = HealthPermission.getWritePermission(type)

    /** The permissions of [requested] not granted yet. */
    suspend fun missingItems(requested: Set<String>): Set<String> = requested - grantedPermissions()

    /** [current] with each metric kept on only while its permission is among [granted]. */
    fun metricsFor(current: HealthConnectMetricPrefs, granted: Set<*>): HealthConnectMetricPrefs {
        val kept = needs(current).map { (on, permission) -> on && permission in granted }
        return HealthConnectMetricPrefs(kept[0], kept[1], kept[2], kept[3], kept[4], kept[5], kept[6], kept[7],
            kept[8], kept[9], kept[10], kept[11], kept[12], kept[13], kept[14])
    }

    /** [metricsFor] as it applies with water tracking on or off (effectiveMetrics). */
    fun metricsFor(current: HealthConnectMetricPrefs, granted: Set<*>, waterTracking: Boolean) =
        effectiveMetrics(metricsFor(current, granted), waterTracking)

    companion object {
        /** A metric after a permission request that the system reports nothing for: as chosen where its [permission] was asked for, else as saved. */
        @JvmStatic
        fun resolve(requested: Set<String>, chosen: Boolean, saved: Boolean, permission: String) = if (permission in requested) chosen else saved

        /** The metric settings as they apply: hydration only while water tracking is on. */
        @JvmStatic
        fun effectiveMetrics(prefs: HealthConnectMetricPrefs, waterTracking: Boolean): HealthConnectMetricPrefs =
            if (waterTracking) prefs else prefs.copy(importHydration = false, exportHydration = false)

        /** Each setting with its permission, in HealthConnectMetricPrefs's order. */
        private fun needs(prefs: HealthConnectMetricPrefs): List<Pair<Boolean, String>> = with(HealthPermission) {
            listOf(prefs.importWeight to getReadPermission(WeightRecord::class),
                prefs.importHeight to getReadPermission(HeightRecord::class),
                prefs.importBodyFat to getReadPermission(BodyFatRecord::class),
                prefs.importMuscleMass to getReadPermission(LeanBodyMassRecord::class),
                prefs.importExercise to getReadPermission(ExerciseSessionRecord::class),
                prefs.importSteps to getReadPermission(StepsRecord::class),
                prefs.importHydration to getReadPermission(HydrationRecord::class),
                prefs.importSleep to getReadPermission(SleepSessionRecord::class),
                prefs.exportNutrition to getWritePermission(NutritionRecord::class),
                prefs.exportWeight to getWritePermission(WeightRecord::class),
                prefs.exportHeight to getWritePermission(HeightRecord::class),
                prefs.exportBodyFat to getWritePermission(BodyFatRecord::class),
                prefs.exportMuscleMass to getWritePermission(LeanBodyMassRecord::class),
                prefs.exportHydration to getWritePermission(HydrationRecord::class),
                prefs.exportExercise to getWritePermission(ExerciseSessionRecord::class))
        }

        /**
         * The permissions the metric settings need, with the workouts' active calories (read with an
         * imported workout, written with an exported one); with [autoSync], also reading in the background.
         */
        @JvmStatic
        fun permissionsFor(prefs: HealthConnectMetricPrefs, autoSync: Boolean): Set<String> =
            needs(prefs).filter { it.first }.map { it.second }.toSet() +
                (if (prefs.importExercise) setOf(HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class)) else emptySet()) +
                (if (prefs.exportExercise) setOf(HealthPermission.getWritePermission(ActiveCaloriesBurnedRecord::class)) else emptySet()) +
                (if (autoSync) setOf(HealthPermission.PERMISSION_READ_HEALTH_DATA_IN_BACKGROUND) else emptySet())
    }
}
