/*
 * Composes the content of a check-for-updates button inside a Row, picking between a spinner with
 * a checking text and a refresh icon with a check-for-updates text by the captured update state's
 * isChecking flag. Compose calls invoke with the row scope, the composer and the changed flags,
 * and the flags decide whether the body runs or the whole group is skipped. Each branch opens and
 * closes its own replace group around its calls.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.b;
import com.telritec.fitbuddy.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * ComposeContentLambda2's case 13, moved whole into its own class (the settings' updates category
 * builds it as the check-for-updates button's label over the update state).
 */
public final class UpdateCheckLabel implements Function3 {
    public final int tag;
    /**
     * Read back as an UpdateUiState on every invoke, so any other object here makes invoke throw
     * ClassCastException.
     */
    public final Object captured;

    public UpdateCheckLabel(int tag, Object captured) {
        this.tag = tag;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier.Companion baseModifier = Modifier.Companion;
        Object captured = this.captured;
        // Update-check button content. While a check is running it shows a 16 by 16 progress
        // indicator with stroke 2 and a checking label. Otherwise it shows a refresh icon and
        // a check-for-updates label.
        UpdateUiState uiState0 = (UpdateUiState) captured;
        RowScope modifier16 = (RowScope) p1;
        Composer composer9 = (Composer) p2;
        int flags9 = ((Integer) p3).intValue();
        // Fails fast with a NullPointerException when the row scope is null.
        modifier16.getClass();
        int validity9 = flags9 & 1;

        // When the changed flags masked by 17 give exactly 16 and the composer agrees nothing
        // changed, the body is not run and the previous output is kept through skipToGroupEnd.
        if (composer9.shouldExecute((flags9 & 17) != 16, validity9)) {
            if (uiState0.isChecking) {
                // The two branches use different group keys, so flipping isChecking replaces one
                // subtree with the other instead of reusing its slots.
                composer9.startReplaceGroup(-1600715562);

                Modifier progressModifier = b.n(baseModifier, 16.0F);

                ProgressIndicators.circular(progressModifier, 0L, 2.0F, 0L, 0, 0.0F, composer9, 390, 58);

                // spacedString receives baseModifier, an 8 gap and the string resource,
                // and returns the label text that follows.
                String loadingMessage = StringResources.stringAfterSpacer(baseModifier, 8.0F, composer9, R.string.settings_checking, composer9);

                TextUi.text(
                        loadingMessage,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer9,
                        0,
                        0,
                        262142
                );

                // Must pair with the start above; an unbalanced group corrupts the composer's slot
                // table.
                composer9.endReplaceGroup();
            } else {
                composer9.startReplaceGroup(-1600476986);

                IconUi.icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, null, 0L, composer9, 48, 12);

                String checkUpdateLabel = StringResources.stringAfterSpacer(baseModifier, 8.0F, composer9, R.string.settings_check_for_updates, composer9);

                TextUi.text(
                        checkUpdateLabel,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer9,
                        0,
                        0,
                        262142
                );

                composer9.endReplaceGroup();
            }
        } else {
            // Keeps the label drawn last time, since the state this group shows has not changed.
            composer9.skipToGroupEnd();
        }
        // Function3 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
