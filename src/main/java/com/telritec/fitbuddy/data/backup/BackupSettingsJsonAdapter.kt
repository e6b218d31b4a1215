/*
 * Converts BackupSettings to and from a flat JSON object through Moshi, one key per property, 92
 * keys in all. fromJson reads keys in any order into local variables and records in three Int
 * bitmasks which keys arrived. When every key arrived it calls the primary constructor directly.
 * Otherwise it calls the default-argument constructor through reflection, so absent properties
 * take their declared defaults. toJson writes every property back in the fixed key order, using
 * the same per-type adapters built in the constructor. The key list, the when branches, the mask
 * bits, the reflective parameter types and both argument lists share one positional order and must
 * be changed together.
 */
package com.telritec.fitbuddy.data.backup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Resolves one delegate adapter per JSON value type from the given Moshi when the adapter is
 * built, so fromJson and toJson only dispatch to them. The only state that changes after
 * construction is the cached reflective constructor, so one instance can serve repeated reads and
 * writes.
 */
class BackupSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BackupSettings>() {
  @Volatile
  private var constructorRef: Constructor<BackupSettings>? = null

  /**
   * The position of each name here is the number selectName returns for it, from 0 for provider to
   * 91 for the last key. That index picks the when branch, the mask (index / 32) and the bit
   * (index % 32) in fromJson. For example, index 53, waterGoalMl, lands in mask1 at bit 21, which
   * is 0x200000. Inserting a name anywhere but the end shifts every later index, branch and bit,
   * and Options prepares the names once for selectName.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "provider",
          "openRouterApiKeys",
          "openRouterOAuthKey",
          "openRouterModel",
          "openRouterTextModel",
          "geminiApiKeys",
          "geminiModel",
          "geminiTextModel",
          "ollamaBaseUrl",
          "ollamaModel",
          "ollamaTextModel",
          "ollamaUseCloud",
          "ollamaApiKeys",
          "openAiApiKeys",
          "openAiModel",
          "openAiTextModel",
          "customBaseUrl",
          "customModel",
          "customTextModel",
          "customApiKeys",
          "aiAutoFailoverOpenRouter",
          "aiAutoFailoverGemini",
          "aiAutoFailoverOllama",
          "aiAutoFailoverOpenAi",
          "aiAutoFailoverCustom",
          "showPaidModelsOpenRouter",
          "showPaidModelsGemini",
          "showPaidModelsOllama",
          "showPaidModelsOpenAi",
          "showPaidModelsCustom",
          "activeAiProvider",
          "activePhotoModel",
          "activeTextModel",
          "dynamicColor",
          "unitSystem",
          "appLanguage",
          "colorTheme",
          "fontOption",
          "componentStyle",
          "dashboardLayout",
          "analyzingAnimationChoice",
          "insightAnimationChoice",
          "loadingAnimationChoice",
          "animationsEnabled",
          "hapticsEnabled",
          "autoCheckUpdates",
          "supportId",
          "signupDate",
          "crashReportingEnabled",
          "region",
          "regionRequestSentAt",
          "easterEggDiscovered",
          "waterTrackingEnabled",
          "waterGoalMl",
          "waterQuickAddMl",
          "bottleQuickAddMl",
          "coffeeQuickAddMl",
          "teaQuickAddMl",
          "dailyLogReminderEnabled",
          "dailyLogReminderHour",
          "dailyLogReminderMinute",
          "donationReminderEnabled",
          "dayChangeHour",
          "developerModeUnlocked",
          "forceOfflineAiSimulator",
          "showRawAiJson",
          "strictClarification",
          "verboseHttpLogging",
          "developerUnlockThemes",
          "forceShowLoadingAnimations",
          "healthConnectEnabled",
          "healthConnectAutoSync",
          "hcImportWeight",
          "hcImportHeight",
          "hcImportBodyFat",
          "hcImportMuscleMass",
          "hcImportExercise",
          "hcImportSteps",
          "hcImportHydration",
          "hcImportSleep",
          "hcExportNutrition",
          "hcExportWeight",
          "hcExportHeight",
          "hcExportBodyFat",
          "hcExportMuscleMass",
          "hcExportHydration",
          "hcExportExercise",
          "cloudBackupEnabled",
          "cloudAutoUploadEnabled",
          "mongoDbName",
          "mongoCollectionName",
          "mongoDbUri",
      )

  /**
   * Shared by every non-null String property, not just provider; the third argument only labels
   * the property in Moshi's messages if the adapter lookup fails. Its result is typed String?, so
   * each use pairs it with an elvis throw that turns a JSON null into an error naming the
   * property.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "provider")

  /**
   * Reads and writes the four API-key lists as JSON arrays of strings. The type is built with
   * Types.newParameterizedType because a plain List class carries no element type at runtime.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "openRouterApiKeys")

  /**
   * Backs every Boolean property. Boolean::class.java is the primitive boolean class, and the
   * locals it fills start at false. A false in the JSON and an absent key therefore leave the same
   * local value and differ only in the mask bit.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "ollamaUseCloud")

  /**
   * Uses the same String element type as stringAdapter but is typed nullable, and serves only
   * activeAiProvider, whose JSON null is kept as null instead of raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "activeAiProvider")

  /**
   * Used only for regionRequestSentAt, the single Long property, which is read and written as a
   * JSON number.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "regionRequestSentAt")

  /**
   * Backs the Int properties: the goal and quick-add volumes, the reminder hour and minute, and
   * dayChangeHour. This adapter applies no range check, so a value such as 25 for an hour is
   * handed to BackupSettings as read.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "waterGoalMl")

  /**
   * The initial capacity of 36 is exactly the length of the result: 21 characters for
   * GeneratedJsonAdapter( plus 14 for BackupSettings plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BackupSettings").append(')')
  }

  /**
   * Reads one JSON object and builds a BackupSettings from it. Keys may come in any order and
   * unknown keys are skipped. A repeated key is assigned again, so its last value wins while its
   * mask bit simply stays cleared. A JSON null for any property other than activeAiProvider ends
   * the read with an exception naming that property. A value of the wrong JSON type also fails,
   * inside the delegate adapter.
   */
  override fun fromJson(reader: JsonReader): BackupSettings {
      // These locals are placeholders, not BackupSettings defaults. A non-null property's local
      // becomes non-null only when its key is read, and the mask bit records that read. A local
      // still holding null is passed on only through the default-argument constructor, where its
      // set bit makes the constructor ignore it.
      var provider: String? = null
      var openRouterApiKeys: List<String>? = null
      var openRouterOAuthKey: String? = null
      var openRouterModel: String? = null
      var openRouterTextModel: String? = null
      var geminiApiKeys: List<String>? = null
      var geminiModel: String? = null
      var geminiTextModel: String? = null
      var ollamaBaseUrl: String? = null
      var ollamaModel: String? = null
      var ollamaTextModel: String? = null
      // Primitive locals cannot hold null, so their starting false, 0L or 0 is only filler.
      // Whether the key was present lives in the mask bits, never in these values.
      var ollamaUseCloud: Boolean = false
      var ollamaApiKeys: List<String>? = null
      var openAiApiKeys: List<String>? = null
      var openAiModel: String? = null
      var openAiTextModel: String? = null
      var customBaseUrl: String? = null
      var customModel: String? = null
      var customTextModel: String? = null
      var customApiKeys: List<String>? = null
      var aiAutoFailoverOpenRouter: Boolean = false
      var aiAutoFailoverGemini: Boolean = false
      var aiAutoFailoverOllama: Boolean = false
      var aiAutoFailoverOpenAi: Boolean = false
      var aiAutoFailoverCustom: Boolean = false
      var showPaidModelsOpenRouter: Boolean = false
      var showPaidModelsGemini: Boolean = false
      var showPaidModelsOllama: Boolean = false
      var showPaidModelsOpenAi: Boolean = false
      var showPaidModelsCustom: Boolean = false
      var activeAiProvider: String? = null
      var activePhotoModel: String? = null
      var activeTextModel: String? = null
      var dynamicColor: Boolean = false
      var unitSystem: String? = null
      var appLanguage: String? = null
      var colorTheme: String? = null
      var fontOption: String? = null
      var componentStyle: String? = null
      var dashboardLayout: String? = null
      var analyzingAnimationChoice: String? = null
      var insightAnimationChoice: String? = null
      var loadingAnimationChoice: String? = null
      var animationsEnabled: Boolean = false
      var hapticsEnabled: Boolean = false
      var autoCheckUpdates: Boolean = false
      var supportId: String? = null
      var signupDate: String? = null
      var crashReportingEnabled: Boolean = false
      var region: String? = null
      var regionRequestSentAt: Long = 0L
      var easterEggDiscovered: Boolean = false
      var waterTrackingEnabled: Boolean = false
      var waterGoalMl: Int = 0
      var waterQuickAddMl: Int = 0
      var bottleQuickAddMl: Int = 0
      var coffeeQuickAddMl: Int = 0
      var teaQuickAddMl: Int = 0
      var dailyLogReminderEnabled: Boolean = false
      var dailyLogReminderHour: Int = 0
      var dailyLogReminderMinute: Int = 0
      var donationReminderEnabled: Boolean = false
      var dayChangeHour: Int = 0
      var developerModeUnlocked: Boolean = false
      var forceOfflineAiSimulator: Boolean = false
      var showRawAiJson: Boolean = false
      var strictClarification: Boolean = false
      var verboseHttpLogging: Boolean = false
      var developerUnlockThemes: Boolean = false
      var forceShowLoadingAnimations: Boolean = false
      var healthConnectEnabled: Boolean = false
      var healthConnectAutoSync: Boolean = false
      var hcImportWeight: Boolean = false
      var hcImportHeight: Boolean = false
      var hcImportBodyFat: Boolean = false
      var hcImportMuscleMass: Boolean = false
      var hcImportExercise: Boolean = false
      var hcImportSteps: Boolean = false
      var hcImportHydration: Boolean = false
      var hcImportSleep: Boolean = false
      var hcExportNutrition: Boolean = false
      var hcExportWeight: Boolean = false
      var hcExportHeight: Boolean = false
      var hcExportBodyFat: Boolean = false
      var hcExportMuscleMass: Boolean = false
      var hcExportHydration: Boolean = false
      var hcExportExercise: Boolean = false
      var cloudBackupEnabled: Boolean = false
      var cloudAutoUploadEnabled: Boolean = false
      var mongoDbName: String? = null
      var mongoCollectionName: String? = null
      // This is the last key, index 91, so mask2 uses only bits 0 to 27 and its top four bits are
      // never cleared.
      var mongoDbUri: String? = null
      // Each cleared bit marks a property read from the JSON; properties whose bit stays set
      // take the constructor's default value.
      var mask0 = -1
      // mask1 tracks keys 32 to 63, activeTextModel through developerModeUnlocked, at bit index
      // minus 32.
      var mask1 = -1
      // mask2 tracks keys 64 to 91, forceOfflineAiSimulator through the last key, at bit index
      // minus 64. Only 28 bits are used, so bits 28 to 31 stay 1 for every input.
      var mask2 = -1
      // Fails with an exception before any property is touched if the next JSON value is not an
      // object, for example a top-level array or null.
      reader.beginObject()
      // Loops over every name/value pair of this object. Each iteration must consume exactly one
      // name and its value, so the reader is positioned on the next name or the closing brace when
      // hasNext runs again.
      while (reader.hasNext()) {
        // selectName returns the key's index in options, or -1 when the name is not listed. On a
        // match it consumes the name, and each branch then reads the value and clears that key's
        // bit.
        when (reader.selectName(options)) {
          0 -> {
            // A JSON null here makes the elvis throw the error built by Util.unexpectedNull, which
            // names provider, instead of storing null in a non-null property. Every other non-null
            // branch follows the same pattern.
            provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
                "provider", reader)
            // mask0 starts as -1, with all 32 bits set. And-ing it with 0x1.inv(), which is
            // 0xFFFFFFFE, clears bit 0 only, so after provider is read mask0 is 0xFFFFFFFE.
            // Clearing a bit that is already cleared, as a repeated key does, changes nothing.
            mask0 = mask0 and 0x1.inv()
          }
          1 -> {
            // An empty JSON array is accepted and yields an empty list; only a null for the whole
            // value is rejected.
            openRouterApiKeys = listOfStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("openRouterApiKeys", "openRouterApiKeys", reader)
            mask0 = mask0 and 0x2.inv()
          }
          2 -> {
            openRouterOAuthKey = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("openRouterOAuthKey", "openRouterOAuthKey", reader)
            mask0 = mask0 and 0x4.inv()
          }
          3 -> {
            openRouterModel = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("openRouterModel", "openRouterModel", reader)
            mask0 = mask0 and 0x8.inv()
          }
          4 -> {
            openRouterTextModel = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("openRouterTextModel", "openRouterTextModel", reader)
            mask0 = mask0 and 0x10.inv()
          }
          5 -> {
            geminiApiKeys = listOfStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("geminiApiKeys", "geminiApiKeys", reader)
            mask0 = mask0 and 0x20.inv()
          }
          6 -> {
            geminiModel = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("geminiModel", "geminiModel", reader)
            mask0 = mask0 and 0x40.inv()
          }
          7 -> {
            geminiTextModel = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("geminiTextModel", "geminiTextModel", reader)
            mask0 = mask0 and 0x80.inv()
          }
          8 -> {
            ollamaBaseUrl = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("ollamaBaseUrl", "ollamaBaseUrl", reader)
            mask0 = mask0 and 0x100.inv()
          }
          9 -> {
            ollamaModel = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("ollamaModel", "ollamaModel", reader)
            mask0 = mask0 and 0x200.inv()
          }
          10 -> {
            ollamaTextModel = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("ollamaTextModel", "ollamaTextModel", reader)
            mask0 = mask0 and 0x400.inv()
          }
          11 -> {
            // For Boolean keys the value must be a JSON true or false. Reading it still clears bit
            // 11 (0x800), so an explicit false overrides whatever default this property would
            // otherwise get.
            ollamaUseCloud = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("ollamaUseCloud", "ollamaUseCloud", reader)
            mask0 = mask0 and 0x800.inv()
          }
          12 -> {
            ollamaApiKeys = listOfStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("ollamaApiKeys", "ollamaApiKeys", reader)
            mask0 = mask0 and 0x1000.inv()
          }
          13 -> {
            openAiApiKeys = listOfStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("openAiApiKeys", "openAiApiKeys", reader)
            mask0 = mask0 and 0x2000.inv()
          }
          14 -> {
            openAiModel = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("openAiModel", "openAiModel", reader)
            mask0 = mask0 and 0x4000.inv()
          }
          15 -> {
            openAiTextModel = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("openAiTextModel", "openAiTextModel", reader)
            mask0 = mask0 and 0x8000.inv()
          }
          16 -> {
            customBaseUrl = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("customBaseUrl", "customBaseUrl", reader)
            mask0 = mask0 and 0x10000.inv()
          }
          17 -> {
            customModel = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("customModel", "customModel", reader)
            mask0 = mask0 and 0x20000.inv()
          }
          18 -> {
            customTextModel = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("customTextModel", "customTextModel", reader)
            mask0 = mask0 and 0x40000.inv()
          }
          19 -> {
            customApiKeys = listOfStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("customApiKeys", "customApiKeys", reader)
            mask0 = mask0 and 0x80000.inv()
          }
          20 -> {
            aiAutoFailoverOpenRouter = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("aiAutoFailoverOpenRouter", "aiAutoFailoverOpenRouter",
                reader)
            mask0 = mask0 and 0x100000.inv()
          }
          21 -> {
            aiAutoFailoverGemini = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("aiAutoFailoverGemini", "aiAutoFailoverGemini", reader)
            mask0 = mask0 and 0x200000.inv()
          }
          22 -> {
            aiAutoFailoverOllama = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("aiAutoFailoverOllama", "aiAutoFailoverOllama", reader)
            mask0 = mask0 and 0x400000.inv()
          }
          23 -> {
            aiAutoFailoverOpenAi = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("aiAutoFailoverOpenAi", "aiAutoFailoverOpenAi", reader)
            mask0 = mask0 and 0x800000.inv()
          }
          24 -> {
            aiAutoFailoverCustom = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("aiAutoFailoverCustom", "aiAutoFailoverCustom", reader)
            mask0 = mask0 and 0x1000000.inv()
          }
          25 -> {
            showPaidModelsOpenRouter = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("showPaidModelsOpenRouter", "showPaidModelsOpenRouter",
                reader)
            mask0 = mask0 and 0x2000000.inv()
          }
          26 -> {
            showPaidModelsGemini = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("showPaidModelsGemini", "showPaidModelsGemini", reader)
            mask0 = mask0 and 0x4000000.inv()
          }
          27 -> {
            showPaidModelsOllama = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("showPaidModelsOllama", "showPaidModelsOllama", reader)
            mask0 = mask0 and 0x8000000.inv()
          }
          28 -> {
            showPaidModelsOpenAi = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("showPaidModelsOpenAi", "showPaidModelsOpenAi", reader)
            mask0 = mask0 and 0x10000000.inv()
          }
          29 -> {
            showPaidModelsCustom = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("showPaidModelsCustom", "showPaidModelsCustom", reader)
            mask0 = mask0 and 0x20000000.inv()
          }
          30 -> {
            // This is the only property read without an elvis, so a JSON null is stored here as
            // null.
            activeAiProvider = nullableStringAdapter.fromJson(reader)
            // The bit is cleared even for a JSON null, so {"activeAiProvider": null} yields null
            // in the object rather than the constructor's default for this property.
            mask0 = mask0 and 0x40000000.inv()
          }
          31 -> {
            activePhotoModel = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("activePhotoModel", "activePhotoModel", reader)
            // Bit 31 of mask0 is the Int sign bit, and 0x80000000 is not an Int literal in Kotlin.
            // Its complement 0x7fffffff is therefore written directly, clearing bit 31 for
            // activePhotoModel, index 31.
            mask0 = mask0 and 0x7fffffff
          }
          32 -> {
            activeTextModel = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("activeTextModel", "activeTextModel", reader)
            // Index 32 starts again at bit 0, now in mask1, and the same pattern repeats through
            // index 63.
            mask1 = mask1 and 0x1.inv()
          }
          33 -> {
            dynamicColor = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("dynamicColor", "dynamicColor", reader)
            mask1 = mask1 and 0x2.inv()
          }
          34 -> {
            unitSystem = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("unitSystem", "unitSystem", reader)
            mask1 = mask1 and 0x4.inv()
          }
          35 -> {
            appLanguage = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("appLanguage", "appLanguage", reader)
            mask1 = mask1 and 0x8.inv()
          }
          36 -> {
            colorTheme = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("colorTheme", "colorTheme", reader)
            mask1 = mask1 and 0x10.inv()
          }
          37 -> {
            fontOption = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("fontOption", "fontOption", reader)
            mask1 = mask1 and 0x20.inv()
          }
          38 -> {
            componentStyle = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("componentStyle", "componentStyle", reader)
            mask1 = mask1 and 0x40.inv()
          }
          39 -> {
            dashboardLayout = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("dashboardLayout", "dashboardLayout", reader)
            mask1 = mask1 and 0x80.inv()
          }
          40 -> {
            analyzingAnimationChoice = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("analyzingAnimationChoice", "analyzingAnimationChoice",
                reader)
            mask1 = mask1 and 0x100.inv()
          }
          41 -> {
            insightAnimationChoice = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("insightAnimationChoice", "insightAnimationChoice", reader)
            mask1 = mask1 and 0x200.inv()
          }
          42 -> {
            loadingAnimationChoice = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("loadingAnimationChoice", "loadingAnimationChoice", reader)
            mask1 = mask1 and 0x400.inv()
          }
          43 -> {
            animationsEnabled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("animationsEnabled", "animationsEnabled", reader)
            mask1 = mask1 and 0x800.inv()
          }
          44 -> {
            hapticsEnabled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hapticsEnabled", "hapticsEnabled", reader)
            mask1 = mask1 and 0x1000.inv()
          }
          45 -> {
            autoCheckUpdates = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("autoCheckUpdates", "autoCheckUpdates", reader)
            mask1 = mask1 and 0x2000.inv()
          }
          46 -> {
            supportId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("supportId", "supportId", reader)
            mask1 = mask1 and 0x4000.inv()
          }
          47 -> {
            signupDate = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("signupDate", "signupDate", reader)
            mask1 = mask1 and 0x8000.inv()
          }
          48 -> {
            crashReportingEnabled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("crashReportingEnabled", "crashReportingEnabled", reader)
            mask1 = mask1 and 0x10000.inv()
          }
          49 -> {
            region = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("region", "region", reader)
            mask1 = mask1 and 0x20000.inv()
          }
          50 -> {
            // regionRequestSentAt is read as a 64-bit number. It is index 50, so it clears bit 18
            // of mask1 (0x40000).
            regionRequestSentAt = longAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("regionRequestSentAt", "regionRequestSentAt", reader)
            mask1 = mask1 and 0x40000.inv()
          }
          51 -> {
            easterEggDiscovered = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("easterEggDiscovered", "easterEggDiscovered", reader)
            mask1 = mask1 and 0x80000.inv()
          }
          52 -> {
            waterTrackingEnabled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("waterTrackingEnabled", "waterTrackingEnabled", reader)
            mask1 = mask1 and 0x100000.inv()
          }
          53 -> {
            // The Int properties accept any number the Int adapter can read, negatives and zero
            // included. A fractional or too-large number is refused by that adapter rather than
            // rounded.
            waterGoalMl = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("waterGoalMl", "waterGoalMl", reader)
            mask1 = mask1 and 0x200000.inv()
          }
          54 -> {
            waterQuickAddMl = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("waterQuickAddMl", "waterQuickAddMl", reader)
            mask1 = mask1 and 0x400000.inv()
          }
          55 -> {
            bottleQuickAddMl = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("bottleQuickAddMl", "bottleQuickAddMl", reader)
            mask1 = mask1 and 0x800000.inv()
          }
          56 -> {
            coffeeQuickAddMl = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("coffeeQuickAddMl", "coffeeQuickAddMl", reader)
            mask1 = mask1 and 0x1000000.inv()
          }
          57 -> {
            teaQuickAddMl = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("teaQuickAddMl", "teaQuickAddMl", reader)
            mask1 = mask1 and 0x2000000.inv()
          }
          58 -> {
            dailyLogReminderEnabled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("dailyLogReminderEnabled", "dailyLogReminderEnabled", reader)
            mask1 = mask1 and 0x4000000.inv()
          }
          59 -> {
            dailyLogReminderHour = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("dailyLogReminderHour", "dailyLogReminderHour", reader)
            mask1 = mask1 and 0x8000000.inv()
          }
          60 -> {
            dailyLogReminderMinute = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("dailyLogReminderMinute", "dailyLogReminderMinute", reader)
            mask1 = mask1 and 0x10000000.inv()
          }
          61 -> {
            donationReminderEnabled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("donationReminderEnabled", "donationReminderEnabled", reader)
            mask1 = mask1 and 0x20000000.inv()
          }
          62 -> {
            dayChangeHour = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("dayChangeHour", "dayChangeHour", reader)
            mask1 = mask1 and 0x40000000.inv()
          }
          63 -> {
            developerModeUnlocked = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("developerModeUnlocked", "developerModeUnlocked", reader)
            // This is the same sign-bit case as index 31: 0x7fffffff clears bit 31 of mask1 for
            // developerModeUnlocked, index 63.
            mask1 = mask1 and 0x7fffffff
          }
          64 -> {
            forceOfflineAiSimulator = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("forceOfflineAiSimulator", "forceOfflineAiSimulator", reader)
            // Index 64 begins mask2 at bit 0, and the last 28 keys fill bits 0 to 27 from here.
            mask2 = mask2 and 0x1.inv()
          }
          65 -> {
            showRawAiJson = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("showRawAiJson", "showRawAiJson", reader)
            mask2 = mask2 and 0x2.inv()
          }
          66 -> {
            strictClarification = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("strictClarification", "strictClarification", reader)
            mask2 = mask2 and 0x4.inv()
          }
          67 -> {
            verboseHttpLogging = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("verboseHttpLogging", "verboseHttpLogging", reader)
            mask2 = mask2 and 0x8.inv()
          }
          68 -> {
            developerUnlockThemes = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("developerUnlockThemes", "developerUnlockThemes", reader)
            mask2 = mask2 and 0x10.inv()
          }
          69 -> {
            forceShowLoadingAnimations = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("forceShowLoadingAnimations", "forceShowLoadingAnimations",
                reader)
            mask2 = mask2 and 0x20.inv()
          }
          70 -> {
            healthConnectEnabled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("healthConnectEnabled", "healthConnectEnabled", reader)
            mask2 = mask2 and 0x40.inv()
          }
          71 -> {
            healthConnectAutoSync = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("healthConnectAutoSync", "healthConnectAutoSync", reader)
            mask2 = mask2 and 0x80.inv()
          }
          72 -> {
            hcImportWeight = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hcImportWeight", "hcImportWeight", reader)
            mask2 = mask2 and 0x100.inv()
          }
          73 -> {
            hcImportHeight = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hcImportHeight", "hcImportHeight", reader)
            mask2 = mask2 and 0x200.inv()
          }
          74 -> {
            hcImportBodyFat = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hcImportBodyFat", "hcImportBodyFat", reader)
            mask2 = mask2 and 0x400.inv()
          }
          75 -> {
            hcImportMuscleMass = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hcImportMuscleMass", "hcImportMuscleMass", reader)
            mask2 = mask2 and 0x800.inv()
          }
          76 -> {
            hcImportExercise = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hcImportExercise", "hcImportExercise", reader)
            mask2 = mask2 and 0x1000.inv()
          }
          77 -> {
            hcImportSteps = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hcImportSteps", "hcImportSteps", reader)
            mask2 = mask2 and 0x2000.inv()
          }
          78 -> {
            hcImportHydration = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hcImportHydration", "hcImportHydration", reader)
            mask2 = mask2 and 0x4000.inv()
          }
          79 -> {
            hcImportSleep = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hcImportSleep", "hcImportSleep", reader)
            mask2 = mask2 and 0x8000.inv()
          }
          80 -> {
            hcExportNutrition = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hcExportNutrition", "hcExportNutrition", reader)
            mask2 = mask2 and 0x10000.inv()
          }
          81 -> {
            hcExportWeight = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hcExportWeight", "hcExportWeight", reader)
            mask2 = mask2 and 0x20000.inv()
          }
          82 -> {
            hcExportHeight = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hcExportHeight", "hcExportHeight", reader)
            mask2 = mask2 and 0x40000.inv()
          }
          83 -> {
            hcExportBodyFat = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hcExportBodyFat", "hcExportBodyFat", reader)
            mask2 = mask2 and 0x80000.inv()
          }
          84 -> {
            hcExportMuscleMass = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hcExportMuscleMass", "hcExportMuscleMass", reader)
            mask2 = mask2 and 0x100000.inv()
          }
          85 -> {
            hcExportHydration = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hcExportHydration", "hcExportHydration", reader)
            mask2 = mask2 and 0x200000.inv()
          }
          86 -> {
            hcExportExercise = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hcExportExercise", "hcExportExercise", reader)
            mask2 = mask2 and 0x400000.inv()
          }
          87 -> {
            cloudBackupEnabled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("cloudBackupEnabled", "cloudBackupEnabled", reader)
            mask2 = mask2 and 0x800000.inv()
          }
          88 -> {
            cloudAutoUploadEnabled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("cloudAutoUploadEnabled", "cloudAutoUploadEnabled", reader)
            mask2 = mask2 and 0x1000000.inv()
          }
          89 -> {
            mongoDbName = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("mongoDbName", "mongoDbName", reader)
            mask2 = mask2 and 0x2000000.inv()
          }
          90 -> {
            mongoCollectionName = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("mongoCollectionName", "mongoCollectionName", reader)
            mask2 = mask2 and 0x4000000.inv()
          }
          91 -> {
            mongoDbUri = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("mongoDbUri", "mongoDbUri", reader)
            // This key, index 91, clears the highest bit mask2 ever uses, bit 27 (0x8000000).
            mask2 = mask2 and 0x8000000.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // When selectName returns -1 the name is not consumed, so skipName must run first, and
            // skipValue then discards the whole value, nested arrays and objects included. Unknown
            // keys never change a mask, so they cannot move the read onto the other constructor
            // path.
            reader.skipValue()
          }
        }
      }
      // Consumes the closing brace. The mask check below runs only after the whole object has been
      // read, so a key's position within the object never matters.
      reader.endObject()
      // All 92 properties present: call the primary constructor directly.
      if (mask0 == 0 && mask1 == 0 && mask2 == 0xf0000000.toInt()) {
        // Reached only when mask0 and mask1 are 0 and mask2 is 0xF0000000, which is -268435456 as
        // an Int. mask2 keeps its four unused top bits set, so it is compared with that value
        // rather than with 0. Every non-null local was assigned by a branch that would otherwise
        // have thrown, so the !! calls cannot meet null. activeAiProvider alone is passed without
        // !!, since it may be null.
        return BackupSettings(
            provider = provider!!,
            openRouterApiKeys = openRouterApiKeys!!,
            openRouterOAuthKey = openRouterOAuthKey!!,
            openRouterModel = openRouterModel!!,
            openRouterTextModel = openRouterTextModel!!,
            geminiApiKeys = geminiApiKeys!!,
            geminiModel = geminiModel!!,
            geminiTextModel = geminiTextModel!!,
            ollamaBaseUrl = ollamaBaseUrl!!,
            ollamaModel = ollamaModel!!,
            ollamaTextModel = ollamaTextModel!!,
            ollamaUseCloud = ollamaUseCloud,
            ollamaApiKeys = ollamaApiKeys!!,
            openAiApiKeys = openAiApiKeys!!,
            openAiModel = openAiModel!!,
            openAiTextModel = openAiTextModel!!,
            customBaseUrl = customBaseUrl!!,
            customModel = customModel!!,
            customTextModel = customTextModel!!,
            customApiKeys = customApiKeys!!,
            aiAutoFailoverOpenRouter = aiAutoFailoverOpenRouter,
            aiAutoFailoverGemini = aiAutoFailoverGemini,
            aiAutoFailoverOllama = aiAutoFailoverOllama,
            aiAutoFailoverOpenAi = aiAutoFailoverOpenAi,
            aiAutoFailoverCustom = aiAutoFailoverCustom,
            showPaidModelsOpenRouter = showPaidModelsOpenRouter,
            showPaidModelsGemini = showPaidModelsGemini,
            showPaidModelsOllama = showPaidModelsOllama,
            showPaidModelsOpenAi = showPaidModelsOpenAi,
            showPaidModelsCustom = showPaidModelsCustom,
            activeAiProvider = activeAiProvider,
            activePhotoModel = activePhotoModel!!,
            activeTextModel = activeTextModel!!,
            dynamicColor = dynamicColor,
            unitSystem = unitSystem!!,
            appLanguage = appLanguage!!,
            colorTheme = colorTheme!!,
            fontOption = fontOption!!,
            componentStyle = componentStyle!!,
            dashboardLayout = dashboardLayout!!,
            analyzingAnimationChoice = analyzingAnimationChoice!!,
            insightAnimationChoice = insightAnimationChoice!!,
            loadingAnimationChoice = loadingAnimationChoice!!,
            animationsEnabled = animationsEnabled,
            hapticsEnabled = hapticsEnabled,
            autoCheckUpdates = autoCheckUpdates,
            supportId = supportId!!,
            signupDate = signupDate!!,
            crashReportingEnabled = crashReportingEnabled,
            region = region!!,
            regionRequestSentAt = regionRequestSentAt,
            easterEggDiscovered = easterEggDiscovered,
            waterTrackingEnabled = waterTrackingEnabled,
            waterGoalMl = waterGoalMl,
            waterQuickAddMl = waterQuickAddMl,
            bottleQuickAddMl = bottleQuickAddMl,
            coffeeQuickAddMl = coffeeQuickAddMl,
            teaQuickAddMl = teaQuickAddMl,
            dailyLogReminderEnabled = dailyLogReminderEnabled,
            dailyLogReminderHour = dailyLogReminderHour,
            dailyLogReminderMinute = dailyLogReminderMinute,
            donationReminderEnabled = donationReminderEnabled,
            dayChangeHour = dayChangeHour,
            developerModeUnlocked = developerModeUnlocked,
            forceOfflineAiSimulator = forceOfflineAiSimulator,
            showRawAiJson = showRawAiJson,
            strictClarification = strictClarification,
            verboseHttpLogging = verboseHttpLogging,
            developerUnlockThemes = developerUnlockThemes,
            forceShowLoadingAnimations = forceShowLoadingAnimations,
            healthConnectEnabled = healthConnectEnabled,
            healthConnectAutoSync = healthConnectAutoSync,
            hcImportWeight = hcImportWeight,
            hcImportHeight = hcImportHeight,
            hcImportBodyFat = hcImportBodyFat,
            hcImportMuscleMass = hcImportMuscleMass,
            hcImportExercise = hcImportExercise,
            hcImportSteps = hcImportSteps,
            hcImportHydration = hcImportHydration,
            hcImportSleep = hcImportSleep,
            hcExportNutrition = hcExportNutrition,
            hcExportWeight = hcExportWeight,
            hcExportHeight = hcExportHeight,
            hcExportBodyFat = hcExportBodyFat,
            hcExportMuscleMass = hcExportMuscleMass,
            hcExportHydration = hcExportHydration,
            hcExportExercise = hcExportExercise,
            cloudBackupEnabled = cloudBackupEnabled,
            cloudAutoUploadEnabled = cloudAutoUploadEnabled,
            mongoDbName = mongoDbName!!,
            mongoCollectionName = mongoCollectionName!!,
            mongoDbUri = mongoDbUri!!,
        )
      }
      // Some properties missing: use the synthetic defaults constructor with the masks.
      val localConstructor: Constructor<BackupSettings> = this.constructorRef ?:
          BackupSettings::class.java.getDeclaredConstructor(
              String::class.java,
              List::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              List::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Boolean::class.java,
              List::class.java,
              List::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              List::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Boolean::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              String::class.java,
              String::class.java,
              Boolean::class.java,
              String::class.java,
              Long::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Int::class.java,
              Int::class.java,
              Int::class.java,
              Int::class.java,
              Int::class.java,
              Boolean::class.java,
              Int::class.java,
              Int::class.java,
              Boolean::class.java,
              Int::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              Boolean::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.java,
              Int::class.java,
              Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.constructorRef = it }
      // Arguments follow the order of the looked-up parameter types: the 92 properties, then
      // mask0, mask1 and mask2, then null for the marker parameter. For each set bit the
      // constructor ignores the passed argument and uses that property's default, so the null
      // strings and zero placeholders of missing keys are discarded. For example, JSON with every
      // key but waterGoalMl leaves mask1 at 0x200000, so only waterGoalMl takes its default. On
      // this path, exceptions thrown during construction arrive wrapped in
      // InvocationTargetException.
      return localConstructor.newInstance(
          provider,
          openRouterApiKeys,
          openRouterOAuthKey,
          openRouterModel,
          openRouterTextModel,
          geminiApiKeys,
          geminiModel,
          geminiTextModel,
          ollamaBaseUrl,
          ollamaModel,
          ollamaTextModel,
          ollamaUseCloud,
          ollamaApiKeys,
          openAiApiKeys,
          openAiModel,
          openAiTextModel,
          customBaseUrl,
          customModel,
          customTextModel,
          customApiKeys,
          aiAutoFailoverOpenRouter,
          aiAutoFailoverGemini,
          aiAutoFailoverOllama,
          aiAutoFailoverOpenAi,
          aiAutoFailoverCustom,
          showPaidModelsOpenRouter,
          showPaidModelsGemini,
          showPaidModelsOllama,
          showPaidModelsOpenAi,
          showPaidModelsCustom,
          activeAiProvider,
          activePhotoModel,
          activeTextModel,
          dynamicColor,
          unitSystem,
          appLanguage,
          colorTheme,
          fontOption,
          componentStyle,
          dashboardLayout,
          analyzingAnimationChoice,
          insightAnimationChoice,
          loadingAnimationChoice,
          animationsEnabled,
          hapticsEnabled,
          autoCheckUpdates,
          supportId,
          signupDate,
          crashReportingEnabled,
          region,
          regionRequestSentAt,
          easterEggDiscovered,
          waterTrackingEnabled,
          waterGoalMl,
          waterQuickAddMl,
          bottleQuickAddMl,
          coffeeQuickAddMl,
          teaQuickAddMl,
          dailyLogReminderEnabled,
          dailyLogReminderHour,
          dailyLogReminderMinute,
          donationReminderEnabled,
          dayChangeHour,
          developerModeUnlocked,
          forceOfflineAiSimulator,
          showRawAiJson,
          strictClarification,
          verboseHttpLogging,
          developerUnlockThemes,
          forceShowLoadingAnimations,
          healthConnectEnabled,
          healthConnectAutoSync,
          hcImportWeight,
          hcImportHeight,
          hcImportBodyFat,
          hcImportMuscleMass,
          hcImportExercise,
          hcImportSteps,
          hcImportHydration,
          hcImportSleep,
          hcExportNutrition,
          hcExportWeight,
          hcExportHeight,
          hcExportBodyFat,
          hcExportMuscleMass,
          hcExportHydration,
          hcExportExercise,
          cloudBackupEnabled,
          cloudAutoUploadEnabled,
          mongoDbName,
          mongoCollectionName,
          mongoDbUri,
          mask0,
          mask1,
          mask2,
          null,
      )
  }

  /**
   * Writes every property of value_ as one JSON object in options order, including properties that
   * still equal their defaults. A value written here and read back by fromJson therefore normally
   * takes the direct-constructor path. The null check runs before beginObject, so the writer is
   * left untouched when it throws.
   */
  override fun toJson(writer: JsonWriter, value_: BackupSettings?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Opens the object. Each name call below must be followed by exactly one value write, or the
      // writer rejects the next call.
      writer.beginObject()
      writer.name("provider")
      // Non-null strings go through the same stringAdapter that fromJson reads them with, so the
      // written form is one fromJson accepts.
      stringAdapter.toJson(writer, value_.provider)
      writer.name("openRouterApiKeys")
      // Each API-key list is written as a JSON array of strings in list order, and an empty list
      // becomes [].
      listOfStringAdapter.toJson(writer, value_.openRouterApiKeys)
      writer.name("openRouterOAuthKey")
      stringAdapter.toJson(writer, value_.openRouterOAuthKey)
      writer.name("openRouterModel")
      stringAdapter.toJson(writer, value_.openRouterModel)
      writer.name("openRouterTextModel")
      stringAdapter.toJson(writer, value_.openRouterTextModel)
      writer.name("geminiApiKeys")
      listOfStringAdapter.toJson(writer, value_.geminiApiKeys)
      writer.name("geminiModel")
      stringAdapter.toJson(writer, value_.geminiModel)
      writer.name("geminiTextModel")
      stringAdapter.toJson(writer, value_.geminiTextModel)
      writer.name("ollamaBaseUrl")
      stringAdapter.toJson(writer, value_.ollamaBaseUrl)
      writer.name("ollamaModel")
      stringAdapter.toJson(writer, value_.ollamaModel)
      writer.name("ollamaTextModel")
      stringAdapter.toJson(writer, value_.ollamaTextModel)
      writer.name("ollamaUseCloud")
      // Booleans are written as the JSON literals true or false, which the boolean branches in
      // fromJson read back.
      booleanAdapter.toJson(writer, value_.ollamaUseCloud)
      writer.name("ollamaApiKeys")
      listOfStringAdapter.toJson(writer, value_.ollamaApiKeys)
      writer.name("openAiApiKeys")
      listOfStringAdapter.toJson(writer, value_.openAiApiKeys)
      writer.name("openAiModel")
      stringAdapter.toJson(writer, value_.openAiModel)
      writer.name("openAiTextModel")
      stringAdapter.toJson(writer, value_.openAiTextModel)
      writer.name("customBaseUrl")
      stringAdapter.toJson(writer, value_.customBaseUrl)
      writer.name("customModel")
      stringAdapter.toJson(writer, value_.customModel)
      writer.name("customTextModel")
      stringAdapter.toJson(writer, value_.customTextModel)
      writer.name("customApiKeys")
      listOfStringAdapter.toJson(writer, value_.customApiKeys)
      writer.name("aiAutoFailoverOpenRouter")
      booleanAdapter.toJson(writer, value_.aiAutoFailoverOpenRouter)
      writer.name("aiAutoFailoverGemini")
      booleanAdapter.toJson(writer, value_.aiAutoFailoverGemini)
      writer.name("aiAutoFailoverOllama")
      booleanAdapter.toJson(writer, value_.aiAutoFailoverOllama)
      writer.name("aiAutoFailoverOpenAi")
      booleanAdapter.toJson(writer, value_.aiAutoFailoverOpenAi)
      writer.name("aiAutoFailoverCustom")
      booleanAdapter.toJson(writer, value_.aiAutoFailoverCustom)
      writer.name("showPaidModelsOpenRouter")
      booleanAdapter.toJson(writer, value_.showPaidModelsOpenRouter)
      writer.name("showPaidModelsGemini")
      booleanAdapter.toJson(writer, value_.showPaidModelsGemini)
      writer.name("showPaidModelsOllama")
      booleanAdapter.toJson(writer, value_.showPaidModelsOllama)
      writer.name("showPaidModelsOpenAi")
      booleanAdapter.toJson(writer, value_.showPaidModelsOpenAi)
      writer.name("showPaidModelsCustom")
      booleanAdapter.toJson(writer, value_.showPaidModelsCustom)
      writer.name("activeAiProvider")
      // activeAiProvider may be null. For a null value the writer either emits null or drops the
      // name and value, depending on its serializeNulls setting. If they are dropped, a later
      // fromJson leaves bit 30 of mask0 (0x40000000) set. That property then takes its constructor
      // default, and the read goes through the reflective path.
      nullableStringAdapter.toJson(writer, value_.activeAiProvider)
      writer.name("activePhotoModel")
      stringAdapter.toJson(writer, value_.activePhotoModel)
      writer.name("activeTextModel")
      stringAdapter.toJson(writer, value_.activeTextModel)
      writer.name("dynamicColor")
      booleanAdapter.toJson(writer, value_.dynamicColor)
      writer.name("unitSystem")
      stringAdapter.toJson(writer, value_.unitSystem)
      writer.name("appLanguage")
      stringAdapter.toJson(writer, value_.appLanguage)
      writer.name("colorTheme")
      stringAdapter.toJson(writer, value_.colorTheme)
      writer.name("fontOption")
      stringAdapter.toJson(writer, value_.fontOption)
      writer.name("componentStyle")
      stringAdapter.toJson(writer, value_.componentStyle)
      writer.name("dashboardLayout")
      stringAdapter.toJson(writer, value_.dashboardLayout)
      writer.name("analyzingAnimationChoice")
      stringAdapter.toJson(writer, value_.analyzingAnimationChoice)
      writer.name("insightAnimationChoice")
      stringAdapter.toJson(writer, value_.insightAnimationChoice)
      writer.name("loadingAnimationChoice")
      stringAdapter.toJson(writer, value_.loadingAnimationChoice)
      writer.name("animationsEnabled")
      booleanAdapter.toJson(writer, value_.animationsEnabled)
      writer.name("hapticsEnabled")
      booleanAdapter.toJson(writer, value_.hapticsEnabled)
      writer.name("autoCheckUpdates")
      booleanAdapter.toJson(writer, value_.autoCheckUpdates)
      writer.name("supportId")
      stringAdapter.toJson(writer, value_.supportId)
      writer.name("signupDate")
      stringAdapter.toJson(writer, value_.signupDate)
      writer.name("crashReportingEnabled")
      booleanAdapter.toJson(writer, value_.crashReportingEnabled)
      writer.name("region")
      stringAdapter.toJson(writer, value_.region)
      writer.name("regionRequestSentAt")
      // regionRequestSentAt is written as a JSON integer, keeping its full 64-bit range.
      longAdapter.toJson(writer, value_.regionRequestSentAt)
      writer.name("easterEggDiscovered")
      booleanAdapter.toJson(writer, value_.easterEggDiscovered)
      writer.name("waterTrackingEnabled")
      booleanAdapter.toJson(writer, value_.waterTrackingEnabled)
      writer.name("waterGoalMl")
      // The Int settings are written exactly as held, with no range check in either direction.
      intAdapter.toJson(writer, value_.waterGoalMl)
      writer.name("waterQuickAddMl")
      intAdapter.toJson(writer, value_.waterQuickAddMl)
      writer.name("bottleQuickAddMl")
      intAdapter.toJson(writer, value_.bottleQuickAddMl)
      writer.name("coffeeQuickAddMl")
      intAdapter.toJson(writer, value_.coffeeQuickAddMl)
      writer.name("teaQuickAddMl")
      intAdapter.toJson(writer, value_.teaQuickAddMl)
      writer.name("dailyLogReminderEnabled")
      booleanAdapter.toJson(writer, value_.dailyLogReminderEnabled)
      writer.name("dailyLogReminderHour")
      intAdapter.toJson(writer, value_.dailyLogReminderHour)
      writer.name("dailyLogReminderMinute")
      intAdapter.toJson(writer, value_.dailyLogReminderMinute)
      writer.name("donationReminderEnabled")
      booleanAdapter.toJson(writer, value_.donationReminderEnabled)
      writer.name("dayChangeHour")
      intAdapter.toJson(writer, value_.dayChangeHour)
      writer.name("developerModeUnlocked")
      // The developer and diagnostic flags are written like every other boolean; toJson has no
      // branch that omits any key.
      booleanAdapter.toJson(writer, value_.developerModeUnlocked)
      writer.name("forceOfflineAiSimulator")
      booleanAdapter.toJson(writer, value_.forceOfflineAiSimulator)
      writer.name("showRawAiJson")
      booleanAdapter.toJson(writer, value_.showRawAiJson)
      writer.name("strictClarification")
      booleanAdapter.toJson(writer, value_.strictClarification)
      writer.name("verboseHttpLogging")
      booleanAdapter.toJson(writer, value_.verboseHttpLogging)
      writer.name("developerUnlockThemes")
      booleanAdapter.toJson(writer, value_.developerUnlockThemes)
      writer.name("forceShowLoadingAnimations")
      booleanAdapter.toJson(writer, value_.forceShowLoadingAnimations)
      writer.name("healthConnectEnabled")
      booleanAdapter.toJson(writer, value_.healthConnectEnabled)
      writer.name("healthConnectAutoSync")
      booleanAdapter.toJson(writer, value_.healthConnectAutoSync)
      writer.name("hcImportWeight")
      booleanAdapter.toJson(writer, value_.hcImportWeight)
      writer.name("hcImportHeight")
      booleanAdapter.toJson(writer, value_.hcImportHeight)
      writer.name("hcImportBodyFat")
      booleanAdapter.toJson(writer, value_.hcImportBodyFat)
      writer.name("hcImportMuscleMass")
      booleanAdapter.toJson(writer, value_.hcImportMuscleMass)
      writer.name("hcImportExercise")
      booleanAdapter.toJson(writer, value_.hcImportExercise)
      writer.name("hcImportSteps")
      booleanAdapter.toJson(writer, value_.hcImportSteps)
      writer.name("hcImportHydration")
      booleanAdapter.toJson(writer, value_.hcImportHydration)
      writer.name("hcImportSleep")
      booleanAdapter.toJson(writer, value_.hcImportSleep)
      writer.name("hcExportNutrition")
      booleanAdapter.toJson(writer, value_.hcExportNutrition)
      writer.name("hcExportWeight")
      booleanAdapter.toJson(writer, value_.hcExportWeight)
      writer.name("hcExportHeight")
      booleanAdapter.toJson(writer, value_.hcExportHeight)
      writer.name("hcExportBodyFat")
      booleanAdapter.toJson(writer, value_.hcExportBodyFat)
      writer.name("hcExportMuscleMass")
      booleanAdapter.toJson(writer, value_.hcExportMuscleMass)
      writer.name("hcExportHydration")
      booleanAdapter.toJson(writer, value_.hcExportHydration)
      writer.name("hcExportExercise")
      booleanAdapter.toJson(writer, value_.hcExportExercise)
      writer.name("cloudBackupEnabled")
      booleanAdapter.toJson(writer, value_.cloudBackupEnabled)
      writer.name("cloudAutoUploadEnabled")
      booleanAdapter.toJson(writer, value_.cloudAutoUploadEnabled)
      writer.name("mongoDbName")
      stringAdapter.toJson(writer, value_.mongoDbName)
      writer.name("mongoCollectionName")
      stringAdapter.toJson(writer, value_.mongoCollectionName)
      writer.name("mongoDbUri")
      // The last key written matches the final position in options, so output order equals index
      // order.
      stringAdapter.toJson(writer, value_.mongoDbUri)
      // Closes the object, which then holds exactly the 92 keys fromJson knows, unless the writer
      // dropped a null activeAiProvider.
      writer.endObject()
  }
}
