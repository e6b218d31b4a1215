/*
 * Sets up app-wide services and runs startup work when the process starts. Database, sync service,
 * repository and system services are created lazily on first access, and the repository is built
 * from those other lazy values. onCreate reads the settings flow once, blocking, and uses that
 * snapshot to apply locale, telemetry, diagnostics, HTTP logging and reminder alarms. It then
 * launches background checks and collectors on scope, and the collectors keep logging
 * configuration in step with later settings changes.
 */
package com.telritec.fitbuddy

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.app.backup.BackupManager
import android.content.Context
import android.net.ConnectivityManager
import androidx.core.app.NotificationManagerCompat
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.memory.MemoryCache
import com.telritec.fitbuddy.data.backup.mongo.MongoBackupReceiver
import com.telritec.fitbuddy.data.database.AppDatabase
import com.telritec.fitbuddy.reminders.DonationReminderReceiver
import com.telritec.fitbuddy.reminders.ReminderReceiver
import io.sentry.Sentry
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User
import java.io.File
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import unnamed.TrampolineLifecycleCallbacks
import unnamed.AppContainer
import unnamed.AppContextHolder
import unnamed.AppInitializer
import unnamed.AppRepository
import unnamed.AppSettings
import unnamed.DiagnosticsLog
import unnamed.DonationReminderScheduler
import unnamed.IntentFactory
import unnamed.LocaleManager
import unnamed.NetworkModule
import unnamed.ReminderScheduler
import unnamed.ReportType
import unnamed.SentryConfigurator
import unnamed.StartupHooks
import unnamed.SyncService
import unnamed.UsageReport
import unnamed.UsageReporter

/**
 * Coil calls newImageLoader through ImageLoaderFactory when it needs the app-wide image loader.
 */
class FitBuddyApp : Application(), ImageLoaderFactory {

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings. Nothing here cancels this
     * scope, so the settings collectors started in onCreate run for the life of the process.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val databaseLazy = lazy { AppDatabase.getDatabase(this) }

    private val syncServiceLazy = lazy { SyncService(this) }

    /**
     * Blocks the calling thread until the settings flow emits once. The value is then fixed for
     * this process, so the repository sees that snapshot even if settings change later.
     */
    private val settingsLazy = lazy { runBlocking { syncService.settings.first() } }

    private val clockLazy = lazy { Clock.systemUTC() }

    private val notificationsLazy = lazy { NotificationManagerCompat.from(this) }

    private val networkLazy = lazy { getSystemService(ConnectivityManager::class.java)!! }

    private val backupLazy = lazy { BackupManager(this) }

    /**
     * Reading database, backup, settings, notifications and clock here forces each of their lazies
     * in turn, so the first access to repository can block on the settings read.
     */
    private val repositoryLazy = lazy {
        AppRepository(
            database = database,
            backup = backup,
            settings = settings,
            notifications = notifications,
            clock = clock
        )
    }

    val database: AppDatabase get() = databaseLazy.value

    val settings: AppSettings get() = settingsLazy.value

    val notifications: NotificationManagerCompat get() = notificationsLazy.value

    val network: ConnectivityManager get() = networkLazy.value

    val backup: BackupManager get() = backupLazy.value

    val repository: AppRepository get() = repositoryLazy.value

    val clock: Clock get() = clockLazy.value

    val syncService: SyncService get() = syncServiceLazy.value

    private val containerLazy = lazy { AppContainer(this, repository, syncService) }

    /** The container the UI takes its settings and view models from. */
    fun container(): AppContainer = containerLazy.value

