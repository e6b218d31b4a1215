/*
 * Renders one of thirty small pieces of Compose UI, chosen by the index fixed at construction:
 * plain text from a string resource, an icon with or without a localized description, or a
 * progress indicator. Every branch unpacks the same two arguments, a Composer and an Integer whose
 * low two bits are tested. It passes that test to the composer, then either emits its content or
 * calls skipToGroupEnd. Three branches build vector icons from path commands on first use and keep
 * them in static fields. Every branch returns Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.material.icons.filled.CancelKt;

import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.Icons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.telritec.fitbuddy.R;
import androidx.compose.runtime.Composer;

/**
 * Composable content lambdas shared by several screens; {@code caseIndex} selects which one runs.
 * Each branch draws its content only when the composer asks for it and skips the group otherwise.
 */
public final class IndexedContentLambda implements Function2 {
    /**
     * Fixed for the lifetime of the instance, so one instance always renders the same branch.
     * Values 0 to 28 select a named case; any other value, negative or larger, falls to default.
     */
    public final int caseIndex;

    /**
     * No range check is made here. An out-of-range index is accepted and only resolved when invoke
     * runs, where it lands in default.
     */
    public IndexedContentLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * In every branch p0 must be a Composer and p1 a non-null Integer. Anything else throws
     * ClassCastException from the cast, or NullPointerException from intValue, before any UI is
     * emitted. The result is always the shared Unit.INSTANCE, so the call is useful only for what
     * it adds to the composition.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Declared once and reassigned in whichever branch runs; only its lowest two bits are ever
        // read.
        int changed;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) p0;
                changed = ((Integer) p1).intValue();
                // Two values go to composer.shouldExecute: the lowest bit alone, and whether the lowest two
                // bits differ from 2. For changed = 2 the second value is false; for 0, 1 or 3 it
                // is true. The same test and the same skipToGroupEnd fallback are copied into
                // every branch, so a change to this pattern must be made in all thirty.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The string is resolved through the composer while this branch composes. All
                    // other arguments are the fixed set every text branch passes, so text cases
                    // differ only in their resource id.
                    TextUi.text(StringResources.stringResource(R.string.workout_search_or_describe_a_workout, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.workout_this_removes_it_from_your_exercise, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same back icon that case 18 draws, but with the workout screen's description
                    // rather than the backup screen's.
                    IconUi.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources.stringResource(R.string.workout_back_to_list, composer3), null, 0L, composer3, 0, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer4.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only icon case whose fourth argument is not 0L. It reads
                    // LocalContentColor through composer4.consume, so this icon follows
                    // whatever value is provided at this point in the tree.
                    IconUi.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), StringResources.stringResource(R.string.workout_delete_custom_exercise, composer4), null, ColorValue.value(composer4.consume(androidx.compose.material3.ContentColorKt.getLocalContentColor())), composer4, 0, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer5.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The icon is built once and cached in a static field.
                    ImageVector searchIcon = IconCache.search;
                    // A null field is the only sign that the icon has not been built yet. Once it
                    // is set, the whole path block below is skipped and the cached vector goes
                    // straight to Icon.
                    if (searchIcon == null) {
                        // Every coordinate used below lies between 3 and 20.49, inside the 24.0
                        // extents given to this builder.
                        ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorSize = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        SolidColor solidColor = ColorValue.solid(ColorValue.BLACK);
                        PathBuilder pathBuilder = new PathBuilder();
                        // First contour, traced: from (15.5, 14) to (14.71, 14) and (14.43,
                        // 13.73), then it curves out to (16, 9.5). It goes round the circle of
                        // radius 6.5 centred at (9.5, 9.5) to (13.73, 14.43), then on to (14,
                        // 14.71) and (14, 15.5). Next it reaches the handle's far corners (19,
                        // 20.49) and (20.49, 19), and returns to the start.
                        pathBuilder.moveTo(15.5f, 14.0f);
                        pathBuilder.horizontalLineToRelative(-0.79f);
                        pathBuilder.lineToRelative(-0.28f, -0.27f);
                        pathBuilder.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pathBuilder.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        // A reflective curve mirrors the previous control point, so only one
                        // control point and an end point are given, here (3, 9.5) after passing
                        // through (3, 5.91).
                        pathBuilder.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                        pathBuilder.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                        pathBuilder.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder.lineToRelative(0.27f, 0.28f);
                        pathBuilder.verticalLineToRelative(0.79f);
                        pathBuilder.lineToRelative(5.0f, 4.99f);
                        pathBuilder.lineTo(20.49f, 19.0f);
                        pathBuilder.lineToRelative(-4.99f, -5.0f);
                        pathBuilder.close();
                        // Second contour: a circle of radius 4.5 about the same centre, passing
                        // (9.5, 14), (5, 9.5), (9.5, 5) and (14, 9.5). It starts after close, so
                        // it is a separate contour inside the outer one.
                        pathBuilder.moveTo(9.5f, 14.0f);
                        pathBuilder.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        pathBuilder.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                        pathBuilder.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder.close();
                        // The node list is handed over only after both contours are closed;
                        // commands added to pathBuilder after this point would not reach the icon.
                        ImageVectorBuilder.addPath(vectorBuilder, pathBuilder.getNodes(), 0, solidColor);
                        searchIcon = vectorBuilder.build();
                        // Stored before drawing, so this first composition and every later one use
                        // the same ImageVector instance.
                        IconCache.search = searchIcon;
                    }
                    // Passes null where most icon cases pass a localized description.
                    IconUi.icon(searchIcon, null, null, 0L, composer5, 48, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer6.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The icon is built once and cached in a static field.
                    ImageVector clearIcon = IconCache.clear;
                    // Same build-once check as the search icon, but against a different holder
                    // field.
                    if (clearIcon == null) {
                        ImageVectorBuilder vectorBuilder2 = new ImageVectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorSize2 = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        SolidColor solidColor2 = ColorValue.solid(ColorValue.BLACK);
                        PathBuilder pathBuilder2 = new PathBuilder();
                        // Twelve absolute points outline two crossed bars that meet at (12, 12).
                        // Each bar end is cut by two corners 1.41 apart along an axis, for example
                        // (19, 6.41) and (17.59, 5). That makes each bar about 2 units wide,
                        // measured across it.
                        pathBuilder2.moveTo(19.0f, 6.41f);
                        pathBuilder2.lineTo(17.59f, 5.0f);
                        pathBuilder2.lineTo(12.0f, 10.59f);
                        pathBuilder2.lineTo(6.41f, 5.0f);
                        pathBuilder2.lineTo(5.0f, 6.41f);
                        pathBuilder2.lineTo(10.59f, 12.0f);
                        pathBuilder2.lineTo(5.0f, 17.59f);
                        pathBuilder2.lineTo(6.41f, 19.0f);
                        pathBuilder2.lineTo(12.0f, 13.41f);
                        pathBuilder2.lineTo(17.59f, 19.0f);
                        pathBuilder2.lineTo(19.0f, 17.59f);
                        pathBuilder2.lineTo(13.41f, 12.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(vectorBuilder2, pathBuilder2.getNodes(), 0, solidColor2);
                        clearIcon = vectorBuilder2.build();
                        // Kept in CharSequences.clearIcon, not in IconHolder like the search icon.
                        // Moving it means updating both the read above and this write.
                        IconCache.clear = clearIcon;
                    }
                    // Unlike the search icon, the clear icon carries a description, taken from
                    // workout_clear_search.
                    IconUi.icon(clearIcon, StringResources.stringResource(R.string.workout_clear_search, composer6), null, 0L, composer6, 0, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer7.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.workout_clear, composer7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer8.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The icon comes from KeyMasker.cancelIcon(), and the description is the
                    // shared common_cancel string, not a screen-specific one.
                    IconUi.icon(CancelKt.getCancel(Icons.Filled.INSTANCE), StringResources.stringResource(R.string.common_cancel, composer8), null, 0L, composer8, 0, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer9.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.food_add_ingredient, composer9), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer10.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.food_name, composer10), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer11.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.food_food_name, composer11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer12.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.food_total_weight_g, composer12), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer13.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.food_qty, composer13), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer14.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.food_g_unit, composer14), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer15.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The icon is built once and cached in a static field.
                    ImageVector calendarMonth = IconCache.calendarMonth;
                    // Third cached vector; its holder is AppIcons, the same class that supplies
                    // backIcon() in cases 2 and 18.
                    if (calendarMonth == null) {
                        ImageVectorBuilder vectorBuilder3 = new ImageVectorBuilder("Filled.CalendarMonth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorSize3 = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        SolidColor solidColor3 = ColorValue.solid(ColorValue.BLACK);
                        PathBuilder pathBuilder3 = new PathBuilder();
                        // Outer body: from (19, 4) the path rises into two tabs, spanning x 16 to
                        // 18 and x 6 to 8, up to y 2. It then runs down the left side to (3, 20),
                        // along the bottom to (19, 22) through rounded corners, and up the right
                        // side at x 21 back to the start.
                        pathBuilder3.moveTo(19.0f, 4.0f);
                        pathBuilder3.horizontalLineToRelative(-1.0f);
                        pathBuilder3.verticalLineTo(2.0f);
                        pathBuilder3.horizontalLineToRelative(-2.0f);
                        pathBuilder3.verticalLineToRelative(2.0f);
                        pathBuilder3.horizontalLineTo(8.0f);
                        pathBuilder3.verticalLineTo(2.0f);
                        pathBuilder3.horizontalLineTo(6.0f);
                        pathBuilder3.verticalLineToRelative(2.0f);
                        pathBuilder3.horizontalLineTo(5.0f);
                        pathBuilder3.curveTo(3.89f, 4.0f, 3.01f, 4.9f, 3.01f, 6.0f);
                        pathBuilder3.lineTo(3.0f, 20.0f);
                        pathBuilder3.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder3.horizontalLineToRelative(14.0f);
                        pathBuilder3.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder3.verticalLineTo(6.0f);
                        pathBuilder3.curveTo(21.0f, 4.9f, 20.1f, 4.0f, 19.0f, 4.0f);
                        pathBuilder3.close();
                        // Inner rectangle from (5, 10) to (19, 20), a separate contour inside the
                        // body.
                        pathBuilder3.moveTo(19.0f, 20.0f);
                        pathBuilder3.horizontalLineTo(5.0f);
                        pathBuilder3.verticalLineTo(10.0f);
                        pathBuilder3.horizontalLineToRelative(14.0f);
                        pathBuilder3.verticalLineTo(20.0f);
                        pathBuilder3.close();
                        // Six 2 by 2 squares follow, spanning x 7 to 9, 11 to 13 and 15 to 17, in
                        // rows y 12 to 14 and 16 to 18. Each starts at its corner with the larger
                        // x and y, and is closed before the next moveTo.
                        pathBuilder3.moveTo(9.0f, 14.0f);
                        pathBuilder3.horizontalLineTo(7.0f);
                        pathBuilder3.verticalLineToRelative(-2.0f);
                        pathBuilder3.horizontalLineToRelative(2.0f);
                        pathBuilder3.verticalLineTo(14.0f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(13.0f, 14.0f);
                        pathBuilder3.horizontalLineToRelative(-2.0f);
                        pathBuilder3.verticalLineToRelative(-2.0f);
                        pathBuilder3.horizontalLineToRelative(2.0f);
                        pathBuilder3.verticalLineTo(14.0f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(17.0f, 14.0f);
                        pathBuilder3.horizontalLineToRelative(-2.0f);
                        pathBuilder3.verticalLineToRelative(-2.0f);
                        pathBuilder3.horizontalLineToRelative(2.0f);
                        pathBuilder3.verticalLineTo(14.0f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(9.0f, 18.0f);
                        pathBuilder3.horizontalLineTo(7.0f);
                        pathBuilder3.verticalLineToRelative(-2.0f);
                        pathBuilder3.horizontalLineToRelative(2.0f);
                        pathBuilder3.verticalLineTo(18.0f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(13.0f, 18.0f);
                        pathBuilder3.horizontalLineToRelative(-2.0f);
                        pathBuilder3.verticalLineToRelative(-2.0f);
                        pathBuilder3.horizontalLineToRelative(2.0f);
                        pathBuilder3.verticalLineTo(18.0f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(17.0f, 18.0f);
                        pathBuilder3.horizontalLineToRelative(-2.0f);
                        pathBuilder3.verticalLineToRelative(-2.0f);
                        pathBuilder3.horizontalLineToRelative(2.0f);
                        pathBuilder3.verticalLineTo(18.0f);
                        pathBuilder3.close();
                        // All eight contours are in one node list, filled with a single
                        // SolidColor.
                        ImageVectorBuilder.addPath(vectorBuilder3, pathBuilder3.getNodes(), 0, solidColor3);
                        calendarMonth = vectorBuilder3.build();
                        IconCache.calendarMonth = calendarMonth;
                    }
                    // Description comes from common_pick_log_date, shared with other screens.
                    IconUi.icon(calendarMonth, StringResources.stringResource(R.string.common_pick_log_date, composer15), null, 0L, composer15, 0, 12);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer16.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only branch that emits neither text nor an icon. It needs no string resource
                    // and draws the indeterminate circular indicator with all its defaults.
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer16, 0, 63);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer17.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.donate_settings, composer17), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer18.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Text-only branch; like every text case, only the resource id differs from
                    // the others.
                    TextUi.text(StringResources.stringResource(R.string.main_confirm_password, composer18), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer19.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same icon as case 2, with the backup screen's description.
                    IconUi.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources.stringResource(R.string.backup_back, composer19), null, 0L, composer19, 0, 12);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer20.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_password_required, composer20), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer21.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_password, composer21), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer22.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws exactly what case 19 draws. The two indexes are separate entries, so
                    // removing either one sends its index to default, not to the twin.
                    TextUi.text(StringResources.stringResource(R.string.main_password_required, composer22), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer23.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws exactly what case 20 draws; the same rule about removing one index
                    // applies.
                    TextUi.text(StringResources.stringResource(R.string.main_password, composer23), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer24.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_raw_ai_json, composer24), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer25.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Date picker icon with a null description; case 27 is identical.
                    IconUi.icon(DateRangeKt.getDateRange(Icons.Filled.INSTANCE), null, null, 0L, composer25, 48, 12);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer26.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.log_log, composer26), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer27.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_product_not_found, composer27), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer28.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Identical to case 24.
                    IconUi.icon(DateRangeKt.getDateRange(Icons.Filled.INSTANCE), null, null, 0L, composer28, 48, 12);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer29.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Text-only branch, resolved from main_describe_it.
                    TextUi.text(StringResources.stringResource(R.string.main_describe_it, composer29), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Catches 29 and every larger or negative index, not just one value. An index meant
            // for a named case lands here if that case is removed or renumbered.
            default:
                Composer composer30 = (Composer) p0;
                changed = ((Integer) p1).intValue();
                if (composer30.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_food_or_activity, composer30), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
