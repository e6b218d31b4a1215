/*
 * Keeps the donor registry: loadDonors serves an in-memory copy, else JSON parsed from the
 * settings store, else an empty registry. refreshDonors, serialized by a mutex, fetches on the IO
 * dispatcher when forced or when nothing is known locally, and on success caches the result in the
 * volatile field and writes its JSON back to the store. The companion functions match an entered
 * code against stored SHA-256 hashes and decide tiers, while filterDonorsByDate selects donors by
 * donation dates compared as strings.
 */
package unnamed

import com.telritec.fitbuddy.data.donors.DonorEntry
import com.telritec.fitbuddy.data.donors.DonorsFile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.security.MessageDigest
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DonorRepository(private val store: SettingsStore) {
    internal val client = SharedInstances.client()
    private val moshi: Moshi = SharedInstances.moshi()
    private val mutex = Mutex()
    private val donorAdapter: Lazy<JsonAdapter<DonorsFile>> = lazy { moshi.adapter(DonorsFile::class.java) }

    @Volatile
    private var cachedDonors: DonorsFile? = null

    companion object {
        /**
         * Looks up the donor for the given Code using SHA-256 hashing.
         *
         * @return the matching [DonorEntry], or null if the code is empty or not found
         */
        fun findDonor(registry: DonorsFile, codeString: String): DonorEntry? {
            // Trimmed, lowercased and stripped of hyphens, so " AB-cd " and "abcd" give the same
            // hash; a code that ends up empty returns null without hashing.
            val normalised = codeString.trim().lowercase().replace("-", "")
            var hash = ""
            if (normalised.isNotEmpty()) {
                val digest = MessageDigest.getInstance("SHA-256")
                val bytes = digest.digest(normalised.toByteArray(Charsets.UTF_8))
                // Two lowercase hex digits per byte give a 64-character string matched exactly
                // against hashedId.
                hash = bytes.joinToString("") { "%02x".format(it) }
            }
            if (hash.isEmpty()) return null

            return registry.donors.find { it.lowerCaseHash == hash }
        }

        /**
         * Checks if a donor code corresponds to a verified donor.
         */
        fun hasDonorTier(registry: DonorsFile, codeString: String): Boolean {
            val donor = findDonor(registry, codeString) ?: return false
            // The "og" tag always counts as a tier; otherwise the donated total decides
            if (!donor.normalizedTags.contains("og".trim().lowercase())) {
                // Negative amounts count as zero; for example donations of 2.0, 1.5 and -4.0 total
                // 3.5, which reaches GENEROUS and returns true, and exactly 3.0 also qualifies.
                val total = donor.donations.sumOf { it.amountUsd.coerceAtLeast(0.0) }
                val tier = when {
                    total > 10.0 -> DonorTier.GODLIKE
                    total > 5.0 -> DonorTier.LEGENDARY
                    total >= 3.0 -> DonorTier.GENEROUS
                    else -> null
                }
                if (tier == null) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Filters the donor list for donors with a donation dated after [yearAgoDate]
     * that falls in the range starting six months before [currentDate].
     */
    fun filterDonorsByDate(
        registry: DonorsFile,
        yearAgoDate: String?,
        currentDate: String?
    ): ArrayList<DonorEntry> {
        val today = TimeParser.todayPlusDays(0)
        // The cutoff is six months before currentDate, or before today when currentDate is null or
        // normalizes to null.
        val startDate = LocalDate.parse(Hashing2.normalize(currentDate) ?: today).plusMonths(-6).toString()

        return registry.donors.filterTo(ArrayList()) { donor ->
            // Skip donors without a hashed ID or name
            if (donor.lowerCaseHash.isEmpty() || donor.name == null) {
                return@filterTo false
            }

            val after = Hashing2.normalize(yearAgoDate)
            val upTo = Hashing2.normalize(currentDate)
            val cutoff = Hashing2.normalize(startDate)

            // Check if this donor has any donation in range
            donor.donations.any { donation ->
                val date = donation.at.trim()
                if (date.isEmpty()) return@any false
                // Comparisons are on strings, so they follow date order only when both sides share
                // the same zero-padded year-month-day form.
                if (after != null && date <= after) return@any false

                // With an upper date a donation passes when it is on or after either upTo or the
                // cutoff; without one it passes when on or after the cutoff, or always if there is
                // no cutoff.
                if (upTo != null) {
                    date >= upTo || (cutoff != null && date >= cutoff)
                } else {
                    cutoff == null || date >= cutoff
                }
            }
        }
    }

    /**
     * Loads the donor registry.
     * Tries to use the local cache first for immediate availability.
     */
    suspend fun loadDonors(): DonorsFile {
        cachedDonors?.let { return it }

        // Read the stored JSON
        val cachedJson = store.read()
        // A parsed stored copy is returned without being put in cachedDonors, so later calls parse
        // the store again.
        if (cachedJson != null) {
            val parsed = parseDonors(cachedJson)
            if (parsed != null) return parsed
        }

        // 返回空结构数据
        return DonorsFile()
    }

    /**
     * Parses a JSON string into a DonorsFile.
     */
    fun parseDonors(jsonString: String): DonorsFile? {
        // Any exception from parsing or normalizing becomes null, as does a null fromJson result.
        return runCatching { donorAdapter.value.fromJson(jsonString)?.withRosterIndices() }.getOrNull()
    }

    /**
     * Reloads the donor registry on the IO dispatcher when forced or when nothing is
     * available locally, and stores the new registry.
     */
    suspend fun refreshDonors(forceInfusion: Boolean): DonorsFile = mutex.withLock {
        if (!forceInfusion) {
            val currentRegistry = loadDonors()

            // 本地已有数据时直接返回
            if (!(currentRegistry.donors.isEmpty() && cachedDonors == null)) {
                return@withLock currentRegistry
            }
        }

        val newRegistry = withContext(Dispatchers.IO) { fetchLatestDonors() }
        if (newRegistry != null) {
            cachedDonors = newRegistry
            store.save(donorAdapter.value.toJson(newRegistry))
            return@withLock newRegistry
        }
        // When the fetch yields null, falls back to the stored copy or an empty registry.
        loadDonors()
    }

    /**
     * The published roster (DonorsFile JSON) at its address, or null when it can't be had; the
     * system property fitbuddy.donors_url points it at another host (the stand-in in stubs/standin).
     */
    private fun fetchLatestDonors(): DonorsFile? = runCatching {
        val url = System.getProperty("fitbuddy.donors_url") ?: "https://raw.githubusercontent.com/example-user/FitBuddy/main/donors.json"
        client.newCall(okhttp3.Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) parseDonors(response.body!!.string()) else null
        }
    }.getOrNull()
}
