/*
 * Composable content that draws the filled favorite icon with a content description, passing the
 * stored long into the icon call.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;

public final class SupportReportAction implements Function2 {
    public final long $reportId;

    public SupportReportAction(long j) {
        this.$reportId = j;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // When the low two bits of changed equal 2, no input changed, so the composer may skip the
        // body and jump to the group's end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconUi.icon(FavoriteKt.getFavorite(Icons.Filled.INSTANCE), "Support FitBuddy", null, this.$reportId, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
