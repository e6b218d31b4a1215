/*
 * The settings' AI provider section's pieces (ProviderSettingsContent and its model pickers,
 * SettingsComposablesKt.ModelSelectionSection), written from their captures: the model list's
 * fetch and refresh, its dropdown and restart, the view model's two model loaders, the failover
 * and paid switches, the provider choice, the OpenRouter key panel and the section's save.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.model.ModelOption
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The model picker's fetch (keyed on the provider, key, base URL and paid switch): its loader (RefreshFilterAction), unforced. */
class pr5(
    private val loader: Function5<Any?, Any?, Any?, Any?, Any?, *>, private val provider: AiProvider, private val key: String,
    private val baseUrl: String, private val showPaid: Boolean, continuation: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = loader.invoke(provider, baseUrl, false, key, showPaid)
}

/** The model picker's reload button: its loader, forced. */
class nq5(
    private val loader: Function5<Any?, Any?, Any?, Any?, Any?, *>, private val provider: AiProvider, private val key: String,
    private val baseUrl: String, private val showPaid: Boolean,
) : () -> Unit {
    override fun invoke() {
        loader.invoke(provider, baseUrl, true, key, showPaid)
    }
}

/**
 * The model picker's dropdown (ExposedDropdownMenuBox content): the chosen model under the
 * picker's title, opening the listed models; a pick hands its id on and closes the menu. With
 * nothing listed the menu stays shut (the status line under it says why).
 */
class uq5(
    private val value: String, private val title: String, @Suppress("unused") private val state: ModelUiState,
    private val expanded: MutableState<Any?>, private val models: List<*>, @Suppress("unused") private val label: String,
    @Suppress("unused") private val provider: AiProvider, @Suppress("unused") private val key: String, @Suppress("unused") private val needsCloudKey: Boolean,
    @Suppress("unused") private val needsServerUrl: Boolean, @Suppress("unused") private val needsBaseUrl: Boolean,
    private val onChange: Function1<Any?, *>,
) : (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) = composer.emit {
        with(scope) {
            val open = expanded.value == true && models.isNotEmpty()
            OutlinedTextField(
                value, {}, Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(), readOnly = true,
                label = { Text(title) }, trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(open) },
            )
            ExposedDropdownMenu(open, { expanded.value = false }) {
                for (option in models) {
                    val model = option as ModelOption
                    DropdownMenuItem({ Text(model.displayName) }, {
                        onChange.invoke(model.id)
                        expanded.value = false
                    })
                }
            }
        }
    }
}

/** ModelSelectionSection's recompose block: runs it again with the same arguments. */
class vq5(
    private val title: String, private val label: String, private val value: String, private val onChange: Function1<*, *>,
    private val state: ModelUiState, private val provider: AiProvider, private val key: String,
    private val loader: Function5<*, *, *, *, *, *>, private val baseUrl: String, private val showPaid: Boolean, private val models: List<*>,
    private val name: String?, private val help: String?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SettingsComposablesKt.ModelSelectionSection(title, label, value, onChange, state,
        provider, key, loader, baseUrl, showPaid, models, name, help, composer, updateChangedFlags(changed or 1), defaults)
}

/** The auto-failover switch: the provider's failover flag, saved at once. */
class FailoverToggleAction(
    private val onSettingsChange: Function1<Any?, *>, private val settings: AppSettings, private val autoFailover: State<*>,
    private val provider: State<*>, @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (autoFailover as MutableState<Any?>).value = value
        onSettingsChange.invoke(settings.withAutoFailover(provider.value as AiProvider, value as Boolean))
    }
}

/** The paid-models switch: the provider's paid flag, saved at once; paid models on turns failover off (it is unavailable meanwhile). */
class PaidModelsToggleAction(
    private val onSettingsChange: Function1<Any?, *>, private val settings: AppSettings, private val showPaid: State<*>,
    private val autoFailover: State<*>, private val provider: State<*>, @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val chosen = provider.value as AiProvider
        (showPaid as MutableState<Any?>).value = value
        var updated = settings.withShowPaidModels(chosen, value as Boolean)
        if (value) {
            (autoFailover as MutableState<Any?>).value = false
            updated = updated.withAutoFailover(chosen, false)
        }
        onSettingsChange.invoke(updated)
    }
}

/**
 * The provider chooser's pick: the chosen provider shows its fields (the OpenAI-compatible entry is
 * CUSTOM, into which the stored settings fold OpenAI). The base URL's and the custom model's holders
 * are held, their part told nowhere.
 */
