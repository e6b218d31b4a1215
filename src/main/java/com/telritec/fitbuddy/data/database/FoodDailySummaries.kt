/*
 * Turns a sparse list of daily food totals into one entry for each day in a range, with empty days
 * filled in. Entries are matched by their date string.
 */
package com.telritec.fitbuddy.data.database

import unnamed.Clock

/**
 * Builds a continuous list of [FoodDailySummary] values for [startDate]..[endDate].
 * Missing days get zero totals.
 * Ordering is newest day first.
 */
fun List<FoodDailySummary>.filledForDateRange(startDate: String, endDate: String): List<FoodDailySummary> {
    // If two summaries share a date, the later one in the list wins.
    val byDate = associateBy { it.dateString }
    val dateStrings = buildList {
        // Dates are compared as plain strings, so the range works only for formats that sort in
        // date order. A reversed range gives an empty list.
        if (startDate > endDate) return@buildList
        var d = startDate
        while (d <= endDate) {
            add(d)
            d = Clock.addDays(1, d)
        }
    }
    // Days with no summary get an entry with all totals set to zero.
    return dateStrings.asReversed().map { day ->
        byDate[day] ?: FoodDailySummary(
            dateString = day,
            totalCalories = 0,
            totalProtein = 0.0,
            totalCarbs = 0.0,
            totalFats = 0.0,
        )
    }
}
