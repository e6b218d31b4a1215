/*
 * ViewModelActionSuspend.kt's actions other than the donor sync's start and verification (the model,
 * reminder, OpenRouter, donor-file, chat and settings actions), moved whole while the names they
 * call are not in the build; they go back once they compile.
 */
package unnamed

import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.ai.DefaultModels
import com.telritec.fitbuddy.data.ai.ProviderDefaults
import com.telritec.fitbuddy.data.donors.DonorsFile
import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

internal suspend fun runSuspendedTask(nv: HomeViewModel) {
  val backgroundTask = nv.backgroundTask
  backgroundTask.runSuspend()
}



internal suspend fun applyModelDefaults(nv: HomeViewModel) {
  // All model fields are reset in one write, while every non-model setting keeps its snapshot
  // value.
  val value = nv.settings.state.value
    val repository = nv.repository
    repository.updateSettings(
      value.copy(
        openRouterModel = ProviderDefaults.openRouterModel(),
        openRouterTextModel = DefaultModels.defaultModelFor(AiProvider.OPENROUTER, ModelCatalogModality.TEXT),
        geminiModel = DefaultModels.defaultModelFor(AiProvider.GEMINI, ModelCatalogModality.PHOTO),
        geminiTextModel = DefaultModels.defaultModelFor(AiProvider.GEMINI, ModelCatalogModality.TEXT),
        ollamaModel = DefaultModels.defaultModelFor(AiProvider.OLLAMA, ModelCatalogModality.PHOTO),
        ollamaTextModel = DefaultModels.defaultModelFor(AiProvider.OLLAMA, ModelCatalogModality.TEXT),
      ),
    )
    nv.modelUiState.update { it.copy(modelStatus = nv.getString(R.string.vm_built_model_defaults_applied)) }
}

internal suspend fun clearModelCooldowns(nv: HomeViewModel) {
  nv.repository.clearModelCooldowns()
    nv.modelUiState.update { it.copy(modelStatus = nv.getString(R.string.vm_model_cooldowns_cleared)) }
}

internal suspend fun disableDailyLogReminder(nv: HomeViewModel) {
  val value = nv.settings.state.value
    // The write is skipped when the reminder is already off.
    if (value.dailyLogReminderEnabled) {
      val repository = nv.repository
      repository.updateSettings(value.copy(dailyLogReminderEnabled = false))
    }
}

internal suspend fun disconnectOpenRouter(nv: HomeViewModel) {
  // Session and job references are cleared before the repository calls, so both are already null
  // even if the disconnect suspends or throws. The stop call is skipped when there is no job.
  nv.openRouterSession = null
    nv.openRouterJob?.stop()
    nv.openRouterJob = null
    val repository = nv.repository
    repository.disconnectOpenRouter()
    repository.clearOpenRouterState()
    nv.modelUiState.update { it.copy(modelStatus = nv.getString(R.string.vm_openrouter_disconnected)) }
}

internal suspend fun waitForWorker(nv: HomeViewModel) {
  val keptChats = nv.keptChats
  keptChats.purge()
}


internal suspend fun reloadSettings(nv: HomeViewModel) {
  nv.repository.reload()
}




internal suspend fun updateKeptChatState(nv: HomeViewModel) {
  val keptChats = nv.keptChats
  // The lookup uses the current time. The state is left as the same object when the boolean is
  // unchanged, so collectors of the state flow get no new emission. For example, if it is already
  // true and a chat is found, nothing is emitted.
  val keptChat = keptChats.findActive(System.currentTimeMillis())
    val hasKeptChat = keptChat != null
    nv.chatUiState.update { if (it.hasKeptChat != hasKeptChat) it.copy(hasKeptChat = hasKeptChat) else it }
}


internal suspend fun applyDefaultsSuspend(nv: HomeViewModel) {
  val repository = nv.repository
    val edit = SettingsEdit(8)
    repository.edit(edit)
}

internal suspend fun setLoadingFlagSuspend(nv: HomeViewModel) {
  nv.setLoading(true)
}

internal suspend fun fetchModelsSuspend(nv: HomeViewModel) {
  val repository = nv.repository
    repository.reload()
}
