/*
 * What the Health Connect readers (ResultMapper2 kind 26) hand the sync: readings from other apps
 * with their record id, time (epoch ms) and client record id, and per-day totals.
 */
package unnamed

data class WeightSample(val id: String, val epochMs: Long, val kilograms: Double, val clientRecordId: String?)

data class BodyFatSample(val id: String, val epochMs: Long, val percent: Double, val clientRecordId: String?)

/** Lean body mass in kilograms. */
data class MeasurementSample(val id: String, val epochMs: Long, val kilograms: Double, val clientRecordId: String?)

/** A height reading in centimetres. */
data class HeightSample(val id: String, val epochMs: Long, val centimeters: Double, val clientRecordId: String?)

/** A day's steps; epochMs is local noon of that day, date its ISO text. */
data class DailySteps(val steps: Long, val epochMs: Long, val date: String)

/** A day's hydration total in millilitres. */
data class DailyHydration(val ml: Double, val date: String)
