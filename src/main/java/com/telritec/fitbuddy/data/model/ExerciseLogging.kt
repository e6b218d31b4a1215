/*
 * Decides how an exercise is logged (cardio minutes, timed holds, timed carries or rep sets) and
 * estimates how long it takes. Names are trimmed and lowercased, then tested against keyword lists
 * and regexes, with carries checked before holds and a "Cardio" equipment label winning over every
 * name test. resolveLoggingMode puts an explicit override above that name inference.
 * parseLoggingMode and toStorageValue convert modes to and from lowercase storage strings.
 * classifyCustomExerciseOffline combines these to give a typed exercise a canonical name, an
 * equipment label and a stored mode.
 */
package com.telritec.fitbuddy.data.model

/**
 * Fixed minutes per rep-based set, rest included; 4 sets give 12 minutes.
 */
const val STRENGTH_MINUTES_PER_SET = 3
/**
 * Rest added to every timed hold or carry set when estimating time.
 */
const val HOLD_REST_SECONDS = 45

/** Cardio uses its logged minutes; holds and carries add rest per set; rep sets count a fixed time each. */
fun estimatedExerciseMinutes(exercise: ExerciseDraft): Int {
    return when (exercise.resolvedLoggingMode()) {
        // A missing or negative duration counts as 0 minutes.
        ExerciseLoggingMode.CARDIO -> (exercise.durationMinutes ?: 0).coerceAtLeast(0)
        ExerciseLoggingMode.TIMED_HOLD,
        ExerciseLoggingMode.TIMED_CARRY -> {
            // A missing duration defaults to 30 seconds and is never below 1, so with the 45 s
            // rest a set costs at least 46 s.
            val workSeconds = (exercise.durationSeconds ?: 30).coerceAtLeast(1)
            val restSeconds = HOLD_REST_SECONDS
            val totalSeconds = workSeconds + restSeconds
            val sets = exercise.sets.coerceAtLeast(1)
            ((sets * totalSeconds) + 59) / 60
        }
        // Zero or negative set counts are treated as one set.
        ExerciseLoggingMode.REPS -> exercise.sets.coerceAtLeast(1) * STRENGTH_MINUTES_PER_SET
    }
}

fun exerciseLoggingMode(name: String, equipment: String = "Other"): ExerciseLoggingMode {
    // Equipment is tested before the name, so anything on cardio equipment logs as cardio whatever
    // it is called.
    if (equipment == "Cardio") return ExerciseLoggingMode.CARDIO
    val n = name.trim().lowercase()
    if (n.isEmpty()) return ExerciseLoggingMode.REPS
    // Carry is tested before hold, so a name matching both becomes a carry.
    if (isTimedCarryName(n)) return ExerciseLoggingMode.TIMED_CARRY
    if (isTimedHoldName(n)) return ExerciseLoggingMode.TIMED_HOLD
    return ExerciseLoggingMode.REPS
}

fun isTimedCarryExercise(name: String, equipment: String = "Other") =
    exerciseLoggingMode(name, equipment) == ExerciseLoggingMode.TIMED_CARRY

/**
 * Counts carries as holds too, unlike isTimedCarryExercise, which matches carries only.
 */
fun isTimedHoldExercise(name: String, equipment: String = "Other"): Boolean {
    val mode = exerciseLoggingMode(name, equipment)
    return mode == ExerciseLoggingMode.TIMED_HOLD || mode == ExerciseLoggingMode.TIMED_CARRY
}

private val DYNAMIC_EXCLUDE = listOf(
    Regex(""),
    Regex("\\btwist\\b"),
    Regex("\\btaps?\\b"),
    Regex("\\bflys?\\b|\\bflies\\b"),
    Regex("\\badduction\\b|\\babduction\\b"),
    Regex("\\bleg[\\s-]?lifts?\\b"),
    Regex(""),
    Regex("\\bwipers?\\b"),
    Regex(""),
    Regex("\\bhang\\s+clean\\b|\\bfrom\\s+the\\s+hang\\b|\\balternating\\s+hang\\b"),
    Regex("\\bmountain\\s+climber\\b"),
    Regex("\\bmarch\\b"),
)

