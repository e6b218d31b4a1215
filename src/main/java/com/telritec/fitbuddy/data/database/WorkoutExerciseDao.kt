package com.telritec.fitbuddy.data.database

import unnamed.PresetFlow

interface WorkoutExerciseDao {

    suspend fun insertAll(exercises: List<WorkoutExercise>)

    fun getForSession(sessionId: Int): PresetFlow<List<WorkoutExercise>>

    /**
     * One-shot read of every row, unlike the PresetFlow from getForSession.
     */
    suspend fun getAllOnce(): List<WorkoutExercise>

    suspend fun deleteForSession(sessionId: Int)

    suspend fun clearAll()
}
