package com.telritec.fitbuddy.data.remote

import com.telritec.fitbuddy.data.remote.dto.ChatRequest
import com.telritec.fitbuddy.data.remote.dto.ChatRequestPlain
import com.telritec.fitbuddy.data.remote.dto.ChatResponse
import com.telritec.fitbuddy.data.remote.dto.GeminiModelsResponse
import com.telritec.fitbuddy.data.remote.dto.ModelsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The AI providers' OpenAI-compatible endpoints. Every URL is whole (AppSettings builds the chat
 * completions URL of the chosen provider), so one client serves OpenRouter, Gemini, Ollama, OpenAI
 * and a custom base URL. A blank key sends no Authorization header (null).
 */
interface AiApi {
    /** A request with images and a JSON answer (response_format json_object). */
    @POST
    suspend fun chatCompletion(@Url url: String, @Header("Authorization") authorization: String?, @Body body: ChatRequest): ChatResponse

    /** A text-only request (ChatCompletionCoroutine, the coach chat). */
    @POST
    suspend fun chatCompletionPlain(@Url url: String, @Header("Authorization") authorization: String?, @Body body: ChatRequestPlain): ChatResponse

    /** OpenAI-compatible model list (OpenRouter, OpenAI, custom), and Ollama's native list (`models`). */
    @GET
    suspend fun listModels(@Url url: String, @Header("Authorization") authorization: String?): ModelsResponse

    /** Gemini's own model list (key as query parameter). */
    @GET
    suspend fun listGeminiModels(@Url url: String, @Query("key") key: String): GeminiModelsResponse
}