private val STYLE_HOLD_EXCLUDE = listOf(
    "hold style", ") hold", "grip row (female) hold", "grip row hold",
)

private val REPS_IN_NAME = listOf(" reps", "", "repetition")

private fun containsAny(n: String, vararg needles: String) = needles.any { n.contains(it) }

/**
 * Exclusions run first; after that, a listed carry phrase or any "carry" not paired with "support"
 * qualifies.
 */
private fun isTimedCarryName(n: String): Boolean {
    if (DYNAMIC_EXCLUDE.any { it.containsMatchIn(n) }) return false
    if (containsAny(n, "farmer", "farmers", "farmer's", "overhead carry", "suitcase carry",
            "farmer walk", "farmers walk", "yoke carry", "yoke walk", "sandbag carry")
    ) return true
    if (n.contains("carry") && !n.contains("support")) return true
    return false
}

private fun isTimedHoldName(n: String): Boolean {
    // A lever other than a front or back lever is treated as a movement, not a hold.
    if (n.contains("lever") && !containsAny(n, "front lever", "back lever")) return false
    if (containsAny(n, *REPS_IN_NAME.toTypedArray())) return false
    if (containsAny(n, *STYLE_HOLD_EXCLUDE.toTypedArray())) return false
    if (DYNAMIC_EXCLUDE.any { it.containsMatchIn(n) }) return false

    val strengthMovement = listOf(
        "curl", "press", "row", "raise", "lunge", "squat", "deadlift",
        "clean", "snatch", "swing", "thruster", "extension", "kickback",
        "pulldown", "pull-down", "bench",
    )
    val isolationHold = listOf("isometric", "pallof", "plank", "planche", "stretch")
    // A strength-movement word means reps unless an isolation-hold word is also present, so this
    // check lets "pallof press" through but returns false for "shoulder press".
    if (containsAny(n, *strengthMovement.toTypedArray()) &&
        !containsAny(n, *isolationHold.toTypedArray())
    ) return false
    // Stretches done while moving (lunge, walk, jump, swing) are logged as reps.
    if (n.contains("stretch") && containsAny(n, "lunge", "walk", "jump", "swing")) return false

    val patterns = listOf(
        Regex("\\bplank\\b"),
        Regex(""),
        Regex("\\bhollow(\\s+body)?(\\s+hold)?\\b"),
        Regex("\\b(dead|active)[\\s-]?hang\\b"),
        Regex(""),
        Regex(""),
        Regex("\\bisometric\\b"),
        Regex("\\bstatic\\s+hold\\b"),
        Regex("\\bglute\\s+bridge\\s+hold\\b"),
        Regex("\\bhorse\\s+stance\\b"),
        Regex("\\bplanche\\b"),
        Regex("\\b(front|back)\\s+lever\\b"),
        Regex("\\bhandstand\\b"),
        Regex("\\bmaltese\\b"),
        Regex("\\bpallof\\b"),
        Regex("\\bside\\s+bridge\\b"),
        Regex("\\brear\\s+decline\\s+bridge\\b"),
        Regex("\\bhuman\\s+flag\\b|\\bflag\\b"),
        Regex("\\bsphinx\\b"),
        Regex("\\bupward\\s+facing\\s+dog\\b"),
        Regex("\\bstretch\\b"),
        Regex("\\byoga\\s+pose\\b"),
        Regex("\\bpose\\b"),
        Regex("\\bsuperman\\s+hold\\b|\\bboat\\s+pose\\b|\\bdead\\s+bug\\s+hold\\b"),
        Regex("\\bchin[\\s-]?up\\s+hold\\b|\\bpull[\\s-]?up\\s+hold\\b|\\bdip\\s+hold\\b"),
        Regex("\\bsqueeze\\b"),
        Regex("\\bhold\\b"),
    )
    // One matching pattern is enough; the generic "pose" and "hold" patterns catch names the
    // specific ones miss.
    return patterns.any { it.containsMatchIn(n) }
}

