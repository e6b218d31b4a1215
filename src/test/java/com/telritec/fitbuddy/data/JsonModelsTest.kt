/*
 * Checks that the app's Moshi from NetworkModule reads chat answers, donor files, model lists and
 * parsed workouts into their types, including the fields derived while reading. Each test parses a
 * literal JSON string and asserts on the result.
 */
package com.telritec.fitbuddy.data

import com.telritec.fitbuddy.data.donors.DonorsFile
import com.telritec.fitbuddy.data.model.ParsedWorkoutResponse
import com.telritec.fitbuddy.data.remote.dto.ChatResponse
import com.telritec.fitbuddy.data.remote.dto.ModelsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.NetworkModule

class JsonModelsTest {
    /**
     * Uses the app's own configured Moshi, so any adapters it adds apply here too.
     */
    private val moshi = NetworkModule.moshi()

    @Test
    fun readsAChatCompletionAnswer() {
        val json = """{"choices":[{"message":{"role":"assistant","content":"{\"status\":\"ok\"}"}}],"id":"x"}"""
        val response = moshi.adapter(ChatResponse::class.java).fromJson(json)!!
        // The message content stays a raw string; the JSON nested inside it is not parsed.
        assertEquals("{\"status\":\"ok\"}", response.choices.single().message!!.content)
        assertEquals(null, response.error)
    }

    @Test
    fun donorsFileNumbersItsRosterAndKeepsDefaults() {
        val json = """{"updatedAt":"2026-12-01","donors":[{"hash":" AB ","tags":[" Gym ",""]},{"name":"  ","donations":[{"amountUsd":5}]}]}"""
        // withRosterIndices numbers donors by position, giving 0 and 1 here.
        val file = moshi.adapter(DonorsFile::class.java).fromJson(json)!!.withRosterIndices()
        assertEquals(listOf(0, 1), file.donors.map { it.rosterIndex })
        assertEquals("ab", file.donors[0].lowerCaseHash)
        // The blank tag is dropped, and " Gym " is trimmed and lower-cased.
        assertEquals(listOf("gym"), file.donors[0].normalizedTags)
        assertEquals(null, file.donors[1].trimmedName)
        // The whole number 5 in the JSON is read as the Double 5.0.
        assertEquals(5.0, file.donors[1].donations.single().amountUsd, 0.0)
        val again = moshi.adapter(DonorsFile::class.java).fromJson(moshi.adapter(DonorsFile::class.java).toJson(file))!!
        // rosterIndex does not survive serialization: the re-read donors equal the originals with
        // it set to -1.
        assertEquals(file.donors.map { it.copy(rosterIndex = -1) }, again.donors)
    }

    @Test
    fun modelListMarksVisionAndFreeModels() {
        val json = """{"data":[{"id":"a","architecture":{"input_modalities":["text","image"]},"pricing":{"prompt":"0","completion":"0.00"}},
            {"id":"b","architecture":{"modality":"text->text"},"pricing":{"prompt":"0.1","completion":"0"}}]}"""
        val models = moshi.adapter(ModelsResponse::class.java).fromJson(json)!!.data
        // a counts as vision-capable through "image" in its input modalities, and as free because
        // "0" and "0.00" both read as zero prices.
        assertTrue(models[0].supportsVision && models[0].isFree)
        // b lists only text in its modality and has a nonzero prompt price, so it is neither.
        assertFalse(models[1].supportsVision || models[1].isFree)
    }

    @Test
    fun aParsedTimedExerciseKeepsItsSeconds() {
        val json = """{"exercises":[{"name":"Plank","equipment":"Bodyweight","sets":3,"reps":0,"duration_seconds":45}]}"""
        // The snake_case key duration_seconds fills durationSeconds.
        assertEquals(45, moshi.adapter(ParsedWorkoutResponse::class.java).fromJson(json)!!.exercises.single().durationSeconds)
    }
}
