/*
 * What a usage report carries: the AI provider in use and today's step count.
 */
package unnamed

data class UsageReport(
    val statusName: String,
    val steps: Int,
)
