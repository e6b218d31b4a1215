/*
 * The diagnostic log the user turns on in settings to capture a problem. While
 * diagnosticLoggingEnabled is on, one file diagnostics-<time>.log in directory (filesDir/
 * diagnostics) receives timestamped lines: the start with the settings it started under, each
 * heartbeat, and the stop. trimLogs keeps the ten newest files of the last seven days.
 */
package unnamed

import android.content.Context
import java.io.File
import java.time.Instant

object DiagnosticsLog {
    @Volatile
    @JvmField
    var directory: File? = null

    @JvmField
    val lock = Any()

    /** The open log file, or null while logging is off; guarded by lock. */
    private var current: File? = null

    private const val KEEP_FILES = 10
    private const val KEEP_MILLIS = 7L * 24 * 60 * 60 * 1000

    fun trimLogs() {
        val files = directory?.listFiles { file -> file.name.endsWith(".log") } ?: return
        val cutoff = System.currentTimeMillis() - KEEP_MILLIS
        files.sortedByDescending { it.lastModified() }.forEachIndexed { index, file ->
            if (index >= KEEP_FILES || file.lastModified() < cutoff) file.delete()
        }
    }

    /** Starts a log when enabled and none is open, stops the open one when disabled. */
    fun configure(enabled: Boolean, settings: AppSettings, startedByUser: Boolean) {
        synchronized(lock) {
            val dir = directory ?: return
            if (enabled && current == null) {
                current = File(dir, "diagnostics-${System.currentTimeMillis()}.log")
                append("started by=${if (startedByUser) "user" else "settings"} provider=${settings.provider} language=${settings.appLanguage} versionCode=90")
            } else if (!enabled && current != null) {
                append("stopped")
                current = null
            }
        }
    }

    /** The start's heartbeat: noted in the log, and the daily heartbeat alarm (HeartbeatReceiver) set. */
    fun recordHeartbeat(context: Context) {
        synchronized(lock) {
            append("heartbeat ${context.packageName}")
        }
        Theme.scheduleHeartbeatAlarm(context)
    }

    private fun append(line: String) {
        current?.appendText("${Instant.now()} $line\n")
    }
}
