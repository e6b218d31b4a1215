/*
 * Supplies thirty small content blocks for a settings screen from one class, choosing the block by
 * the integer given to the constructor. Each call to invoke receives a Composer and a packed
 * int, asks the Composer through shouldExecute whether to run, and then either emits one piece
 * of content or calls skipToGroupEnd. Every branch returns Unit.INSTANCE. Most blocks draw a
 * single text label, taken either from a string resource looked up through the same Composer or
 * from a fixed literal. A few draw an icon instead, and one builds a vector icon once and keeps it
 * in a static field shared by every instance.
 */
package unnamed;
import androidx.compose.material.icons.filled.CloudKt;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.Icons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.telritec.fitbuddy.R;
import androidx.compose.runtime.Composer;

/**
 * One instance stands for one content block; the block is fixed at construction because the
 * selector field is final.
 */
public final class SettingsRowContent implements Function2 {
    /**
     * Picks the switch branch in invoke: 0 to 28 select specific blocks, and any other value,
     * negative or above 28, falls to the default branch.
     */
    public final int lambdaId;

    /**
     * Stores the selector without validation, so an out-of-range value is accepted here and
     * handled later by the default branch.
     */
    public SettingsRowContent(int i) {
        this.lambdaId = i;
    }

    /**
     * Both arguments are cast without checks: obj must be a Composer and obj2 a non-null
     * Integer, or the cast throws ClassCastException and the unboxing throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared return value for every branch; callers get nothing back beyond the calls made on
        // the Composer.
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0:
                Composer composable = (Composer) obj;
                int intValue = (Integer) obj2;
                // The two arguments come from the packed int: its lowest bit, and whether its two
                // lowest bits differ from binary 10. For example, 2 gives (0, false), 3 gives (1,
                // true) and 0 gives (0, true). Each call takes exactly one path: emit content or
                // skipToGroupEnd.
                if (composable.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // This label is a fixed literal rather than a resource, and the argument after
                    // the Composer is 6 instead of the 0 that resource-based labels pass.
                    TextUi.text("fitbuddy", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable, 6, 0, 262142);
                } else {
                    composable.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composable2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composable2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The resource lookup goes through the same Composer and happens only on the
                    // executing path, before the text is drawn.
                    TextUi.text(StringResources.stringResource(R.string.settings_collection_name, composable2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable2, 0, 0, 262142);
                } else {
                    composable2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composable3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composable3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.settings_color_theme, composable3), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable3, 0, 0, 262142);
                } else {
                    composable3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composable4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composable4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Second fixed-literal label, built the same way as case 0, including the 6
                    // after the Composer.
                    TextUi.text("fitbuddy_backup", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable4, 6, 0, 262142);
                } else {
                    composable4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composable5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composable5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.settings_attest_token, composable5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable5, 0, 0, 262142);
                } else {
                    composable5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composable6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composable6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.settings_water_goal, composable6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable6, 0, 0, 262142);
                } else {
                    composable6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composable7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composable7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.settings_component_style, composable7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable7, 0, 0, 262142);
                } else {
                    composable7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composable8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (composable8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.settings_day_starts_at, composable8), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable8, 0, 0, 262142);
                } else {
                    composable8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composable9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (composable9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.settings_dashboard_layout, composable9), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable9, 0, 0, 262142);
                } else {
                    composable9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composable10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (composable10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.settings_restore_from_cloud, composable10), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable10, 0, 0, 262142);
                } else {
                    composable10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composable11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if (composable11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    // This resource name starts with donate_ rather than settings_; the lookup and
                    // drawing work exactly as in the other resource labels.
                    TextUi.text(StringResources.stringResource(R.string.donate_reminder_support_id, composable11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable11, 0, 0, 262142);
                } else {
                    composable11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composable12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (composable12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.settings_language, composable12), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable12, 0, 0, 262142);
                } else {
                    composable12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composable13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (composable13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    // The resource name is used as it stands; the label is drawn like the other
                    // resource-based cases.
                    TextUi.text(StringResources.stringResource(R.string.settings_xxxxxxxx_xxxx, composable13), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable13, 0, 0, 262142);
                } else {
                    composable13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composable14 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                // Cases 13 and 14 emit nothing on the executing path, so a call where
                // shouldExecute returns true only returns Unit.
                if (!composable14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    composable14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composable15 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if (!composable15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    composable15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composable16 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                if (composable16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    // Reads the static cache shared by all instances; within this class only case
                    // 15 reads or writes it.
                    ImageVector imageVector = IconCache.systemUpdate;
                    // The icon is built on first use and cached afterwards
                    if (imageVector == null) {
                        // The builder is named Filled.SystemUpdate and given 24-unit values; every
                        // point of the path below lies between 1 and 23 on both axes.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SystemUpdate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = VectorKt.getDefaultFillType();
                        // The path is filled with solid black; the color passed to Icon further
                        // down is a separate argument taken from the theme.
                        SolidColor fill = ColorValue.solid(ColorValue.BLACK);
                        PathBuilder path = new PathBuilder();
                        // The first subpath is an outline with 2-unit rounded corners. From (17,
                        // 1.01) it runs to (7, 1), curves to (5, 3), goes 18 along to (5, 21),
                        // curves to (7, 23), goes 10 across to (17, 23), curves to (19, 21), runs
                        // to (19, 3), and curves back to (17, 1.01). It spans x 5 to 19 and y
                        // about 1 to 23.
                        path.moveTo(17.0f, 1.01f);
                        path.lineTo(7.0f, 1.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(18.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(19.0f, 3.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
                        path.close();
                        // The second subpath is the rectangle from (7, 5) to (17, 19), inside the
                        // first outline with a 2-unit margin on the left and right and 4 units at
                        // top and bottom.
                        path.moveTo(17.0f, 19.0f);
                        path.lineTo(7.0f, 19.0f);
                        path.lineTo(7.0f, 5.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.verticalLineToRelative(14.0f);
                        path.close();
                        // The third subpath is an arrow. From (16, 13) it goes to (13, 13), (13,
                        // 8), (11, 8), (11, 13) and (8, 13), then diagonally to the tip at (12,
                        // 17) and back to (16, 13). That makes a stem 2 units wide and a head 8
                        // units wide.
                        path.moveTo(16.0f, 13.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.lineTo(13.0f, 8.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(5.0f);
                        path.lineTo(8.0f, 13.0f);
                        path.lineToRelative(4.0f, 4.0f);
                        path.lineToRelative(4.0f, -4.0f);
                        path.close();
                        // All three subpaths go into one node list, so they are added as a single
                        // path with one fill.
                        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, fill);
                        imageVector = builder.build();
                        // The icon is stored only after build returns, so an exception while
                        // building leaves the cache null and the next call tries again.
                        IconCache.systemUpdate = imageVector;
                    }
                    // The color comes from the ThemeValues read through this Composer, and the
                    // second argument is null, whereas the reload and copy icons pass a label
                    // string there.
                    IconUi.icon(imageVector, null, null, ((pa0) composable16.consume(ra0.a)).a, composable16, 48, 4);
                } else {
                    composable16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composable17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if (composable17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    // This is a plain resource label; the icon drawn in case 15 is a separate
                    // block with its own selector.
                    TextUi.text(StringResources.stringResource(R.string.settings_update_available, composable17), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable17, 0, 0, 262142);
                } else {
                    composable17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composable18 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if (composable18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.settings_app_font, composable18), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable18, 0, 0, 262142);
                } else {
                    composable18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composable19 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                if (composable19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.settings_model_id, composable19), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable19, 0, 0, 262142);
                } else {
                    composable19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composable20 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                if (composable20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    // The icon comes from MathUtils.refreshIcon() and its label string goes in the
                    // second argument. The color is passed as 0L, unlike cases 15 and 22, which
                    // read it from the theme.
                    IconUi.icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), StringResources.stringResource(R.string.settings_reload_models, composable20), null, 0L, composable20, 0, 12);
                } else {
                    composable20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composable21 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                if (composable21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.settings_sex, composable21), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable21, 0, 0, 262142);
                } else {
                    composable21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composable22 = (Composer) obj;
                int intValue22 = (Integer) obj2;
                if (composable22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.settings_add_key_paste_several, composable22), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable22, 0, 0, 262142);
                } else {
                    composable22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composable23 = (Composer) obj;
                int intValue23 = (Integer) obj2;
                if (composable23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    // Same call shape as case 15, with the theme color, a null second argument and
                    // the trailing 48 and 4; only the icon source differs.
                    IconUi.icon(CloudKt.getCloud(Icons.Filled.INSTANCE), null, null, ((pa0) composable23.consume(ra0.a)).a, composable23, 48, 4);
                } else {
                    composable23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composable24 = (Composer) obj;
                int intValue24 = (Integer) obj2;
                if (composable24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.settings_disable_crash_reports, composable24), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable24, 0, 0, 262142);
                } else {
                    composable24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composable25 = (Composer) obj;
                int intValue25 = (Integer) obj2;
                if (composable25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    // This is the only block that styles its text. It reads both Typography and
                    // ThemeValues through the Composer and passes secondaryColor as the color
                    // and the typography textStyle as the style. Its last argument is 131066
                    // instead of the usual 262142.
                    String text = StringResources.stringResource(R.string.settings_turning_off_crash_reports_will_also, composable25);
                    TextStyle textStyle = ((tw4) composable25.consume(vw4.a)).k;
                    TextUi.text(text, null, ((pa0) composable25.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composable25, 0, 0, 131066);
                } else {
                    composable25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composable26 = (Composer) obj;
                int intValue26 = (Integer) obj2;
                if (composable26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    // The resource name starts with backup_ rather than settings_; the lookup goes
                    // through the Composer like the other labels.
                    TextUi.text(StringResources.stringResource(R.string.backup_enable_cloud_backup, composable26), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable26, 0, 0, 262142);
                } else {
                    composable26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composable27 = (Composer) obj;
                int intValue27 = (Integer) obj2;
                if (composable27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    // Copy icon from KeyMasker.copyIcon() with the copy-support-id label; like the
                    // reload icon, it passes 0L as the color.
                    IconUi.icon(ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE), StringResources.stringResource(R.string.settings_copy_support_id, composable27), null, 0L, composable27, 0, 12);
                } else {
                    composable27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composable28 = (Composer) obj;
                int intValue28 = (Integer) obj2;
                if (composable28.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.settings_change_cloud_backup_password, composable28), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable28, 0, 0, 262142);
                } else {
                    composable28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composable29 = (Composer) obj;
                int intValue29 = (Integer) obj2;
                if (composable29.shouldExecute((intValue29 & 3) != 2, intValue29 & 1)) {
                    // This label reuses a resource whose name starts with main_; the lookup works
                    // the same as for the settings_ resources.
                    TextUi.text(StringResources.stringResource(R.string.main_confirm_password, composable29), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable29, 0, 0, 262142);
                } else {
                    composable29.skipToGroupEnd();
                }
                return unit;
            // Reached for any selector outside 0 to 28, including negative values; it draws the
            // settings_themes label.
            default:
                Composer composable30 = (Composer) obj;
                int intValue30 = (Integer) obj2;
                if (composable30.shouldExecute((intValue30 & 3) != 2, intValue30 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.settings_themes, composable30), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable30, 0, 0, 262142);
                } else {
                    composable30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
