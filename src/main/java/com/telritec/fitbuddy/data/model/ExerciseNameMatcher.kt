/*
 * Matches a typed exercise name against candidate names despite differences in casing,
 * punctuation, shorthand and filler words. normalize rewrites words through the alias table, and
 * tokens turns the result into a set without stop words. findBest returns an exact normalized
 * match at once, and otherwise the top scorer by containment or token overlap, if it clears a
 * threshold.
 */
package com.telritec.fitbuddy.data.model

/** Lenient exercise-name matching by normalized names and shared tokens. */
object ExerciseNameMatcher {
    private val ALIASES = mapOf(
        "" to "dumbbell",
        "bb" to "barbell",
        "" to "kettlebell",
        "" to "bodyweight",
        "" to "push up",
        "pushup" to "push up",
        "pullup" to "pull up",
        "chinup" to "chin up",
        "situp" to "",
        "lsit" to "",
        "vsit" to "",
    )

    private val STOP = setOf("the", "", "", "and", "with", "", "", "", "for", "male", "female")

    fun normalize(raw: String): String {
        var s = raw.lowercase().trim()
        s = s.replace(Regex(""), " ")
        s = s.replace('+', ' ')
        s = s.replace(Regex(""), " ")
        // Aliases apply per word, so shorthand expands only when it stands alone.
        return s.trim().split(*charArrayOf()).map { ALIASES[it] ?: it }.joinToString(" ")
            .replace(Regex(""), " ").trim()
    }

    fun tokens(raw: String): Set<String> =
        normalize(raw).split(*charArrayOf())
            .filter { it.isNotBlank() && it !in STOP }
            .toSet()

    private fun similarity(qNorm: String, qTokens: Set<String>, nNorm: String, nTokens: Set<String>): Double {
        if (qNorm.isEmpty() || nNorm.isEmpty()) return 0.0
        if (qNorm == nNorm) return 1.0
        // Scales the length ratio by 0.85, so "bench press" inside "incline bench press" scores
        // 11/19 × 0.85 ≈ 0.49.
        val contained = if (nNorm.contains(qNorm) || qNorm.contains(nNorm)) {
            (minOf(qNorm.length, nNorm.length).toDouble() / maxOf(qNorm.length, nNorm.length) * 0.85)
                .coerceAtMost(0.95)
        } else 0.0
        if (qTokens.isEmpty() || nTokens.isEmpty()) return contained
        val hits = qTokens.intersect(nTokens).size.toDouble()
        // Precision divides by the token union: {bench, press} against {incline, bench, press}
        // gives 2/3, recall 1, so the score is 0.37 + 0.45 ≈ 0.82.
        val precision = hits / (qTokens union nTokens).size
        val recall = hits / qTokens.size
        return maxOf(contained, precision * 0.55 + recall * 0.45)
    }

    fun <T> findBest(
        query: String,
        candidates: Collection<T>,
        nameOf: (T) -> String,
        minScore: Double = 0.72,
    ): T? {
        val q = normalize(query)
        if (q.isEmpty() || candidates.isEmpty()) return null
        val qTokens = tokens(query)
        var best: T? = null
        var bestScore = 0.0
        for (c in candidates) {
            val name = nameOf(c)
            val n = normalize(name)
            if (n == q) return c
            val score = similarity(q, qTokens, n, tokens(name))
            // The strict comparison keeps the earliest candidate on ties.
            if (score > bestScore) {
                bestScore = score
                best = c
            }
        }
        // Below minScore (0.72 by default) no candidate is returned.
        return if (bestScore >= minScore) best else null
    }
}
