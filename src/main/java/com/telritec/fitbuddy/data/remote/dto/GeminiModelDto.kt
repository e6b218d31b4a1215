package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Entry in a model listing. Only "name" is required, and the other fields default to null when
 * absent.
 */
@JsonClass(generateAdapter = true)
data class GeminiModelDto(
    @Json(name = "name") val name: String, // carries the "models/" prefix
    @Json(name = "displayName") val displayName: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "supportedGenerationMethods")
    val supportedGenerationMethods: List<String>? = null,
) {
    /**
     * For example, "models/gemini-1.5-flash" becomes "gemini-1.5-flash". A name without the prefix
     * is returned unchanged.
     */
    val modelId: String get() = name.removePrefix("models/")

    /**
     * A null method list counts as false.
     */
    val supportsGenerateContent: Boolean
        get() = supportedGenerationMethods?.any { it == "generateContent" } == true

    /**
     * Whether this is a vision-capable Gemini model.
     * Families whose id contains a denylisted word are never treated as vision-capable.
     */
    val supportsVision: Boolean
        get() {
            if (!supportsGenerateContent) return false
            val id = modelId.lowercase()
            // Deny-list: families treated as NON-multimodal
            val nonVisionFamilies = setOf(
                "image", "imagen", "veo", "tts", "audio",
                "embedding", "safety", "guard", "shield",
                "omni",
                "computer-use", "computer_use",
                "robotics",
            )
            // These are substring matches, so the deny list wins even over a gemini id. For
            // example, "gemini-2.0-flash-preview-image-generation" is rejected because it contains
            // "image". Ids such as "gemma-…" never pass the final startsWith check.
            if (nonVisionFamilies.any { id.contains(it) }) return false
            // Legacy text-only models
            if (id == "gemini-pro" || id.startsWith("gemini-1.0")) {
                // Only the vision variant of these counts as multimodal
                return id.contains("vision")
            }
            // Accept: any gemini family that reached here is treated as multimodal.
            return id.startsWith("gemini")
        }

    /**
     * True for flash models that are not Pro/Ultra variants or specialty families.
     */
    val isFreeTier: Boolean
        get() {
            // This check does not look at supportsGenerateContent. "gemini-2.5-flash" and
            // "gemini-2.0-flash-lite" return true, while "gemini-2.5-pro" returns false.
            val id = modelId.lowercase()
            // Exclude pro/ultra tiers and specialty families
            if (id.contains("pro") || id.contains("ultra")) return false
            if (id.contains("computer-use") || id.contains("computer_use") || id.contains("robotics")) return false
            return id.contains("flash")
        }
}
