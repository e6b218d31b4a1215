/*
 * Reconciles granted health permissions with the metric settings after a permission request, then
 * reports the outcome through callbacks. run reads the granted permissions, reading once more
 * after a short wait when none are found but some were expected. It stores the effective set in
 * selectedPermissions and computes the next HealthConnectMetrics. When permissions are granted,
 * they are combined with the requested ones and passed to metricsFor. When none are granted, each
 * metric is resolved from the requested set and then adjusted against the enabled metrics.
 * onResult always receives the new metrics before any progress, success or error callback fires.
 */
package unnamed

import android.content.Context
import com.telritec.fitbuddy.R
import androidx.compose.runtime.MutableState
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs as HealthConnectMetrics
import kotlinx.coroutines.delay

class PermissionSyncJob(
	val authorizationRequested: HealthDataSource,
	val notifyUser: Boolean,
	val requestedPermissions: Set<String>,
	val settings: AppSettings,
	val currentMetric: HealthConnectMetrics,
	val onResult: (Any?) -> Any?,
	val onProgress: (Any?) -> Any?,
	val shouldRequest: Boolean,
	val onSuccess: () -> Any?,
	val onError: (Any?) -> Any?,
	val context: Context,
	val selectedPermissions: MutableState<Any?>
) {
	suspend fun run() {
		var permissions = authorizationRequested.grantedPermissions()
		// Nothing granted yet: wait briefly before reading the granted permissions again
		if (permissions.isEmpty() && (notifyUser || requestedPermissions.isNotEmpty())) {
			// The wait happens only when notifyUser is set or something was requested, so a silent
			// call with an empty request continues at once.
			delay(500L)

			// Re-read granted permissions from the system
			permissions = authorizationRequested.grantedPermissions()
		}
		// If the system still has no permissions, fall back to what was requested
		val currentEnabled = if (permissions.isEmpty()) {
			requestedPermissions
		} else {
			permissions
		}
		val defaults = HealthDataSource.permissionsFor(HealthConnectMetrics(), false)
		// This set is the granted one whenever the system reports any permission, and falls back
		// to the requested set only when nothing is granted.
		selectedPermissions.value = currentEnabled

		// The saved per-metric values are used only on the fallback path, while enabledMetrics
		// feeds both paths.
		val metrics = settings.healthConnectMetrics
		val enabledMetrics = settings.waterTrackingEnabled
    val nextMetrics = if (permissions.isNotEmpty()) {
        // This reads the set after the wait, so a grant that appears during the delay takes this
        // path. metricsFor then evaluates the combination of granted and requested permissions.
        val updated = authorizationRequested.metricsFor(
            currentMetric,
            permissions + requestedPermissions,
            enabledMetrics
        )
        updated
    } else {
        // Nothing granted in system: resolve each metric from the requested permissions
        val propagatedMetrics = HealthConnectMetrics(
            importWeight = HealthDataSource.resolve(requestedPermissions, currentMetric.importWeight, metrics.importWeight, authorizationRequested.weightReadPermission),
            importHeight = HealthDataSource.resolve(requestedPermissions, currentMetric.importHeight, metrics.importHeight, authorizationRequested.heightReadPermission),
            importBodyFat = HealthDataSource.resolve(requestedPermissions, currentMetric.importBodyFat, metrics.importBodyFat, authorizationRequested.bodyFatReadPermission),
            importMuscleMass = HealthDataSource.resolve(requestedPermissions, currentMetric.importMuscleMass, metrics.importMuscleMass, authorizationRequested.measurementPermission),
            importExercise = HealthDataSource.resolve(requestedPermissions, currentMetric.importExercise, metrics.importExercise, authorizationRequested.exercisePermission),
            importSteps = HealthDataSource.resolve(requestedPermissions, currentMetric.importSteps, metrics.importSteps, authorizationRequested.stepsPermission),
            importHydration =
                HealthDataSource.resolve(
                    requestedPermissions,
                    currentMetric.importHydration,
                    metrics.importHydration,
                    authorizationRequested.hydrationReadPermission
                ),
            importSleep =
                HealthDataSource.resolve(
                    requestedPermissions,
                    currentMetric.importSleep,
                    metrics.importSleep,
                    authorizationRequested.sleepPermission
                ),
            exportNutrition = HealthDataSource.resolve(requestedPermissions, currentMetric.exportNutrition, metrics.exportNutrition, authorizationRequested.foodPermission),
            exportWeight = HealthDataSource.resolve(requestedPermissions, currentMetric.exportWeight, metrics.exportWeight, authorizationRequested.weightPermission),
            exportHeight = HealthDataSource.resolve(requestedPermissions, currentMetric.exportHeight, metrics.exportHeight, authorizationRequested.heightPermission),
            exportBodyFat = HealthDataSource.resolve(requestedPermissions, currentMetric.exportBodyFat, metrics.exportBodyFat, authorizationRequested.bodyFatPermission),
            exportMuscleMass =
                HealthDataSource.resolve(
                    requestedPermissions,
                    currentMetric.exportMuscleMass,
                    metrics.exportMuscleMass,
                    authorizationRequested.muscleMassPermission
                ),
            exportHydration = HealthDataSource.resolve(requestedPermissions, currentMetric.exportHydration, metrics.exportHydration, authorizationRequested.hydrationPermission),
            exportExercise =
                HealthDataSource.resolve(
                    requestedPermissions,
                    currentMetric.exportExercise,
                    metrics.exportExercise,
                    authorizationRequested.exerciseSessionPermission
                )
        )
        // The resolved values and enabledMetrics go through MetricsAdjuster.adjust, and its result
        // becomes nextMetrics.
        HealthDataSource.effectiveMetrics(propagatedMetrics, enabledMetrics)
    }

    onResult(nextMetrics)

    // Success/error is only reported when notifying the user or when a request was made
    val anyGranted = nextMetrics.hasPrimary() || nextMetrics.hasSecondary()

    // With notifyUser, onProgress always gets true or false, and onSuccess also needs
    // shouldRequest. Without notifyUser, only shouldRequest leads to a report, so with neither
    // flag set nothing follows onResult.
    if (notifyUser) {
        if (anyGranted) {
            onProgress(true)
            if (shouldRequest) onSuccess()
        } else {
            onProgress(false)
            // Denial is reported the same way on both branches, as the permissions-denied string
            // resolved through the held Context.
            onError(context.getString(R.string.settings_health_connect_permissions_denied))
        }
    } else if (shouldRequest) {
        if (anyGranted) {
            // For example, with notifyUser false and shouldRequest true, a result that has no
            // primary or secondary metric calls only onError.
            onSuccess()
        } else {
            onError(context.getString(R.string.settings_health_connect_permissions_denied))
        }
    }
	}
}
