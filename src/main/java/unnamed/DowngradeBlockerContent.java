/*
 * The database-downgrade blocker: the only content the app shows while the database file on disk
 * is newer than this app (AppContent draws it inside a Scaffold, which hands in its padding).
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.b;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.database.DatabaseDowngradeInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

/** Three-argument composable lambda (Scaffold padding, Composer, changed flags) over the downgrade info. */
public final class DowngradeBlockerContent implements Function3 {
    public final Object captured;

    public DowngradeBlockerContent(DatabaseDowngradeInfo captured) {
        this.captured = captured;
    }

    // Scrollable column that explains a database downgrade, with a title and a body that
    // quotes the on-disk version and the app version from the captured info.
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Modifier.Companion baseModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        DatabaseDowngradeInfo info = (DatabaseDowngradeInfo) captured;
        PaddingValues modifier = (PaddingValues) p1;
        Composer composer3 = (Composer) p2;
        int flags3 = ((Integer) p3).intValue();
        modifier.getClass();
        // If bits 2 and 4 are both clear, one of them is filled in from g(modifier): 4
        // when it returns true, 2 otherwise. For example, flags 0 with a true result
        // become 4, and 4 & 19 = 4 is not 18, so the content is emitted.
        int changedFlags = flags3;
        if ((changedFlags & 6) == 0)
        {
            changedFlags |= composer3.changed(modifier) ? 4 : 2;
        }

        int validity3 = changedFlags & 1;

        // Flags of 18 set bits 2 and 16. They skip the fill above, because 18 & 6 = 2, and
        // then 18 & 19 = 18 fails the test, so only W runs.
        if (composer3.shouldExecute((changedFlags & 19) != 18, validity3))
        {
            // The padding from the incoming insets is applied first, then 24 horizontal
            // padding, then a vertical scroll backed by a remembered scroll state, and the
            // insets from applyInsets last.
            Modifier modifiedModifier = c13.T(c13.G(b.c, modifier), 24.0F, 0.0F, 2);

            Modifier textComponent = ScrollKt.verticalScroll(modifiedModifier, ScrollKt.rememberScrollState(0, composer3, 0, 0), true, null, false);

            Modifier textContainer = WindowInsetsPadding_androidKt.navigationBarsPadding(textComponent);
            MeasurePolicy centeredHorizontalAlignment = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
            int textColor2 = Long.hashCode(composer3.getCompositeKeyHashCode());
            CompositionLocalMap contentColor2 = composer3.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composer3, textContainer);

            Function0 contentComposable = UiNodeSetters.CONSTRUCTOR;
            composer3.startReusableNode();

            if (composer3.getInserting()) {
                composer3.createNode(contentComposable);
            } else {
                composer3.useNode();
            }

            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer3, centeredHorizontalAlignment);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer3, contentColor2);
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer3, Integer.valueOf(textColor2));
            Updaters.reconcile(composer3, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer3, textModifier);

            // Vertical gaps of 24 before the title and 16 between the title and the body.
            Spacers.spacer(composer3, b.g(baseModifier, 24.0F));

            String title = StringResources.stringResource(R.string.db_downgrade_title, composer3);
            ProvidableCompositionLocal typeScaleKey = vw4.a;
            tw4 typographyObj14 = (tw4) composer3.consume(typeScaleKey);
            TextStyle labelStyle = typographyObj14.f;

            TextUi.text(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer3, 1572864, 0, 131006);

            Spacers.spacer(composer3, b.g(baseModifier, 16.0F));

            // The body string gets two format arguments in this order: on-disk version
            // first, app version second.
            String body = StringResources.stringResource(
                    R.string.db_downgrade_body,
                    new Object[]{
                            info.getOnDiskVersion(),
                            info.getAppVersion()
                    },
                    composer3
            );

            tw4 typographyObj28 = (tw4) composer3.consume(typeScaleKey);
            TextStyle bodyLargeStyle = typographyObj28.j;
            long onSurfaceVariant = ((pa0) composer3.consume(ra0.a)).s;
            TextUi.text(
                    body,
                    null,
                    onSurfaceVariant,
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
                    bodyLargeStyle,
                    composer3,
                    0,
                    0,
                    131066
            );

            composer3.endNode();

        } else {
            composer3.skipToGroupEnd();
        }
        return unit;
    }
}
