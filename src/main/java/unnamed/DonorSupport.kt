/*
 * What the donor sync (DonorRepository, DonorSyncCoroutine) calls beside them: the tiers a donor's
 * total reaches, the roster's store (its JSON kept in a file), the settings read, the newest
 * donation date (the last-seen key) and the date helpers, dates as yyyy-MM-dd strings; and the
 * thank-you to the new donors it finds.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.donors.DonorEntry
import com.telritec.fitbuddy.data.donors.DonorsFile
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.flow.first

enum class DonorTier { GENEROUS, LEGENDARY, GODLIKE }

/** The donor roster's last good JSON, kept in a file. */
class SettingsStore(private val file: File) {
    fun read(): String? = if (file.exists()) file.readText() else null

    fun save(json: String) {
        file.parentFile?.mkdirs()
        file.writeText(json)
    }
}

object CoroutineUtils {
    suspend fun loadSettings(store: SyncService): AppSettings = store.settings.first()

    /** The newest donation date in the roster (what the user has now seen), or null when it has none. */
    fun donorKeyOf(registry: DonorsFile): String? =
        registry.donors.flatMap { it.donations }.mapNotNull { Hashing2.normalize(it.at) }.maxOrNull()
}

object TimeParser {
    fun todayPlusDays(days: Long): String = LocalDate.now().plusDays(days).toString()

    fun datePlusDays(days: Long, date: String): String = LocalDate.parse(date).plusDays(days).toString()
}

object Hashing2 {
    /** A date's yyyy-MM-dd form (its first ten characters), or null when it is blank or no date. */
    fun normalize(date: String?): String? =
        date?.trim()?.take(10)?.takeIf { runCatching { LocalDate.parse(it) }.isSuccess }
}

/** The second shared instance SharedInstances holds (nothing reads it). */
class SecondaryInstance

/**
 * The donors the donor sync found since the last one seen (HomeViewModel.newDonors), thanked over the
 * food log screen by name; OK (ViewModelActionFunction 14, dismissNewDonorsThankYou) marks them seen.
 */
@Composable
fun NewDonorsThankYou(donors: List<DonorEntry>, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.common_ok)) } },
        title = { Text(stringResource(R.string.donor_thank_you_title)) },
        text = { Text(donors.mapNotNull { it.trimmedName }.joinToString(", ")) },
    )
}
