/*
 * Runs one donor sync in a coroutine: the entry point calls syncDonors and refreshes the view
 * model's last-seen donor date only if it returns normally. syncDonors loads settings through the
 * settings store, adjusts its legacy-user flag and stored version code, refreshes donors, publishes
 * the donor-tier flag and syncs chat. After that, a date gate decides whether to continue. Past the
 * gate it either publishes the donors to thank (newDonors) or saves the newest donation date as
 * the last one seen. Settings are loaded again after store changes, so later steps read fresh values.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.donorSyncCoroutine(owner: HomeViewModel) {
    try {
        syncDonors(owner)
        owner.refreshLastSeenDonorDonationDate()
    } catch (ex: Throwable) {
        // A failed sync ends quietly, without the refresh.
    }
}

private suspend fun syncDonors(owner: HomeViewModel) {
    val scopeHolder = owner.settingsRepository
    val donorRepository = owner.donorRepository
    val chatRepository = owner.chatRepository
    val dispatcher = scopeHolder

    var settings = CoroutineUtils.loadSettings(dispatcher)
    // When donationLastNudgeAt is zero or negative, the nudge clock starts now and settings are
    // loaded again.
    if (settings.donationLastNudgeAt <= 0L) {
        scopeHolder.updateSettings(settings.copy(donationLastNudgeAt = System.currentTimeMillis()))
        settings = CoroutineUtils.loadSettings(dispatcher)
    }

    val fetchCount = scopeHolder.lastVersionCode()
    val MIN_DONORS = 90

    // With fetchCount 40, both branches run; with 90, neither runs; with 120 or null, only the
    // stored version code is set to 90.
    if (fetchCount != null && MIN_DONORS > fetchCount) {
        scopeHolder.setLegacyUser(true)
        settings = CoroutineUtils.loadSettings(dispatcher)
    }
    if (fetchCount == null || MIN_DONORS != fetchCount) {
        scopeHolder.setLastVersionCode(MIN_DONORS)
    }

    val refreshDonors = donorRepository.refreshDonors(forceInfusion = true)

    val supportId = settings.supportId
    val hasSupporter = DonorRepository.findDonor(refreshDonors, supportId) != null
    val hasDonorTier = DonorRepository.hasDonorTier(refreshDonors, supportId)

    owner.donorTier.value = hasDonorTier

    // A supporter with reminders on clears the legacy-user flag, and a non-supporter with reminders
    // off sets it; the other two cases leave it unchanged.
    if (hasSupporter && settings.donationReminderEnabled) {
        scopeHolder.setLegacyUser(false)
        CoroutineUtils.loadSettings(dispatcher)
    } else {
        if (!hasSupporter) {
            val shouldReset = settings.donationReminderEnabled
            if (!shouldReset) {
                scopeHolder.setLegacyUser(true)
                CoroutineUtils.loadSettings(dispatcher)
            }
        }
    }

    try {
        chatRepository.sync()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // A failed chat sync does not stop the donor check.
    }

    settings = CoroutineUtils.loadSettings(dispatcher)
    val resolveKey = scopeHolder.donorLastSeen()
    val signupDate = settings.signupDate
    val signupOrNull = if (StringUtils.isBlank(signupDate)) null else signupDate

    // runCatching turns a package lookup failure into a null install string instead of ending the
    // sync.
    val firstInstallDate = runCatching {
        val context: Context = owner.context
        val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val firstInstallTime = packageInfo.firstInstallTime
        val instant = Instant.ofEpochMilli(firstInstallTime)
        val systemDefault = ZoneId.systemDefault()
        instant.atZone(systemDefault).toLocalDate().toString()
    }

    val firstInstallString = firstInstallDate.getOrNull()
    val now = TimeParser.todayPlusDays(0)
    val hashOrNull = Hashing2.normalize(firstInstallString)

    // The sync stops unless the normalized install date exists and today is at least three days
    // after it; installed on day 10, it stops on day 12 and goes on from day 13.
    if (hashOrNull == null || now.compareTo(TimeParser.datePlusDays(3, hashOrNull)) < 0) return

    // Without a resolved key, the signup date must pass the same three-day check.
    if (resolveKey == null) {
        val now2 = TimeParser.todayPlusDays(0)
        val hashOrNull2 = Hashing2.normalize(signupOrNull)
        if (hashOrNull2 == null || now2.compareTo(TimeParser.datePlusDays(3, hashOrNull2)) < 0) return
    }

    val donorRepository2 = owner.donorRepository
    val filteredDonors = donorRepository2.filterDonorsByDate(refreshDonors, resolveKey, signupOrNull)

    if (filteredDonors.isNotEmpty()) {
        owner.newDonors.value = filteredDonors
        return
    }

    // This is reached only when filtering found nothing; with no donor key, nothing is saved.
    val donorKey = CoroutineUtils.donorKeyOf(refreshDonors) ?: return
    scopeHolder.setDonorLastSeen(donorKey)
}
