/*
 * SummaryCardKt.SummaryCard, which SummaryCardContent restarts and which exists nowhere else: a card
 * over the span from startTime to endTime (epoch milliseconds), its days, and when expanded its length.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Draws the card, then registers SummaryCardContent with the same arguments as the restart lambda,
 * so Compose can redraw this card by itself.
 */
@Suppress("UNCHECKED_CAST")
fun SummaryCard(startTime: Long, endTime: Long, isExpanded: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
    // The group key must stay fixed so Compose matches this group with its earlier slot on
    // recomposition.
    composer.startRestartGroup(-1925411409)
    composer.emit {
        val first = DateUtils.dayKey(startTime)
        val last = DateUtils.dayKey(endTime)
        Card(modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                // If both ends fall on the same day key, one key is shown; otherwise the two keys
                // are shown as a range.
                Text(if (first == last) first else "$first – $last", style = MaterialTheme.typography.titleSmall)
                if (isExpanded) {
                    // LocalDate.parse needs the day keys to be ISO dates. The count is inclusive
                    // and never below 1: the first to the third of a month gives 2 + 1 = 3, and an
                    // end before the start gives 0 + 1 = 1.
                    val days = ChronoUnit.DAYS.between(LocalDate.parse(first), LocalDate.parse(last)).coerceAtLeast(0L) + 1
                    Text(if (days == 1L) "1 day" else "$days days", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
    // The ?. skips registration when endRestartGroup returns no scope.
    composer.endRestartGroup()?.updateScope(SummaryCardContent(startTime, endTime, isExpanded, modifier, changed) as (Composer, Int) -> Unit)
}