    /**
     * Disables crossfade, keeps a default memory cache, and puts the disk cache in an image_cache
     * folder under cacheDir.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .crossfade(false)
            .memoryCache { MemoryCache.Builder(this).build() }
            .diskCache { DiskCache.Builder().directory(cacheDir.resolve("image_cache")).build() }
            .components {
                add(ImageDecoderDecoder.Factory())
                add(GifDecoder.Factory())
            }
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(TrampolineLifecycleCallbacks.INSTANCE)

        AppContextHolder.context = applicationContext
        AppInitializer.init(this)

        // This read is separate from settingsLazy, so onCreate blocks on the flow here even if
        // nothing has touched settings yet.
        val settings = runBlocking { syncService.settings.first() }

        LocaleManager.applyLanguage(settings.appLanguage)

        val telemetryEnabled = settings.crashReportingEnabled
        val userId = settings.supportId

        // Reporting and crash setup run only when the trimmed URL is not blank.
        // UsageReporter.initialized is set only inside this branch.
        if ("https://sync-service.example".trim().trimEnd('/').isNotBlank()) {
            UsageReporter.enabled = telemetryEnabled

            // No DSN ships in plain text, and an empty DSN leaves the SDK switched off.
            SentryAndroid.init(this, AndroidLogger(), SentryConfigurator(""))

            // A blank userId attaches no user to the crash reports.
            if (userId.isNotBlank()) {
                val user = User()
                user.id = userId
                Sentry.setUser(user)
            }

            UsageReporter.initialized.set(true)
        }

        // mkdirs does nothing if the folder already exists, so this is safe to repeat on every
        // launch.
        val crashDir = File(applicationContext.filesDir, "diagnostics")
        crashDir.mkdirs()

        DiagnosticsLog.directory = crashDir
        // Old logs are trimmed under DiagnosticsLog.lock so trimming does not overlap other
        // holders of that lock.
        synchronized(DiagnosticsLog.lock) {
            DiagnosticsLog.trimLogs()
        }

        DiagnosticsLog.configure(settings.diagnosticLoggingEnabled, settings, false)

        // Sets the level synchronously so any request made before the collector below starts
        // already uses the snapshot's level.
        NetworkModule.loggingInterceptor.value.level = if (settings.verboseHttpLogging) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        // Applies the level again on every emission, including the first, so a change to
        // verboseHttpLogging takes effect without a restart.
        scope.launch {
            syncService.settings.collect { current ->
                NetworkModule.loggingInterceptor.value.level = if (current.verboseHttpLogging) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
            }
        }

        ReminderReceiver.ensureDailyLogChannel(this)
        DonationReminderReceiver.ensureDonationChannel(this)

        // Cancelling only matches an alarm whose PendingIntent has the same action, target
        // receiver and request code, so these must match whatever schedules the alarm.
        if (settings.dailyLogReminderEnabled) {
            ReminderScheduler.scheduleDailyLog(this, settings.dailyLogReminderHour, settings.dailyLogReminderMinute)
        } else {
            val am = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = IntentFactory.actionIntent(applicationContext, ReminderReceiver::class.java, "com.telritec.fitbuddy.action.DAILY_LOG_REMINDER")
            val pi = PendingIntent.getBroadcast(applicationContext, 7101, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            am.cancel(pi)
        }

        if (settings.donationReminderEnabled) {
            DonationReminderScheduler.schedule(this, settings)
        } else {
            val am = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = IntentFactory.actionIntent(applicationContext, DonationReminderReceiver::class.java, "com.example.fitbuddy.action.DONATE_REMINDER")
            val pi = PendingIntent.getBroadcast(applicationContext, 7201, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            am.cancel(pi)
        }

        // Cancels any pending weekly backup alarm on every launch, whatever the settings say.
        val am = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = IntentFactory.actionIntent(applicationContext, MongoBackupReceiver::class.java, "com.example.fitbuddy.action.MONGO_WEEKLY_BACKUP")
        val pi = PendingIntent.getBroadcast(applicationContext, 7201, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        am.cancel(pi)

        // The checks run as coroutines with no ordering between them, except that the reminder
        // check finishes before the weekly update check reads or saves the version code.
        scope.launch {
            checkSyncNeeded()
        }
        scope.launch {
            try {
                checkReminderDue()
            } finally {
                checkWeeklyUpdate()
            }
        }
        scope.launch {
            checkDailyLog()
        }
        scope.launch {
            syncService.settings.collect { current ->
                DiagnosticsLog.configure(current.diagnosticLoggingEnabled, current, false)
            }
        }

        // The heartbeat runs on its own named thread, outside scope.
        val watchdog = Thread({ DiagnosticsLog.recordHeartbeat(this) }, "fitbuddy-heartbeat")
        watchdog.start()

        StartupHooks.onAppStarted(this)
    }

    /**
     * Any failure while counting today's steps, including cancellation, gives steps of 0 instead
     * of failing the report. Every other field comes straight from the given settings.
     */
    suspend fun buildDailySummary(settings: AppSettings): UsageReport {
        val todayDidNotHit = try {
            repository.stepsToday()
        } catch (e: Throwable) {
            0
        }

        return UsageReport(
            statusName = settings.provider.name,
            steps = todayDidNotHit
        )
    }

