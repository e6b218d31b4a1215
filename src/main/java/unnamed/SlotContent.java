package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import com.telritec.fitbuddy.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * ComposeContentLambda2's case 15, moved whole into its own class (the update dialog's second
 * button, UpdateSettingsContent, builds it as SlotContent 15): the skip-backup button's label with
 * the countdown left.
 */
public final class SlotContent implements Function3 {
    public final int tag;
    public final Object captured;

    public SlotContent(int tag, Object captured) {
        this.tag = tag;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Button label for skipping a backup. backupCount is read twice, once for the test and
        // once for the format argument.
        MutableIntState onboarding = (MutableIntState) captured;
        RowScope modifier18 = (RowScope) p1;
        Composer composer11 = (Composer) p2;
        int flags11 = ((Integer) p3).intValue();
        modifier18.getClass();
        int validity11 = flags11 & 1;

        if (composer11.shouldExecute((flags11 & 17) != 16, validity11)) {
            String skipBackupLabel;

            // A positive count uses the formatted string with the count. Zero or a
            // negative count falls back to the second string through groupString.
            if (onboarding.getIntValue() > 0) {
                composer11.startReplaceGroup(-1198564008);
                skipBackupLabel = StringResources.stringResource(
                        R.string.settings_skip_backup_update,
                        new Object[]{onboarding.getIntValue()},
                        composer11
                );
                composer11.endReplaceGroup();
            } else {
                skipBackupLabel = StringResources.stringInGroup(
                        composer11,
                        -1198417688,
                        R.string.settings_skip_backup_update_2,
                        composer11,
                        false
                );
            }

            TextUi.text(
                    skipBackupLabel,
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
                    composer11,
                    0,
                    0,
                    262142
            );
        } else {
            composer11.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
