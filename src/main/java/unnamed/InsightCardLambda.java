/*
 * Drives the progress insight card in Compose. Tag 0 draws the card body: a description, an
 * optional error line, a full-width generate button and, when no AI provider is connected, a hint
 * pointing to Settings. Any other tag recomposes the whole card by calling
 * InsightCards.insightCard with the stored values. The six-argument constructor sets tag 1 and the
 * five-argument one sets tag 0.
 */
package unnamed;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class InsightCardLambda implements Function2 {
    public final int tag;

    public final Function0 onClick;
    public final ProgressInsightUiState insight;
    public final boolean isConnected;
    public final String title;
    public final boolean isEnabled;

    /**
     * The flags argument is not stored; this constructor always builds the recomposition form with
     * tag 1.
     */
    public InsightCardLambda(ProgressInsightUiState insight, boolean isEnabled, String title, boolean isConnected, Function0 onClick, int flags) {
        this.tag = 1;
        this.insight = insight;
        this.isEnabled = isEnabled;
        this.title = title;
        this.isConnected = isConnected;
        this.onClick = onClick;
    }

    public InsightCardLambda(Function0 onClick, ProgressInsightUiState insight, String title, boolean isEnabled, boolean isConnected) {
        this.tag = 0;
        this.insight = insight;
        this.isEnabled = isEnabled;
        this.isConnected = isConnected;
        this.onClick = onClick;
        this.title = title;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle descriptionStyle = ((tw4) composer.consume(vw4.a)).k;
                    TextUi.text("Generate an insight from your charts, then ask follow-up questions in a dedicated chat.",
                            null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, descriptionStyle, composer, 6, 0, 131066);
                    Modifier.Companion modifier = Modifier.Companion;
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 12.0f));
                    ProgressInsightUiState insight = this.insight;
                    // A null error emits an empty replace group so the group structure lines up
                    // with the other branch, which shows the error text followed by a spacer.
                    String error = insight.error;
                    if (error == null) {
                        composer.startReplaceGroup(-344679184);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-344679183);
                        TextStyle errorStyle = ((tw4) composer.consume(vw4.a)).l;
                        TextUi.text(error, null, ((pa0) composer.consume(ra0.a)).w, 0L, null, 0L, null, null,
                                0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 8.0f));
                        composer.endReplaceGroup();
                    }
                    // The button counts as loading when the insight is loading or isEnabled is
                    // true; isLoading false with isEnabled true still gives loading true.
                    boolean loading = insight.isLoading || this.isEnabled;
                    Modifier buttonModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    boolean isConnected = this.isConnected;
                    // The button is clickable only when connected, not loading and no chat is
                    // loading; connected with isChatLoading true gives false.
                    boolean clickable = isConnected && !loading && !insight.isChatLoading;
                    ButtonColors colors;
                    // The loading state builds colors from two theme colors through
                    // Buttons.colors, while the normal state uses Buttons.defaultColors.
                    if (loading) {
                        composer.startReplaceGroup(-344116905);
                        PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        colors = Buttons.colors(((pa0) composer.consume(ra0.a)).a,
                                ((pa0) composer.consume(ra0.a)).b, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-343881305);
                        colors = Buttons.defaultColors(composer);
                        composer.endReplaceGroup();
                    }
                    // Loading removes all padding around the label; otherwise the padding values
                    // are 16, 8, 16 and 8.
                    PaddingValues padding = loading
                            ? c13.paddingValues(0.0f, 0.0f, 0.0f, 0.0f)
                            : c13.paddingValues(16.0f, 8.0f, 16.0f, 8.0f);
                    // The button label is built by InsightButtonContent with tag 0 and receives
                    // the title and the loading flag.
                    ComposableLambda label = ComposeSupport.composableLambda(-44860179,
                            new InsightButtonContent(0, this.title, loading), composer);
                    Buttons.button(this.onClick, buttonModifier, clickable, null, colors, null, padding, label,
                            composer, 100663344, 168);
                    // The hint appears only when disconnected, after a small spacer; connected
                    // cards emit an empty group to keep the group structure the same.
                    if (!isConnected) {
                        composer.startReplaceGroup(-343147194);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 4.0f));
                        TextStyle hintStyle = ((tw4) composer.consume(vw4.a)).l;
                        TextUi.text("Connect an AI provider in Settings to enable insights.", null,
                                ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-342872348);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                // The changed value comes from updateChangedFlags(1), not from changedObject,
                // which this branch does not read.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                InsightCards.insightCard(this.insight, this.isEnabled, this.title, this.isConnected, this.onClick,
                        composer, changed);
                return unit;
            }
        }
    }
}