    /**
     * Syncs only when the repository reports a sync is due at the current wall-clock time. A
     * failed sync is swallowed and is not retried until the next launch.
     */
    suspend fun checkSyncNeeded() {
        val settings = syncService.settings.first()
        val isReady = repository.isSyncDue(settings, System.currentTimeMillis())

        if (isReady) {
            try {
                repository.syncNow()
            } catch (e: Throwable) {
                // Sync failures are ignored here.
            }
        }
    }

    suspend fun checkReminderDue() {
        val streak = syncService.lastVersionCode()
        // Any stored version code ends the check here. A stored code of 81 or lower marks the user
        // as legacy, and 85 or 90 leaves the flag as it is.
        if (streak != null) {
            if (streak <= 81 && 90 > streak) {
                syncService.setLegacyUser(true)
            }
            return
        }
        // Room can't open a database left by a newer app (the UI shows the downgrade blocker instead).
        if (AppDatabase.downgradeInfoOrNull(this) != null) return

        val settings = syncService.settings.first()
        val dueToday = try {
            repository.hasAnyLogs()
        } catch (e: Throwable) {
            false
        }
        // With no stored code, any existing log or a profile height or weight marks the user as
        // legacy. A failed log lookup counts as no logs.
        if (dueToday || repository.hasBodyData()) {
            syncService.setLegacyUser(true)
        }
    }

    suspend fun checkDailyLog() {
        // Uses the UTC date in ISO yyyy-MM-dd form, so the day rolls over at UTC midnight, not
        // local midnight.
        val todayDate = LocalDate.now(ZoneOffset.UTC).toString()
        val lastLogged = syncService.lastDailyReportDate()
        if (lastLogged == todayDate) return

        val settings = syncService.settings.first()
        val myStats = buildDailySummary(settings)

        // The date is stored only after a successful send, so a failed daily report is tried again
        // on the next launch that same UTC day.
        if (UsageReporter.send(myStats, ReportType.DAILY)) {
            syncService.setLastDailyReportDate(todayDate)
        }
    }

    suspend fun checkWeeklyUpdate() {
        val settings = syncService.settings.first()
        val myStats = buildDailySummary(settings)

        val lastStreak = syncService.lastVersionCode()
        // When no code is stored, 90 is saved without sending anything. A stored code below 90,
        // such as 85, sends an UPDATE report and saves 90 only on success, so a failed send is
        // retried next launch. A code above 90 is overwritten with 90 and no report is sent.
        if (lastStreak == null) {
            syncService.setLastVersionCode(90)
        } else if (90 > lastStreak) {
            if (UsageReporter.send(myStats, ReportType.UPDATE)) {
                syncService.setLastVersionCode(90)
            }
        } else if (90 != lastStreak) {
            syncService.setLastVersionCode(90)
        }
    }
}
