/*
 * The photo models that new OpenRouter and OpenAI settings start with.
 */
package com.telritec.fitbuddy.data.ai

import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality

object ProviderDefaults {
    @JvmStatic
    fun openRouterModel(): String = DefaultModels.defaultModelFor(AiProvider.OPENROUTER, ModelCatalogModality.PHOTO)

    @JvmStatic
    fun openAiModel(): String = DefaultModels.defaultModelFor(AiProvider.OPENAI, ModelCatalogModality.PHOTO)
}
