/*
 * Why a usage report is sent: the once-a-day report, or the report that a user moved up to this
 * version.
 */
package unnamed

enum class ReportType {
    DAILY,
    UPDATE,
}
