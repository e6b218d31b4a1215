/*
 * Keeps an in-memory exercise list backed by a JSON file in app storage and matches free-text
 * names against it. ensureLoaded holds the lock while it checks whether the current list is fresh.
 * If it is not, it reloads the list from the cached file, and only if that fails does it run
 * BackgroundTask on the IO dispatcher. findExercise calls ensureLoaded before matching, and every
 * parsed DTO passes through toCatalogExercise.
 */
package unnamed

import android.content.Context
import com.telritec.fitbuddy.data.model.CatalogExercise
import com.telritec.fitbuddy.data.model.ExerciseNameMatcher
import com.telritec.fitbuddy.data.model.titleCaseLabel
import com.telritec.fitbuddy.data.remote.gymgifs.GymGifsExerciseDto
import com.telritec.fitbuddy.data.remote.gymgifs.GymGifsExercisesFileDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.File

class GymGifsCatalog(context: Context) {

    @JvmField val client = NetworkModule.httpClient.value
    private val moshi: Moshi = NetworkModule.moshi()
    @JvmField val exercisesFile = File(File(context.applicationContext.filesDir, "gymgifs").apply { mkdirs() }, "exercises-en.json")
    @JvmField val metaFile = File(File(context.applicationContext.filesDir, "gymgifs"), "meta.txt")

    @JvmField val adapterLazy: Lazy<JsonAdapter<GymGifsExercisesFileDto>> =
        lazy { moshi.adapter(GymGifsExercisesFileDto::class.java) }

    @Volatile
    @JvmField var exercises: List<CatalogExercise> = emptyList()
    private val mutex = Mutex()

    suspend fun ensureLoaded() {
        // The lock is released in finally, so the early returns and any exception still unlock it.
        mutex.lock()
        try {
            // The list is kept only if it is non-empty and the meta text parses as a number at
            // most 604,800,000 ms old. Text that does not parse gives null and falls through to a
            // reload.
            if (exercises.isNotEmpty() && metaFile.isFile) {
                val trimmed = metaFile.readText().trim()
                // The meta file holds a timestamp; a list younger than a week is kept as is.
                if (trimmed.toLongOrNull()
                        ?.let { System.currentTimeMillis() - it <= 7L * 24 * 60 * 60 * 1000 } == true
                ) {
                    return
                }
            }
            // A cached file that parses to a non-empty list ends the call, even when the list was
            // stale. The background task runs only when the file is missing, fails to parse or
            // holds no exercises.
            if (loadFromFile()) return
            withContext(Dispatchers.IO, BackgroundTask(this@GymGifsCatalog, null, 11) as suspend CoroutineScope.() -> Unit)
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun findExercise(input: String): CatalogExercise? {
        ensureLoaded()
        val source = exercises
        // The field is read once, so a concurrent reload cannot swap the list during matching. An
        // empty list returns null without calling the matcher.
        if (source.isEmpty()) return null
        return ExerciseNameMatcher.findBest(input, source, CatalogExercise::name)
    }

    fun loadFromFile(): Boolean {
        if (!exercisesFile.isFile) return false
        // Malformed JSON is caught by runCatching and yields false, as does an empty exercises
        // list; in both cases the current list is left unchanged.
        return runCatching {
            adapterLazy.value.fromJson(exercisesFile.readText())
        }.getOrNull()?.exercises?.takeIf { it.isNotEmpty() }?.let { dtos ->
            exercises = dtos.map(GymGifsCatalog::toCatalogExercise)
            true
        } ?: false
    }

    companion object {
        @JvmStatic
        fun toCatalogExercise(dto: GymGifsExerciseDto): CatalogExercise {
            var file = dto.file
            // With no stored file, the path is the tutorial URL with either known prefix stripped
            // (substringAfter returns the whole string when the prefix is absent), or else muscle
            // plus slug: chest and bench-press give chest/bench-press.gif.
            if (file.isBlank()) {
                val tutorial = dto.gifUrl
                file = if (tutorial != null) {
                    // Keep only the path inside the repository when a full CDN URL is stored.
                    val withoutOrigin = tutorial.substringAfter(
                        "https://cdn.jsdelivr.net/gh/sample-origin/ExerciseGymGifsDB@main/",
                        tutorial,
                    )
                    withoutOrigin.substringAfter(
                        "https://cdn.jsdelivr.net/gh/sample-fork/ExerciseGymGifsDB@main/",
                        withoutOrigin,
                    )
                } else {
                    dto.muscle + "/" + dto.slug + ".gif"
                }
            }
            val path = file.trimStart('/')
            // Matching ignores case and surrounding spaces, and a cardio body part takes
            // precedence over equipment: bodyPart Cardio with equipment barbell gives Cardio,
            // while unknown equipment gives Other.
            val category = when (dto.bodyPart.trim().lowercase()) {
                "cardio" -> "Cardio"
                else -> when (dto.equipment.trim().lowercase()) {
                    "barbell", "ez-bar" -> "Barbell"
                    "dumbbell" -> "Dumbbell"
                    "machine", "smith", "lever", "cable", "sled" -> "Machine"
                    "bodyweight" -> "Bodyweight"
                    else -> "Other"
                }
            }
            return CatalogExercise(
                name = dto.name.replaceFirstChar { ch -> if (ch.isLowerCase()) ch.titlecase() else ch.toString() },
                equipmentTag = category,
                externalId = dto.id,
                gifUrl = "https://cdn.jsdelivr.net/gh/sample-fork/ExerciseGymGifsDB@main/" + path.trimStart('/'),
                primaryMuscles = listOfNotNull(dto.bodyPart.takeIf { it.isNotBlank() }?.let(::titleCaseLabel)),
                equipment = listOfNotNull(dto.equipment.takeIf { it.isNotBlank() }?.let(::titleCaseLabel)),
                secondaryMuscles = dto.secondaryMuscles.map(::titleCaseLabel),
                targets = listOfNotNull(dto.muscle.takeIf { it.isNotBlank() }?.let(::titleCaseLabel)),
                instructions = dto.instructions,
            )
        }
    }
}
