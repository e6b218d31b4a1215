/*
 * Defines the fixed topic strings for foods and exercises and the rules that map input onto them.
 * Body-part names go through topicFromBodyPart. A workout draft tags each exercise via
 * topicForExercise and takes the most frequent topic. Free text is trimmed, lowercased and checked
 * against FOOD_TOPICS or EXERCISE_TOPICS, falling back to meal or strength.
 */
package com.telritec.fitbuddy.data.model

/**
 * The fixed vocabulary of topics a logged food or exercise is tagged with. Free-text values are
 * coerced into one of these by [normalizeFood] / [normalizeExercise].
 */
object LogIconTopic {
    // Food topics.
    const val DRINK = "drink"
    const val DESSERT = "dessert"
    const val BAKERY = "bakery"
    const val BOWL = "bowl"
    const val PROTEIN = "protein"
    const val PRODUCE = "produce"
    const val MEAL = "meal"

    // Exercise topics.
    const val RUN = "run"
    const val WALK = "walk"
    const val CYCLE = "cycle"
    const val SWIM = "swim"
    const val MIND_BODY = "mind_body"
    const val SPORT = "sport"
    /**
     * Cardio is reached two ways: from the body part "cardio", or from an exercise flagged
     * isCardio that has no recognized body part.
     */
    const val CARDIO = "cardio"
    const val CHEST = "chest"
    const val BACK = "back"
    const val LEGS = "legs"
    const val ARMS = "arms"
    const val SHOULDERS = "shoulders"
    const val CORE = "core"
    const val STRENGTH = "strength"

    /** Maps a body-part name to an exercise topic with a case-insensitive match; an unknown or
     *  blank name gives `null`. */
    fun topicFromBodyPart(raw: String): String? = when (raw.trim().lowercase()) {
        "chest" -> CHEST
        "back" -> BACK
        "shoulders", "neck" -> SHOULDERS
        "upper arms", "lower arms", "arms" -> ARMS
        "upper legs", "lower legs", "legs" -> LEGS
        "waist", "core" -> CORE
        "cardio" -> CARDIO
        else -> null
    }

    /**
     * Tags a generated workout with one topic. Each exercise maps to a topic via [topicForExercise];
     * the topic shared by the most exercises wins, and a tie (or an empty draft) falls back to
     * "strength".
     */
    fun fromWorkoutDraft(draft: WorkoutDraft): String {
        if (draft.exercises.isEmpty()) return STRENGTH
        val counts = draft.exercises
            .map { topicForExercise(it) }
            .groupingBy { it }.eachCount()
        // Counts is never empty here, because the draft has exercises and each one yields a topic,
        // so this fallback is not reached from a non-empty draft.
        val max = counts.values.maxOrNull() ?: return STRENGTH
        // Example: topics chest, chest, legs give counts chest=2 and legs=1, so the result is
        // chest. Chest and legs once each leave two keys at the max, so singleOrNull returns null
        // and the result is strength.
        return counts.filterValues { it == max }.keys.singleOrNull() ?: STRENGTH
    }

    /** One exercise's topic: the first recognized body part wins; with none, cardio exercises are
     *  "cardio" and everything else "strength". */
    private fun topicForExercise(exercise: ExerciseDraft): String =
        exercise.bodyParts.firstNotNullOfOrNull { topicFromBodyPart(it) }
            ?: if (exercise.isCardio) CARDIO else STRENGTH

    /**
     * Coerces a free-text value to one of the topics. Unrecognized or null input falls back to a
     * default rather than erroring.
     */
    fun normalizeFood(raw: String?): String = raw?.trim()?.lowercase()?.takeIf { it in FOOD_TOPICS } ?: MEAL
    /**
     * Example: " Run " becomes "run" and is kept, while "yoga" is not in EXERCISE_TOPICS and
     * becomes strength.
     */
    fun normalizeExercise(raw: String?): String =
        raw?.trim()?.lowercase()?.takeIf { it in EXERCISE_TOPICS } ?: STRENGTH

    /**
     * This is the validation set for normalizeFood; a new food constant must be added here too, or
     * it normalizes to meal.
     */
    val FOOD_TOPICS = setOf(DRINK, DESSERT, BAKERY, BOWL, PROTEIN, PRODUCE, MEAL)

    /** Every exercise topic; the validation set for [normalizeExercise]. */
    val EXERCISE_TOPICS = setOf(
        RUN, WALK, CYCLE, SWIM, MIND_BODY, SPORT, CARDIO, CHEST, BACK, LEGS, ARMS, SHOULDERS, CORE, STRENGTH,
    )
}
