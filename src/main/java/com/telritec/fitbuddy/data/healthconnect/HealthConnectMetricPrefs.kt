/*
 * Which Health Connect metrics the sync imports and exports; every metric is on until the user
 * turns it off. The flags match the hcImport and hcExport fields of a backup.
 */
package com.telritec.fitbuddy.data.healthconnect

data class HealthConnectMetricPrefs(
    val importWeight: Boolean = true,
    val importHeight: Boolean = true,
    val importBodyFat: Boolean = true,
    val importMuscleMass: Boolean = true,
    val importExercise: Boolean = true,
    val importSteps: Boolean = true,
    val importHydration: Boolean = true,
    val importSleep: Boolean = true,
    val exportNutrition: Boolean = true,
    val exportWeight: Boolean = true,
    val exportHeight: Boolean = true,
    val exportBodyFat: Boolean = true,
    val exportMuscleMass: Boolean = true,
    val exportHydration: Boolean = true,
    val exportExercise: Boolean = true,
) {
    /** Any metric imported from Health Connect. */
    fun hasPrimary() = importWeight || importHeight || importBodyFat || importMuscleMass || importExercise ||
        importSteps || importHydration || importSleep

    /** Any metric exported to Health Connect. */
    fun hasSecondary() = exportNutrition || exportWeight || exportHeight || exportBodyFat || exportMuscleMass ||
        exportHydration || exportExercise
}
