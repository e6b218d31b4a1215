/*
 * Sends usage reports to the sync service as JSON (POST {base}/api/usage). Nothing is sent until
 * FitBuddyApp has set the reporter up (initialized) and while the user has reporting turned off
 * (enabled). The base URL is the sync service's, "https://sync-service.example"; the system
 * property fitbuddy.sync_service_url points it elsewhere (the stand-in in stubs/). send reports
 * success only for a 2xx answer; any failure gives false.
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object UsageReporter {
    @Volatile
    @JvmField
    var enabled = false

    @JvmField
    val initialized = AtomicBoolean(false)

    private val client by lazy { OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build() }

    val baseUrl: String
        get() = (System.getProperty("fitbuddy.sync_service_url") ?: "https://sync-service.example").trim().trimEnd('/')

    /** The post runs on the IO dispatcher as PipelineSuspendLambda's case 10 (the first commit's body). */
    suspend fun send(report: UsageReport, type: ReportType): Boolean {
        if (!enabled || !initialized.get()) return false
        return withContext(Dispatchers.IO, PipelineSuspendLambda(report, type, null, 10) as suspend CoroutineScope.() -> Boolean)
    }

    /** Posts the report on the calling thread (send runs it on the IO dispatcher). */
    @JvmStatic
    fun sync(report: UsageReport, type: ReportType): Boolean {
        val body = JSONObject()
            .put("type", type.name)
            .put("date", LocalDate.now(ZoneOffset.UTC).toString())
            .put("versionCode", 90)
            .put("status", report.statusName)
            .put("steps", report.steps)
            .toString()
        val request = Request.Builder()
            .url("$baseUrl/api/usage")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        return runCatching { client.newCall(request).execute().use { it.isSuccessful } }.getOrDefault(false)
    }
}
