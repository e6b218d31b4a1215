/*
 * The AI providers' model lists as ModelCatalogLoader fetches them (through AiRepository's
 * AiApi): OpenRouter's and a custom endpoint's OpenAI-shaped lists, Gemini's own list, Ollama's
 * native list (/api/tags) and OpenAI's, each filtered to the photo (vision) or text models and, with the
 * settings' paid toggle off, to the free ones; and the
 * models the loader keeps (persistModels) and applies (applyModels) for the settings.
 */
package unnamed

import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.model.ModelOption
import com.telritec.fitbuddy.data.model.OpenAiCatalog
import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality

/** The model list of the settings' photo or text model picker. */
data class ModelUiState(
    val isLoading: Boolean = false,
    val models: List<ModelOption> = emptyList(),
    val error: String? = null,
    val fetchSource: Boolean = false,
) {
    companion object {
        /** The state with its loading flag and error replaced (RefreshFilterAction's). */
        @JvmStatic
        fun copy(state: ModelUiState, isLoading: Boolean, error: String?) = state.copy(isLoading = isLoading, error = error)
    }
}

class ModelCatalog(private val ai: AiRepository) {
    /** The settings' paid toggle for the provider being listed (HomeViewModel.loadModels sets it): off, only free models are listed. */
    @Volatile var showPaid = true

    private fun auth(key: String) = key.takeIf { it.isNotBlank() }?.let { "Bearer $it" }

    private suspend fun openAiShaped(url: String, key: String, photo: Boolean?): List<ModelOption> =
        ai.api.listModels(url, auth(key)).data
            .filter { (photo != true || it.supportsVision) && (showPaid || it.isFree || it.pricing == null) }
            .map { ModelOption(it.id, it.name ?: it.id) }

    suspend fun fetchPhotoNoUrl(key: String) = openAiShaped(OPENROUTER_MODELS, key, true)

    suspend fun fetchTextNoUrl(key: String) = openAiShaped(OPENROUTER_MODELS, key, false)

    /** OpenAI's models the app offers that the key's account lists. */
    suspend fun fetchPhotoDefault(key: String, @Suppress("UNUSED_PARAMETER") forceRefresh: Boolean) = openAiOffered(key, OpenAiCatalog.VISION_MODELS)

    suspend fun fetchTextDefault(key: String, @Suppress("UNUSED_PARAMETER") forceRefresh: Boolean) = openAiOffered(key, OpenAiCatalog.TEXT_MODELS)

    private suspend fun openAiOffered(key: String, offered: List<ModelOption>): List<ModelOption> {
        val listed = openAiShaped(OPENAI_MODELS, key, null).map { it.id }.toSet()
        return offered.filter { it.id in listed }
    }

    suspend fun fetchByModality(key: String, @Suppress("UNUSED_PARAMETER") forceRefresh: Boolean, modality: ModelCatalogModality): List<ModelOption> =
        ai.api.listGeminiModels(GEMINI_MODELS, key).models
            .filter { it.supportsGenerateContent && (modality == ModelCatalogModality.TEXT || it.supportsVision) && (showPaid || it.isFreeTier) }
            .map { ModelOption(it.modelId, it.displayName ?: it.modelId) }

    /** Ollama's native list (its vision models for photos), or a custom endpoint's OpenAI-shaped one. */
    suspend fun fetchFromUrl(url: String, key: String, provider: AiProvider): List<ModelOption> =
        if (provider == AiProvider.OLLAMA) ollama(url, key, false) else openAiShaped(ComposeViewBinder.joinUrl(ComposeViewBinder.normalizeBaseUrl(url), "models"), key, null)

    suspend fun fetchPhotoCustom(url: String, key: String, @Suppress("UNUSED_PARAMETER") provider: AiProvider) =
        openAiShaped(ComposeViewBinder.joinUrl(ComposeViewBinder.normalizeBaseUrl(url), "models"), key, true)

    suspend fun ollama(url: String, key: String, photo: Boolean): List<ModelOption> {
        val list = ai.api.listModels(url.trimEnd('/') + "/api/tags", auth(key))
        return list.models.filter { !photo || it.isMultimodal }.mapNotNull { (it.model ?: it.name)?.let { id -> ModelOption(id, it.name ?: id) } }
    }

    companion object {
        const val OPENROUTER_MODELS = "https://openrouter.ai/api/v1/models"
        const val OPENAI_MODELS = "https://api.openai.com/v1/models"
        const val GEMINI_MODELS = "https://generativelanguage.googleapis.com/v1beta/models"
    }
}