class ProviderSelectionLambda(
    private val provider: State<*>, @Suppress("unused") private val baseUrl: State<*>, @Suppress("unused") private val model: State<*>,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(choice: Any?) {
        (provider as MutableState<Any?>).value = choice
    }
}

/**
 * The effect keyed on the stored photo and text models, over the OpenRouter model holders: the
 * holders are seeded again from the stored settings when those change (SettingsScreen reseeds
 * them), so nothing is left for it to do; its job is told nowhere.
 */
class ModelChangeLambda(
    @Suppress("unused") private val kind: Int, continuation: Any?, @Suppress("unused") private val visionModel: State<*>,
    @Suppress("unused") private val textModel: State<*>,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}

/**
 * The OpenRouter key status panel: connected (the sign-in's key is stored) with its disconnect, else the
 * connect (OpenRouter sign-in, off while it runs) and, with no key given, the hint to add one;
 * then its content (the OpenRouter keys' editor).
 */
object ProviderStatusPanels {
    @JvmStatic
    fun keyStatusPanel(
        hasKey: Boolean, connecting: Boolean, hasKeys: Boolean, onConnect: Function1<Any?, *>, onDisconnect: Function0<*>,
        context: Context, modifier: Modifier?, content: Function2<Composer, Int, *>, composer: Composer, changed: Int,
    ) = composer.emit {
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (hasKey) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.settings_connected_with_openrouter), Modifier.weight(1f))
                    TextButton({ onDisconnect.invoke() }) { Text(stringResource(R.string.settings_disconnect_openrouter)) }
                }
            } else {
                Button({ onConnect.invoke(context) }, Modifier.fillMaxWidth(), enabled = !connecting) { Text(stringResource(R.string.settings_openrouter)) }
                if (!hasKeys) Text(stringResource(R.string.onboarding_add_api_key_continue_openrouter_sign))
            }
            content.invoke(currentComposer, 0)
        }
    }
}

/**
 * The AI provider section's Save: every provider's keys (the first one also as its single key),
 * base URLs and models as edited, the chosen provider with its failover and paid switches,
 * handed to the host's updateSettings (stored, and read by the AI requests from then on).
 */
class SaveSettingsAction(
    private val updateSettings: Function1<Any?, *>, private val settings: AppSettings, private val openRouterKey: String,
    private val geminiKey: String, private val ollamaKey: String, private val openAiKey: String, private val customKey: String,
    private val provider: State<*>, private val openRouterKeys: State<*>, private val openRouterModel: State<*>,
    private val openRouterTextModel: State<*>, private val geminiKeys: State<*>, private val geminiModel: State<*>,
    private val geminiTextModel: State<*>, private val ollamaBaseUrl: State<*>, private val ollamaModel: State<*>,
    private val ollamaTextModel: State<*>, private val ollamaUseCloud: State<*>, private val ollamaKeys: State<*>,
    private val openAiKeys: State<*>, private val openAiModel: State<*>, private val openAiTextModel: State<*>,
    private val customBaseUrl: State<*>, private val customModel: State<*>, private val customTextModel: State<*>,
    private val customKeys: State<*>, private val autoFailover: State<*>, private val showPaid: State<*>,
) : () -> Unit {
    override fun invoke() {
        val chosen = provider.value as AiProvider
        val saved = settings.copy(
            provider = chosen, openRouterApiKeys = openRouterKeys.value as List<*>, openRouterApiKey = openRouterKey,
            openRouterModel = openRouterModel.value as String, openRouterTextModel = openRouterTextModel.value as String,
            geminiApiKeys = geminiKeys.value as List<*>, geminiApiKey = geminiKey, geminiModel = geminiModel.value as String,
            geminiTextModel = geminiTextModel.value as String, ollamaBaseUrl = ollamaBaseUrl.value as String,
            ollamaModel = ollamaModel.value as String, ollamaTextModel = ollamaTextModel.value as String,
            ollamaUseCloud = ollamaUseCloud.value as Boolean, ollamaApiKeys = ollamaKeys.value as List<*>, ollamaApiKey = ollamaKey,
            openAiApiKeys = openAiKeys.value as List<*>, openAiApiKey = openAiKey, openAiModel = openAiModel.value as String,
            openAiTextModel = openAiTextModel.value as String, customBaseUrl = customBaseUrl.value as String,
            customModel = customModel.value as String, customTextModel = customTextModel.value as String,
            customApiKeys = customKeys.value as List<*>, customApiKey = customKey,
        ).withAutoFailover(chosen, autoFailover.value as Boolean).withShowPaidModels(chosen, showPaid.value as Boolean)
        updateSettings.invoke(saved)
    }
}
