package com.telritec.fitbuddy.data.database

import kotlinx.coroutines.flow.Flow

interface WorkoutExerciseDao {

    suspend fun insertAll(exercises: List<WorkoutExercise>)

    fun getForSession(sessionId: Int): Flow<List<WorkoutExercise>>

    /**
     * One-shot read of every row, unlike the Flow from getForSession.
     */
    suspend fun getAllOnce(): List<WorkoutExercise>

    suspend fun deleteForSession(sessionId: Int)

    suspend fun clearAll()
}
