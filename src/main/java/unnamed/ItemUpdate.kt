/*
 * The progress coach screen's list (ComposeBlocks 9 hands it to its LazyColumn; it exists nowhere
 * else), kind 3: the chat's messages by role, a wait bar while the insight or an answer loads, and
 * the error.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class ItemUpdate(@Suppress("unused") private val kind: Int, private val insights: ProgressInsightUiState) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope): Unit = with(scope) {
        items(insights.chatMessages as List<ChatMessage>) { message ->
            val mine = message.role == ChatRole.USER
            Text(message.content, Modifier.fillMaxWidth().padding(start = if (mine) 48.dp else 0.dp, end = if (mine) 0.dp else 48.dp),
                textAlign = if (mine) TextAlign.End else TextAlign.Start)
        }
        if (insights.isLoading || insights.isChatLoading) item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
        insights.error?.let { error -> item { Text(error, color = MaterialTheme.colorScheme.error) } }
        Unit
    }
}
