/*
 * Reads and writes GymGifsExerciseDto as JSON with Moshi. It matches each key by its position in a
 * fixed name table and hands each value to a string, string-list or nullable-string adapter taken
 * from the Moshi instance. fromJson records in a bit mask which defaulted properties appeared. If
 * every one appeared, it calls the data class constructor directly; otherwise it calls a
 * reflective constructor that lets Kotlin fill in the missing defaults. toJson writes the
 * properties in declaration order, and the only state shared between calls is the cached
 * constructor.
 */
package com.telritec.fitbuddy.data.remote.gymgifs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GymGifsExerciseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GymGifsExerciseDto>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson depend on
   * that order. Reordering the names without changing the branches would send values to the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name", "muscle",
      "bodyPart", "equipment", "category", "secondaryMuscles", "instructions", "file", "gifUrl",
      "thumbUrl")

  /**
   * One non-null String adapter serves every text property except gifUrl and thumbUrl; the name
   * argument labels error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "secondaryMuscles")

  /**
   * This separate adapter lets an explicit JSON null through and is used only for gifUrl and
   * thumbUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gifUrl")

  @Volatile
  private var constructorRef: Constructor<GymGifsExerciseDto>? = null

  override fun fromJson(reader: JsonReader): GymGifsExerciseDto {
    // Every bit starts set. Bit n stands for constructor parameter n (id is 0, thumbUrl is 11),
    // and a set bit means that parameter takes its Kotlin default.
    var mask0 = -1
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var muscle: String? = null
    var bodyPart: String? = null
    var equipment: String? = null
    var category: String? = null
    var secondaryMuscles: List<String>? = null
    var instructions: List<String>? = null
    var file: String? = null
    var gifUrl: String? = null
    var thumbUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier one
      // and the bit stays cleared.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // id has no default, so it clears no bit. An explicit null throws here, while an absent
        // key is caught later by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> {
          slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
              reader)
          // Clears bit 1, slug's position, so the value read is kept instead of the empty-string
          // default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> {
          muscle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("muscle", "muscle",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          bodyPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyPart", "bodyPart",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          equipment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("equipment",
              "equipment", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          secondaryMuscles = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("secondaryMuscles", "secondaryMuscles",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          instructions = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("instructions", "instructions",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          file = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("file_",
              "file", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // A JSON null is accepted here and still clears bit 10, so gifUrl ends up null either
          // way.
          gifUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          thumbUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // All defaulted properties were present: call the primary constructor directly.
    return if (mask0 == 0xfffff005.toInt()) {
      @Suppress("UNCHECKED_CAST") GymGifsExerciseDto(
        id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
        slug = slug as String,
        name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
        muscle = muscle as String,
        bodyPart = bodyPart as String,
        equipment = equipment as String,
        category = category as String,
        secondaryMuscles = secondaryMuscles as List<String>,
        instructions = instructions as List<String>,
        file = file as String,
        gifUrl = gifUrl,
        thumbUrl = thumbUrl,
      )
    } else {
      // Looks up the constructor that takes the twelve properties plus an int mask and a marker.
      // Passing mask0 makes Kotlin substitute the default for every parameter whose bit is still
      // set, so the null placeholders for absent keys are replaced.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GymGifsExerciseDto> = this.constructorRef ?:
          GymGifsExerciseDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, List::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      @Suppress("UNCHECKED_CAST")
      localConstructor.newInstance(
          /* id = */ id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id",
              reader),
          /* slug = */ slug,
          /* name = */ name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name",
              reader),
          /* muscle = */ muscle,
          /* bodyPart = */ bodyPart,
          /* equipment = */ equipment,
          /* category = */ category,
          /* secondaryMuscles = */ secondaryMuscles,
          /* instructions = */ instructions,
          /* file = */ file,
          /* gifUrl = */ gifUrl,
          /* thumbUrl = */ thumbUrl,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  /**
   * Writes all twelve properties in declaration order, passing gifUrl and thumbUrl through the
   * nullable adapter. A null value is rejected before anything is written.
   */
  override fun toJson(writer: JsonWriter, value_: GymGifsExerciseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("muscle")
    stringAdapter.toJson(writer, value_.muscle)
    writer.name("bodyPart")
    stringAdapter.toJson(writer, value_.bodyPart)
    writer.name("equipment")
    stringAdapter.toJson(writer, value_.equipment)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("secondaryMuscles")
    listOfStringAdapter.toJson(writer, value_.secondaryMuscles)
    writer.name("instructions")
    listOfStringAdapter.toJson(writer, value_.instructions)
    writer.name("file")
    stringAdapter.toJson(writer, value_.file)
    writer.name("gifUrl")
    nullableStringAdapter.toJson(writer, value_.gifUrl)
    writer.name("thumbUrl")
    nullableStringAdapter.toJson(writer, value_.thumbUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GymGifsExerciseDto").append(')') }
}
