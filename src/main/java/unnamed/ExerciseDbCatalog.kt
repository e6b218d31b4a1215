/*
 * The ExerciseDB catalog: its exercises, body parts and equipment, downloaded as three JSON files
 * (BackgroundTask case 8 fetches and stores them under filesDir/exercisedb with a timestamp file)
 * and offered as flows of catalog exercises and title-cased labels. A copy younger than a week is
 * read from its file; an older one is downloaded again and kept when the download fails. The
 * system property fitbuddy.exercisedb_url points the three files' folder at another host (the
 * stand-in in stubs/standin).
 */
package unnamed

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.telritec.fitbuddy.data.model.CatalogExercise
import com.telritec.fitbuddy.data.model.ExerciseNameMatcher
import com.telritec.fitbuddy.data.model.titleCaseLabel
import com.telritec.fitbuddy.data.remote.exercisedb.ExerciseDbExerciseDto
import com.telritec.fitbuddy.data.remote.exercisedb.ExerciseDbNamedDto
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ExerciseDbCatalog(context: Context) {
    private val client = OkHttpClient()
    private val moshi = Moshi.Builder().build()
    private val directory = File(context.applicationContext.filesDir, "exercisedb").apply { mkdirs() }

    @JvmField val exercisesFile = File(directory, "exercises.json")
    @JvmField val bodyPartsFile = File(directory, "bodyparts.json")
    @JvmField val equipmentFile = File(directory, "equipments.json")
    @JvmField val timestampFile = File(directory, "fetched_at.txt")

    @JvmField val exercisesAdapter: Lazy<JsonAdapter<List<ExerciseDbExerciseDto>>> =
        lazy { moshi.adapter(Types.newParameterizedType(List::class.java, ExerciseDbExerciseDto::class.java)) }
    @JvmField val namedAdapter: Lazy<JsonAdapter<List<ExerciseDbNamedDto>>> =
        lazy { moshi.adapter(Types.newParameterizedType(List::class.java, ExerciseDbNamedDto::class.java)) }

    @JvmField val exerciseFlow = MutableStateFlow<List<CatalogExercise>>(emptyList())
    @JvmField val bodyPartFlow = MutableStateFlow<List<String>>(emptyList())
    @JvmField val equipmentFlow = MutableStateFlow<List<String>>(emptyList())

    private val mutex = Mutex()

    /** The catalog's exercises: its copy when younger than a week, else downloaded (BackgroundTask 8), else its older copy. */
    suspend fun ensureLoaded() = mutex.withLock {
        val fetchedAt = if (timestampFile.isFile) timestampFile.readText().trim().toLongOrNull() else null
        val fresh = fetchedAt != null && System.currentTimeMillis() - fetchedAt <= 7L * 24 * 60 * 60 * 1000
        if (fresh && (exerciseFlow.value.isNotEmpty() || loadFromFile())) return@withLock
        withContext(Dispatchers.IO, BackgroundTask(this@ExerciseDbCatalog, null, 8) as suspend CoroutineScope.() -> Unit)
        if (exerciseFlow.value.isEmpty()) loadFromFile()
    }

    /** The catalog exercise whose name best matches [input], or null. */
    suspend fun findExercise(input: String): CatalogExercise? {
        ensureLoaded()
        return exerciseFlow.value.takeIf { it.isNotEmpty() }?.let { ExerciseNameMatcher.findBest(input, it, CatalogExercise::name) }
    }

    private fun loadFromFile(): Boolean = exercisesFile.isFile && runCatching { exercisesAdapter.value.fromJson(exercisesFile.readText()) }
        .getOrNull()?.takeIf { it.isNotEmpty() }?.let { exerciseFlow.value = it.map(::toCatalogExercise); true } == true

    /** The body of a GET of url (its file taken from fitbuddy.exercisedb_url when set), or null on a failed request, a non-2xx answer or a blank body. */
    fun fetch(url: String): String? = runCatching {
        val target = System.getProperty("fitbuddy.exercisedb_url")?.let { it.trim().trimEnd('/') + "/" + url.substringAfterLast('/') } ?: url
        client.newCall(Request.Builder().url(target).header("Accept", "application/json").get().build()).execute().use {
            if (it.isSuccessful) it.body?.string()?.takeIf { text -> text.isNotBlank() } else null
        }
    }.getOrNull()

    companion object {
        /** The catalog exercise of an ExerciseDB entry, labelled as GymGifsCatalog labels its own. */
        @JvmStatic
        fun toCatalogExercise(dto: ExerciseDbExerciseDto): CatalogExercise {
            val equipment = dto.equipments.map { it.trim().lowercase() }
            val category = when {
                dto.bodyParts.any { it.trim().equals("cardio", ignoreCase = true) } -> "Cardio"
                equipment.any { "barbell" in it } -> "Barbell"
                equipment.any { "dumbbell" in it } -> "Dumbbell"
                equipment.any { "machine" in it || it == "cable" || it == "sled" } -> "Machine"
                equipment.any { it == "body weight" || it == "bodyweight" } -> "Bodyweight"
                else -> "Other"
            }
            return CatalogExercise(
                name = titleCaseLabel(dto.name),
                equipmentTag = category,
                externalId = dto.exerciseId,
                gifUrl = dto.gifUrl,
                primaryMuscles = dto.bodyParts.map(::titleCaseLabel),
                equipment = dto.equipments.map(::titleCaseLabel),
                secondaryMuscles = dto.secondaryMuscles.map(::titleCaseLabel),
                targets = dto.targetMuscles.map(::titleCaseLabel),
                instructions = dto.instructions,
            )
        }
    }
}
