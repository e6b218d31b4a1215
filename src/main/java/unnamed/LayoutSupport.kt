/*
 * The progress coach's full screen (LayoutSupport.ProgressInsightsScreen, which the food log screen
 * shows while its insights are open and which exists nowhere else): the chat with the coach (its first
 * answer is the insight: summary, body score and recommendations; ItemUpdate 3, as ComposeBlocks 9
 * lists it) and its input.
 * Leaving with a chat asks whether to keep it (the first commit's "Leave conversation?" texts and
 * buttons: ComposeLambda 19-23, ScreenButtonContent 28 and 29); the chat's work is the view model's.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LayoutSupport {
    /**
     * [onClose] leaves keeping the chat, [onClear] leaves clearing it (ViewModelClose 5), [onSend] sends
     * a message to the coach (ViewModelReference 22); weights in the texts come from the view model.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ProgressInsightsScreen(
        insights: ProgressInsightUiState, metricUnits: Boolean, onClose: Function0<*>, onClear: Function0<*>,
        onSend: Function1<Any?, *>, modifier: Modifier?, composer: Composer, changed: Int,
    ) = composer.emit {
        val messages = insights.chatMessages as List<ChatMessage>
        var leaving by remember { mutableStateOf(false) }
        var text by remember { mutableStateOf("") }
        val leave = { if (messages.isEmpty()) onClose() else leaving = true }
        BackHandler { leave() }
        Scaffold(modifier ?: Modifier.fillMaxSize(), topBar = {
            TopAppBar(title = { ComposeLambda(21).invoke(currentComposer, 0) },
                navigationIcon = { IconButton({ leave() }) { ComposeLambda(22).invoke(currentComposer, 0) } })
        }) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                LazyColumn(Modifier.weight(1f).fillMaxWidth(), contentPadding = PaddingValues(16.dp, 12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp), content = ItemUpdate(3, insights))
                Row(Modifier.padding(16.dp)) {
                    OutlinedTextField(text, { text = it }, Modifier.weight(1f), placeholder = { ComposeLambda(23).invoke(currentComposer, 0) })
                    IconButton({ onSend(text.trim()); text = "" }, enabled = text.isNotBlank() && !insights.isChatLoading) {
                        Icon(Icons.AutoMirrored.Filled.Send, "Send")
                    }
                }
            }
        }
        if (leaving) {
            AlertDialog({ leaving = false },
                confirmButton = { TextButton({ leaving = false; onClose() }) { ScreenButtonContent(29).invoke(this, currentComposer, 0) } },
                dismissButton = { TextButton({ leaving = false; onClear() }) { ScreenButtonContent(28).invoke(this, currentComposer, 0) } },
                title = { ComposeLambda(19).invoke(currentComposer, 0) }, text = { ComposeLambda(20).invoke(currentComposer, 0) })
        }
    }
}