fun classifyCustomExerciseOffline(rawName: String): CustomExerciseResponse {
    // Upper-cases only the first letter of each word and leaves the other letters as typed.
    val normalizedName = rawName
        .trim()
        .split(Regex(""))
        .joinToString(" ") { word ->
            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        }
    // Keyword tests use the raw name lowercased, not the normalized one.
    val lower = rawName.lowercase()
    val mode = resolveLoggingMode(normalizedName, "Other")
    // Branches are tried in order, so cardio keywords win over carry and hold modes, and those
    // modes win over plain dumbbell or barbell keywords.
    val equipment = when {
        mode == ExerciseLoggingMode.CARDIO -> "Cardio"
        lower.contains("treadmill") || lower.contains("bike") || lower.contains("rower") ||
            lower.contains("cardio") || lower.contains("elliptical") ||
            lower.contains("\\b(run|jog|running|jogging)\\b".toRegex()) -> "Cardio"
        mode == ExerciseLoggingMode.TIMED_CARRY || lower.contains("farmer") || lower.contains("\\bcarry\\b".toRegex()) -> {
            when {
                lower.contains("dumbbell") || lower.startsWith("") -> "Dumbbell"
                else -> "Dumbbell"
            }
        }
        mode == ExerciseLoggingMode.TIMED_HOLD -> {
            when {
                lower.contains("dumbbell") || lower.startsWith("") -> "Dumbbell"
                lower.contains("barbell") || lower.contains("weighted") || lower.contains("plate") -> "Other"
                else -> "Bodyweight"
            }
        }
        lower.contains("dumbbell") || lower.startsWith("") || lower.contains("") -> "Dumbbell"
        lower.contains("barbell") || lower.startsWith("") -> "Barbell"
        lower.contains("push-up") || lower.contains("pushup") || lower.contains("pull-up") ||
            lower.contains("pullup") || lower.contains("bodyweight") -> "Bodyweight"
        lower.contains("machine") || lower.contains("cable") || lower.contains("pulldown") -> "Machine"
        lower.contains("bench") || lower.contains("press") -> "Bench"
        else -> "Other"
    }
    return CustomExerciseResponse(
        canonicalName = normalizedName,
        equipment = equipment,
        loggingMode = toStorageValue(resolveLoggingMode(normalizedName, equipment, mode)),
    )
}

/**
 * Accepts several spellings, ignoring case and surrounding whitespace; unknown text or null gives
 * null, so callers can fall back to inference.
 */
fun parseLoggingMode(raw: String?): ExerciseLoggingMode? = when (raw?.trim()?.lowercase()) {
    "cardio" -> ExerciseLoggingMode.CARDIO
    "hold", "isometric", "timed_hold" -> ExerciseLoggingMode.TIMED_HOLD
    "carry", "timed_carry" -> ExerciseLoggingMode.TIMED_CARRY
    "reps", "rep", "strength" -> ExerciseLoggingMode.REPS
    else -> null
}

fun resolveLoggingMode(
    name: String,
    equipment: String,
    override: ExerciseLoggingMode? = null,
): ExerciseLoggingMode {
    // Precedence is "Cardio" equipment first, then an explicit override, then inference from the
    // name.
    if (equipment == "Cardio") return ExerciseLoggingMode.CARDIO
    if (override == ExerciseLoggingMode.CARDIO) return ExerciseLoggingMode.CARDIO
    return override ?: exerciseLoggingMode(name, equipment)
}

/**
 * Produces the strings that parseLoggingMode reads back to the same mode.
 */
fun toStorageValue(mode: ExerciseLoggingMode) = when (mode) {
    ExerciseLoggingMode.CARDIO -> "cardio"
    ExerciseLoggingMode.TIMED_HOLD -> "hold"
    ExerciseLoggingMode.TIMED_CARRY -> "carry"
    ExerciseLoggingMode.REPS -> "reps"
}
