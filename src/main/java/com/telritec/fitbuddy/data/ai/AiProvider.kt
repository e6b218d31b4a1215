/*
 * The AI providers the app can send requests to. The ordinals are fixed: AppSettings and the
 * settings writers switch on 0 to 4 in this order.
 */
package com.telritec.fitbuddy.data.ai

import com.telritec.fitbuddy.R

/** displayNameRes: the name the settings show for the provider (OpenAI under the OpenAI-compatible entry). */
enum class AiProvider(val displayNameRes: Int) {
    OPENROUTER(R.string.settings_openrouter),
    GEMINI(R.string.settings_gemini),
    OLLAMA(R.string.settings_ollama),
    OPENAI(R.string.settings_openai_compatible),
    CUSTOM(R.string.settings_openai_compatible),
}
