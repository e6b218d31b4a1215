/*
 * Composable lambda for an AI insight card. Variant 0 draws the body: a prompt line, an optional
 * error, one full-width button and a hint when AI is off. The button opens the kept chat only when
 * a kept chat exists and nothing is busy; otherwise it is the titled onOpenSettings button.
 * Variant 1 calls InsightCardKt.InsightCard with every stored argument so the whole card is
 * composed again with the same inputs.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import com.telritec.fitbuddy.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiInsightCard implements Function2 {
    // 0: card content, otherwise: restarts the whole card
    public final int variant;
    public final ProgressInsightUiState insight;
    public final boolean showSettings;
    public final boolean aiEnabled;
    public final Function0 onOpenChat;
    public final Function0 onOpenSettings;
    public final String title;

    /**
     * This six-argument constructor always sets variant 0.
     */
    public AiInsightCard(Function0 onOpenChat, Function0 onOpenSettings, ProgressInsightUiState insight, String title, boolean showSettings, boolean aiEnabled) {
        this.variant = 0;
        this.insight = insight;
        this.showSettings = showSettings;
        this.aiEnabled = aiEnabled;
        this.onOpenChat = onOpenChat;
        this.onOpenSettings = onOpenSettings;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    // The body runs only when composer.shouldExecute agrees; otherwise composer.W is called.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String prompt = StringResources.stringResource(R.string.analytics_generate_an_insight_from_your_charts, composer);
                        TextStyle promptStyle = ((tw4) composer.consume(vw4.a)).k;
                        TextUi.text(prompt, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, promptStyle, composer, 0, 0,
                                131066);
                        Modifier.Companion modifier = Modifier.Companion;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 12.0F));
                        ProgressInsightUiState insight = this.insight;
                        String error = insight.error;
                        boolean chatLoading = insight.isChatLoading;
                        // A null error produces an empty group. Otherwise the error text is drawn
                        // in palette colour w with an 8-unit spacer, and the two paths use group
                        // keys that differ by one.
                        if (error == null) {
                            composer.startReplaceGroup(-1460651268);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1460651267);
                            TextStyle errorStyle = ((tw4) composer.consume(vw4.a)).l;
                            TextUi.text(error, null, ((pa0) composer.consume(ra0.a)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0,
                                    131066);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 8.0F));
                            composer.endReplaceGroup();
                        }
                        // busy is true while an insight is loading or while showSettings is set.
                        // It decides which button appears, and for the settings button its
                        // colours, padding and label.
                        boolean busy = insight.isLoading || this.showSettings;
                        boolean aiEnabled = this.aiEnabled;
                        // For example, a kept chat with isLoading false and showSettings false
                        // shows the chat button, enabled when AI is on and the chat is not
                        // loading. The same chat with isLoading true falls through to the other
                        // button.
                        if (insight.hasKeptChat && !busy) {
                            composer.startReplaceGroup(-1460335191);
                            Modifier fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                            boolean enabled = aiEnabled && !chatLoading;
                            ComposableLambda chatContent = ym6.c;
                            Buttons.button(this.onOpenChat, fillWidth, enabled, null, null, null, null, chatContent, composer, 100663344, 248);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1459886404);
                            Modifier fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                            // This button calls onOpenSettings and is enabled only with AI on,
                            // nothing busy and the chat not loading.
                            boolean enabled = aiEnabled && !busy && !chatLoading;
                            ButtonColors colors;
                            // When busy, the colours come from x40.b with palette entries a and b
                            // and the padding is zero; when idle, x40.a supplies default colours
                            // and the padding is 16 horizontal and 8 vertical.
                            if (busy) {
                                composer.startReplaceGroup(-1459595345);
                                PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                                colors = Buttons.colors(((pa0) composer.consume(ra0.a)).a, ((pa0) composer.consume(ra0.a)).b, composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1459340277);
                                colors = Buttons.defaultColors(composer);
                                composer.endReplaceGroup();
                            }
                            PaddingValues padding = busy ? c13.paddingValues(0.0F, 0.0F, 0.0F, 0.0F) : c13.paddingValues(16.0F, 8.0F, 16.0F, 8.0F);
                            // InsightButtonContent variant 0 receives the title and busy, so the
                            // label can reflect the busy state.
                            ComposableLambda content = ComposeSupport.composableLambda(-1200822139, new InsightButtonContent(0, this.title, busy), composer);
                            Buttons.button(this.onOpenSettings, fillWidth, enabled, null, colors, null, padding, content, composer, 100663344, 168);
                            composer.endReplaceGroup();
                        }
                        // The connect-provider hint appears below the button whenever aiEnabled is
                        // false, whatever the insight state.
                        if (!aiEnabled) {
                            composer.startReplaceGroup(-1458495899);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 4.0F));
                            String hint = StringResources.stringResource(R.string.analytics_connect_an_ai_provider_in_settings, composer);
                            TextStyle hintStyle = ((tw4) composer.consume(vw4.a)).l;
                            TextUi.text(hint, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0,
                                    0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1458208560);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The changed flags passed on come from RecomposeScopeImplKt.updateChangedFlags(1); the incoming Integer is only
                    // null-checked.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    InsightCardKt.InsightCard(this.insight, this.showSettings, this.title, this.aiEnabled, this.onOpenChat, this.onOpenSettings, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    public AiInsightCard(ProgressInsightUiState insight, boolean showSettings, String title, boolean aiEnabled, Function0 onOpenChat, Function0 onOpenSettings, int flags) {
        // Always variant 1, so v takes the branch that calls InsightCard again.
        this.variant = 1;
        this.insight = insight;
        this.showSettings = showSettings;
        this.title = title;
        this.aiEnabled = aiEnabled;
        this.onOpenChat = onOpenChat;
        this.onOpenSettings = onOpenSettings;
    }
}
