package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button labels of the update dialog (UpdateSettingsContent): 9 the release link's (the F-Droid page
 * for an F-Droid install, else the release notes), 0 the first full-width button's (Back up &
 * update, StaticContent.updateButtonLabel).
 */
public final class MultiContent implements Function3 {
    public final int kind;
    public final boolean opensFDroid;

    public MultiContent(int kind, boolean opensFDroid) {
        this.kind = kind;
        this.opensFDroid = opensFDroid;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object flags) {
        Composer composer = (Composer) c;
        int changed = ((Integer) flags).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String label = kind == 9 ? (opensFDroid ? "Open in F-Droid" : "Release notes") : "Back up & update";
            TextUi.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
