/*
 * The model each provider starts with for photo and text requests, and the check that a stored
 * model id belongs to a provider: OpenRouter ids name their vendor ("vendor/model"), Gemini and
 * OpenAI ids never do, and Ollama or custom endpoints accept any id.
 */
package com.telritec.fitbuddy.data.ai

import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality

object DefaultModels {
    @JvmStatic
    fun defaultModelFor(provider: AiProvider, modality: ModelCatalogModality): String = when (provider) {
        AiProvider.OPENROUTER -> "google/gemma-4-26b-a4b-it:free"
        AiProvider.GEMINI -> if (modality == ModelCatalogModality.PHOTO) "gemini-2.5-flash" else "gemini-2.0-flash-lite"
        AiProvider.OLLAMA -> "gemma3"
        AiProvider.OPENAI -> "gpt-4o-mini"
        AiProvider.CUSTOM -> ""
    }

    @JvmStatic
    fun isSupportedModel(provider: AiProvider, model: String): Boolean = when (provider) {
        AiProvider.OPENROUTER -> '/' in model
        AiProvider.GEMINI -> '/' !in model.removePrefix("models/")
        AiProvider.OPENAI -> '/' !in model
        AiProvider.OLLAMA, AiProvider.CUSTOM -> true
    }

    /** The trimmed model when it is blank or fits the provider, otherwise [fallback]. */
    @JvmStatic
    fun normalizeModel(provider: AiProvider, model: String, fallback: String): String {
        val trimmed = model.trim().removePrefix("models/")
        return if (trimmed.isBlank() || isSupportedModel(provider, trimmed)) trimmed else fallback
    }
}
