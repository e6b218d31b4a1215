/*
 * Loads a provider's photo or text model list and publishes it into the view model's state.
 * Invoking it picks a fetch call by provider and may persist the result. On success it records the
 * display name as loaded, replaces the matching state and applies the models. On failure it keeps
 * the old list, clears the loading flag and sets an error message.
 */
package unnamed

import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ModelCatalogLoader(
    private val repository: HomeViewModel,
    private val provider: AiProvider,
    private val apiKey: String,
    private val baseUrl: String,
    private val isPhoto: Boolean,
    private val forceRefresh: Boolean,
    private val persistIfNeeded: Boolean,
    private val displayName: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * RefreshFilterAction's load: the provider's photo (slot 1) or text models at [baseUrl] with [apiKey], the paid ones
     * too when [showPaid]; [key] names what was loaded. Nothing is persisted.
     */
    constructor(provider: AiProvider, viewModel: HomeViewModel, baseUrl: String, showPaid: Boolean, apiKey: String, forceRefresh: Boolean,
                key: String, @Suppress("UNUSED_PARAMETER") continuation: Any?, slot: Int) :
        this(viewModel, provider, apiKey, baseUrl, slot == 1, forceRefresh, false, key) {
        // This sets a flag on the shared catalog object, so it outlives this loader and affects
        // later fetches through that catalog too.
        viewModel.dataSource.catalog.showPaid = showPaid
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The flow is picked once, before fetching, so both the success and failure branches
        // update the same slot's state.
        val state = if (isPhoto) repository.photoModelState else repository.textModelState
        val backup = repository.dataSource
        runCatching {
            val models = when (provider) {
                AiProvider.OPENAI -> {
                    if (isPhoto) backup.catalog.fetchPhotoDefault(apiKey, forceRefresh)
                    else backup.catalog.fetchTextDefault(apiKey, forceRefresh)
                }
                AiProvider.GEMINI -> {
                    val modality = if (isPhoto) ModelCatalogModality.PHOTO else ModelCatalogModality.TEXT
                    backup.catalog.fetchByModality(apiKey, forceRefresh, modality)
                }
                AiProvider.OLLAMA -> {
                    val url = baseUrl.trim().trimEnd('/')
                    // Skip the hosted Ollama endpoint when no API key is set.
                    if (url.isBlank() || (url == "https://ollama.com" && apiKey.isBlank())) {
                        // A blank URL yields an empty list, which still counts as success and so
                        // clears any previously shown models.
                        emptyList()
                    } else if (isPhoto) {
                        backup.fetchPhotoFromUrl(url, apiKey)
                    } else {
                        backup.catalog.fetchFromUrl(url, apiKey, AiProvider.OLLAMA)
                    }
                }
                AiProvider.OPENROUTER -> {
                    if (isPhoto) backup.catalog.fetchPhotoNoUrl(apiKey)
                    else backup.catalog.fetchTextNoUrl(apiKey)
                }
                AiProvider.CUSTOM -> {
                    val url = baseUrl.trim().trimEnd('/')
                    if (url.isBlank()) emptyList()
                    else if (isPhoto) backup.catalog.fetchPhotoCustom(url, apiKey, AiProvider.CUSTOM)
                    else backup.catalog.fetchFromUrl(url, apiKey, AiProvider.CUSTOM)
                }
            }
            // The list is persisted only for a non-forced load with persisting enabled; whatever
            // persistModels returns is then published. The secondary constructor passes false, so
            // its loads never persist.
            if (persistIfNeeded && !forceRefresh) {
                repository.persistModels(models, provider, apiKey, baseUrl)
            } else {
                models
            }
        }.onSuccess { models ->
            if (isPhoto) repository.photoModelsLoadedFor = displayName else repository.textModelsLoadedFor = displayName
            // The whole state is replaced rather than copied, so an earlier error is cleared.
            state.update { ModelUiState(isLoading = false, models = models, error = null, fetchSource = true) }
            repository.applyModels(provider, models, isPhoto)
        }.onFailure { err ->
            state.update {
                it.copy(
                    isLoading = false,
                    error = err.message ?: "Could not load models",
                )
            }
        }
    }
}
