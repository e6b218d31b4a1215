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
import kotlinx.coroutines.delay

class PermissionSyncJob(
	val authorizationRequested: HealthDataSource,
	val notifyUser: Boolean,
	val requestedPermissions: Set<String>,
	val settings: HealthSettings,
	val currentMetric: HealthConnectMetrics,
	val onResult: CaseFunction,
	val onProgress: CaseFunction,
	val shouldRequest: Boolean,
	val onSuccess: Callback,
	val onError: CaseFunction,
	val context: Context,
	val selectedPermissions: ValueHolder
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
		val defaults = HealthPermissionDefaults.permissionList
		// This set is the granted one whenever the system reports any permission, and falls back
		// to the requested set only when nothing is granted.
		selectedPermissions.value = currentEnabled

		// The saved per-metric values are used only on the fallback path, while enabledMetrics
		// feeds both paths.
		val metrics = settings.healthConnectMetrics
		val enabledMetrics = settings.metricsEnabled
    val nextMetrics = if (permissions.isNotEmpty()) {
        // This reads the set after the wait, so a grant that appears during the delay takes this
        // path. metricsFor then evaluates the combination of granted and requested permissions.
        val updated = authorizationRequested.metricsFor(
            currentMetric,
            SetOps.combine(permissions, requestedPermissions),
            enabledMetrics
        )
        updated
    } else {
        // Nothing granted in system: resolve each metric from the requested permissions
        val propagatedMetrics = HealthConnectMetrics(
            isTimeInModerateDaily = HealthDataSource.resolve(requestedPermissions, currentMetric.isTimeInModerateDaily, metrics.isTimeInModerateDaily, authorizationRequested.moderateDailyPermissions),
            isTimeInIntenseDaily = HealthDataSource.resolve(requestedPermissions, currentMetric.isTimeInIntenseDaily, metrics.isTimeInIntenseDaily, authorizationRequested.intenseDailyPermissions),
            includeHours = HealthDataSource.resolve(requestedPermissions, currentMetric.includeHours, metrics.includeHours, authorizationRequested.hoursPermissions),
            includeCycle = HealthDataSource.resolve(requestedPermissions, currentMetric.includeCycle, metrics.includeCycle, authorizationRequested.cyclePermissions),
            includeHrSpo2 = HealthDataSource.resolve(requestedPermissions, currentMetric.includeHrSpo2, metrics.includeHrSpo2, authorizationRequested.hrSpo2Permissions),
            includeRespVitals = HealthDataSource.resolve(requestedPermissions, currentMetric.includeRespVitals, metrics.includeRespVitals, authorizationRequested.respVitalsPermissions),
            includeIntermenstrualBleeding =
                HealthDataSource.resolve(
                    requestedPermissions,
                    currentMetric.includeIntermenstrualBleeding,
                    metrics.includeIntermenstrualBleeding,
                    authorizationRequested.intermenstrualBleedingPermissions
                ),
            includeOvulationTest =
                HealthDataSource.resolve(
                    requestedPermissions,
                    currentMetric.includeOvulationTest,
                    metrics.includeOvulationTest,
                    authorizationRequested.ovulationTestPermissions
                ),
            isTimeInSedentaryDaily = HealthDataSource.resolve(requestedPermissions, currentMetric.isTimeInSedentaryDaily, metrics.isTimeInSedentaryDaily, authorizationRequested.sedentaryDailyPermissions),
            includeVitals = HealthDataSource.resolve(requestedPermissions, currentMetric.includeVitals, metrics.includeVitals, authorizationRequested.vitalsPermissions),
            includeActivity = HealthDataSource.resolve(requestedPermissions, currentMetric.includeActivity, metrics.includeActivity, authorizationRequested.activityPermissions),
            includeSleep = HealthDataSource.resolve(requestedPermissions, currentMetric.includeSleep, metrics.includeSleep, authorizationRequested.sleepPermissions),
            includeBodyMeasurements =
                HealthDataSource.resolve(
                    requestedPermissions,
                    currentMetric.includeBodyMeasurements,
                    metrics.includeBodyMeasurements,
                    authorizationRequested.bodyMeasurementsPermissions
                ),
            includeNutrition = HealthDataSource.resolve(requestedPermissions, currentMetric.includeNutrition, metrics.includeNutrition, authorizationRequested.nutritionPermissions),
            includeOtherMetrics =
                HealthDataSource.resolve(
                    requestedPermissions,
                    currentMetric.includeOtherMetrics,
                    metrics.includeOtherMetrics,
                    authorizationRequested.otherMetricsPermissions
                )
        )
        // The resolved values and enabledMetrics go through MetricsAdjuster.adjust, and its result
        // becomes nextMetrics.
        MetricsAdjuster.adjust(propagatedMetrics, enabledMetrics)
    }

    onResult(nextMetrics)

    // Success/error is only reported when notifying the user or when a request was made
    val anyGranted = nextMetrics.hasPrimaryMetric() || nextMetrics.hasSecondaryMetric()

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
