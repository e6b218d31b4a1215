/*
 * The official OpenAI host's models the app offers (api.openai.com): the ids the app names for
 * OpenAI, its default (DefaultModels) first. OnboardingScreens takes the first text model for a
 * new official-host setup; the provider settings list both.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.ai.DefaultModels
import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality

object OpenAiCatalog {
    val TEXT_MODELS: List<ModelOption> = listOf(
        ModelOption(DefaultModels.defaultModelFor(AiProvider.OPENAI, ModelCatalogModality.TEXT), "GPT-4o mini"),
        ModelOption("gpt-4o", "GPT-4o"),
    )

    val VISION_MODELS: List<ModelOption> = listOf(
        ModelOption(DefaultModels.defaultModelFor(AiProvider.OPENAI, ModelCatalogModality.PHOTO), "GPT-4o mini"),
        ModelOption("gpt-4o", "GPT-4o"),
    )
}
