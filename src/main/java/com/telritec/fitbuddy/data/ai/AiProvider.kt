/*
 * The AI providers the app can send requests to. The ordinals are fixed: AppSettings and the
 * settings writers switch on 0 to 4 in this order.
 */
package com.telritec.fitbuddy.data.ai

enum class AiProvider {
    OPENROUTER,
    GEMINI,
    OLLAMA,
    OPENAI,
    CUSTOM,
}
