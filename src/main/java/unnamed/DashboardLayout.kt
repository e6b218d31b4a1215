/*
 * How the dashboard lays out the day: EXTENDED (the default) or COMPACT.
 */
package unnamed

enum class DashboardLayout {
    EXTENDED,
    COMPACT,
}
