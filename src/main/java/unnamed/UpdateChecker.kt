/*
 * The app-update check behind HomeViewModel.updateChecker (checkForUpdatesCoroutine): the newest
 * release is read from GitHub's releases (GithubRepository, ValueFactory 24) or, for an app that
 * F-Droid installed, from F-Droid's package API (FdroidApi), and its version code is compared with
 * the app's. A found release becomes the update state's updateInfo (UpdateAvailable). The system
 * properties fitbuddy.github_url and fitbuddy.fdroid_url point the two at other hosts (the
 * stand-in in stubs/standin).
 */
package unnamed

import kotlinx.coroutines.CancellationException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

sealed interface UpdateCheckResult

/**
 * A release newer than the app: its version name, build (version code), release page, the APK's
 * download address (none for F-Droid, which installs from its own client) and the what's-new lines.
 * Made with no arguments (UpdateDraft in the first commit) it is the developer tools' test release.
 */
data class UpdateAvailable(
    @JvmField val version: String = "3.2.91-test", @JvmField val build: Int = 91, @JvmField val link: String = "https://github.com/example-user/FitBuddy/releases",
    val downloadUrl: String? = null, val changelog: List<String> = listOf("Test update prompt"), val fromFdroid: Boolean = false,
) : UpdateCheckResult

data object UpToDate : UpdateCheckResult

class UpdateError(val message: String) : UpdateCheckResult

class UpdateChecker(private val github: GithubRepository, private val fdroid: FdroidApi, private val packageName: String, private val useFdroid: Boolean) {
    suspend fun check(currentVersionCode: Int): UpdateCheckResult = try {
        val newest = if (useFdroid) newestOnFdroid() else newestOnGithub()
        if (newest != null && newest.build > currentVersionCode) newest else UpToDate
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        UpdateError("Update check failed: " + (e.message ?: e.javaClass.simpleName))
    }

    /** The newest published release (drafts and pre-releases left out); its code is the tag's last number (v3.2.91 is 91). */
    private suspend fun newestOnGithub(): UpdateAvailable? = github.api.listReleases()
        .filter { !it.draft && !it.prerelease }
        .mapNotNull { release ->
            val code = Regex("(\\d+)\\D*$").find(release.tagName)?.groupValues?.get(1)?.toIntOrNull() ?: return@mapNotNull null
            UpdateAvailable(release.name.ifBlank { release.tagName }, code, release.htmlUrl,
                release.assets.firstOrNull { it.name.endsWith(".apk", true) }?.downloadUrl, changelogLines(release.body), false)
        }
        .maxByOrNull { it.build }

    /** F-Droid's suggested version, named by its entry in the package's versions. */
    private suspend fun newestOnFdroid(): UpdateAvailable? {
        val pkg = fdroid.fetchPackage(packageName)
        val code = pkg.suggestedVersionCode.takeIf { it > 0 } ?: pkg.packages.maxOfOrNull { it.versionCode } ?: return null
        val name = pkg.packages.firstOrNull { it.versionCode == code }?.versionName ?: code.toString()
        return UpdateAvailable(name, code, "https://f-droid.org/packages/$packageName/", null, emptyList(), true)
    }

    companion object {
        /** The release notes' list items ("- x", "* x"), or its non-blank lines when it has none. */
        fun changelogLines(body: String?): List<String> {
            val lines = body.orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
            val bullets = lines.filter { it.startsWith("- ") || it.startsWith("* ") }.map { it.substring(2).trim() }
            return bullets.ifEmpty { lines }
        }

        /** The checker for this app: F-Droid's API when F-Droid installed it, else GitHub's releases. */
        @JvmStatic
        fun forApp(context: android.content.Context): UpdateChecker {
            val installer = runCatching {
                if (android.os.Build.VERSION.SDK_INT >= 30) context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                else @Suppress("DEPRECATION") context.packageManager.getInstallerPackageName(context.packageName)
            }.getOrNull()
            val fdroid = Retrofit.Builder()
                .baseUrl((System.getProperty("fitbuddy.fdroid_url") ?: "https://f-droid.org").trim().trimEnd('/') + "/")
                .client(NetworkModule.githubClient.value)
                .addConverterFactory(MoshiConverterFactory.create(NetworkModule.moshi()))
                .build().create(FdroidApi::class.java)
            return UpdateChecker(ValueFactory(24).invoke() as GithubRepository, fdroid, context.packageName, installer == "org.fdroid.fdroid")
        }
    }
}

/** The update state's copy with named values, as Kotlin callers write it. */
fun UpdateUiState.copy(
    isChecking: Boolean = this.isChecking, updateInfo: UpdateAvailable? = this.updateInfo, statusMessage: String? = this.statusMessage,
    statusIsError: Boolean = this.statusIsError, backupCompleted: Boolean = this.backupCompleted,
    isExportingBackup: Boolean = this.isExportingBackup, isAwaitingBackupFilePick: Boolean = this.isAwaitingBackupFilePick,
    pendingDownloadUrlAfterBackup: String? = this.pendingDownloadUrlAfterBackup, backupStatusMessage: String? = this.backupStatusMessage,
    backupStatusIsError: Boolean = this.backupStatusIsError,
): UpdateUiState = UpdateUiState(isChecking, updateInfo, statusMessage, statusIsError, backupCompleted, isExportingBackup,
    isAwaitingBackupFilePick, pendingDownloadUrlAfterBackup, backupStatusMessage, backupStatusIsError)
