/*
 * Converts TargetPlanDecision to and from JSON by hand. fromJson walks the object's keys, matches
 * each one by index against options, and reads both values through one shared String adapter. It
 * rejects explicit nulls and missing keys. toJson writes the two fields in a fixed order.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TargetPlanDecisionJsonAdapter(moshi: Moshi) : JsonAdapter<TargetPlanDecision>() {

    /**
     * Indices 0 and 1 here must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("candidate_id", "rationale")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "candidateId"
    )

    override fun fromJson(reader: JsonReader): TargetPlanDecision {
        var candidateId: String? = null
        var rationale: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 covers any other key, so extra fields such as "score" are skipped rather than
            // rejected.
            when (reader.selectName(options)) {
                0 -> candidateId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("candidateId", "candidate_id", reader)
                1 -> rationale = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("rationale", "rationale", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a missing key fails after the whole object is
        // consumed. A duplicate key keeps its last value.
        return TargetPlanDecision(
            candidateId = candidateId ?: throw
                Util.missingProperty("candidateId", "candidate_id", reader),
            rationale = rationale ?: throw
                Util.missingProperty("rationale", "rationale", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TargetPlanDecision?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("candidate_id")
        stringAdapter.toJson(writer, value_.candidateId)
        writer.name("rationale")
        stringAdapter.toJson(writer, value_.rationale)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(TargetPlanDecision)")
    }
}
