/*
 * The progress page's AI insight card (InsightCardKt.InsightCard, which AiInsightCard's restart calls
 * and which exists nowhere else): AiInsightCard's body (the prompt, the error, the generate or continue
 * button, the hint when no AI is set up) in a card under its heading; the generate button's label
 * (InsightButtonContent 0) and the continue button's (ym6.c) with it; and its older twin InsightCards.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R

/** [busy] shows the wait label on the generate button; [onRequest] generates, [onOpenChat] continues a kept chat. */
fun InsightCard(
    insight: ProgressInsightUiState, busy: Boolean, title: String, aiEnabled: Boolean, onOpenChat: Function0<*>,
    onRequest: Function0<*>, composer: Composer, changed: Int,
) {
    insightCardFrame(AiInsightCard(onOpenChat, onRequest, insight, title, busy, aiEnabled),
        AiInsightCard(insight, busy, title, aiEnabled, onOpenChat, onRequest, changed), composer)
}

/** The card's older twin (InsightCardLambda's restart calls it): one button, which generates the insight. */
object InsightCards {
    @JvmStatic
    fun insightCard(insight: ProgressInsightUiState, busy: Boolean, title: String, aiEnabled: Boolean, onClick: Function0<*>,
                    composer: Composer, changed: Int) = insightCardFrame(InsightCardLambda(onClick, insight, title, busy, aiEnabled),
        InsightCardLambda(insight, busy, title, aiEnabled, onClick, changed), composer)
}

/** The card under its heading around [body], restarted through [restart]. */
@Suppress("UNCHECKED_CAST")
private fun insightCardFrame(body: Any, restart: Any, composer: Composer) {
    composer.startRestartGroup(-1061862390)
    composer.emit {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.analytics_ai_insight), style = MaterialTheme.typography.titleMedium)
                (body as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            }
        }
    }
    composer.endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
}

/** The insight button's label (0): the wait text while the insight loads, else the button's title. */
class InsightButtonContent(@Suppress("unused") private val kind: Int, private val title: String, private val busy: Boolean) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.emit {
        Text(if (busy) stringResource(R.string.loading_consulting_ai) else title)
    }
}

/**
 * The insight card's fixed contents (its composable singletons, held under the name the card reads): c the continue-chat label;
 * t the settings' supporter dialog's text (the themes are a supporter's).
 */
object ym6 {
    @JvmField
    val c: ComposableLambda = ComposeSupport.composableLambda(-1061862391,
        { _: RowScope, composer: Composer, _: Int -> composer.emit { Text("Continue chat") } })
    @JvmField
    val t: ComposableLambda = ComposeSupport.composableLambda(-1068741253,
        { composer: Composer, _: Int -> composer.emit { Text(stringResource(R.string.settings_supporter_exclusive)) } })
}
