/*
 * Acts as one Function2 whose behavior is fixed by the screenIndex given at construction. Most
 * indexes emit a single Compose element: a text label or an icon with its content description.
 * Index 1 instead joins strings as a reducer, and indexes 2, 8 and 10 emit nothing. Each
 * composable branch casts its arguments to a Composer and a $changed int and skips to the group
 * end when shouldExecute declines. Index 6 builds a centered column node holding a progress
 * indicator and a caption. Index 9 builds the settings vector once and keeps it in IconCache. Any
 * index not listed falls to the default branch.
 */
package unnamed;
import androidx.compose.material.icons.filled.InsightsKt;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Every instance handles exactly one index, so each distinct label or icon needs its own instance
 * with its own index.
 */
public final class ScreenContent implements Function2 {
    /**
     * Set once in the constructor; it alone picks the branch taken on every invoke call.
     */
    public final int screenIndex;

    public ScreenContent(int i) {
        this.screenIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument types depend on the branch. Case 1 expects a String and any Object, while
        // every other case expects a Composer and an Integer. Passing the wrong pair fails with a
        // ClassCastException at the cast.
        switch (this.screenIndex) {
            case 0: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                // ($changed & 3) != 2 is false only when the low two bits are exactly 10. For
                // example, $changed=2 gives false and $changed=3 gives true. Bit 0 is passed
                // alongside it. When shouldExecute returns false, skipToGroupEnd keeps the earlier
                // output for this group instead of emitting again.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                    break;
                } else {
                    // The auto-mirrored left arrow carries the description "Previous 30 days".
                    ImageVector icon = KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Filled.INSTANCE);
                    $composer.startReplaceGroup(-1012356593);
                    // The tint is read from the composition local ra0.a inside a replace group
                    // with a fixed key. That key keeps the read in the same group slot across
                    // recompositions.
                    long tint = ((pa0) $composer.consume(ra0.a)).q;
                    $composer.endReplaceGroup();
                    IconUi.icon(icon, "Previous 30 days", null, tint, $composer, 48, 4);
                    break;
                }
            }
            case 1: {
                String acc = (String) obj;
                Object element = obj2;
                // An empty accumulator returns only the element's text, so the first item gets no
                // leading separator. Tracing it: "" with "a" gives "a", then "a" with "b" gives
                // "a, b".
                if (acc.length() != 0) {
                    return acc + ", " + element;
                } else {
                    return element.toString();
                }
            }
            case 2: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                // This branch emits nothing when it runs; it only honors the skip request.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The Insights icon here has a null content description, unlike case 17, which
                    // uses the same icon with a description.
                    IconUi.icon(InsightsKt.getInsights(Icons.Filled.INSTANCE), null, null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Every single-label branch passes only the string; all other value arguments
                    // stay zero, null or false.
                    TextUi.text("Progress insight", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    IconUi.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The column's own modifier is the shared value
                    // androidx.compose.foundation.layout.b.c.
                    Modifier modifier = androidx.compose.foundation.layout.b.c;
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    // The column spaces its children with space-between vertically and centers
                    // them horizontally.
                    MeasurePolicy result = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), alignment, $composer, 54);
                    // The composer's long key hash is narrowed to an int through Long.hashCode
                    // before it is stored on the node.
                    int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against this composer before the node exists,
                    // so the node later receives the ready result.
                    Modifier currentModifier = ComposedModifierKt.materializeModifier($composer, modifier);
                    Function0 constructor = UiNodeSetters.CONSTRUCTOR;
                    // Reusable-node emission starts here and must be paired with the endNode call
                    // after the children. A node is created only while the composer is inserting;
                    // otherwise the existing node is reused.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    // The measure policy, local map and key hash are written in that order. The
                    // reconcile step runs with ASSERT_ACTIVE before the modifier is set last.
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, $composer, result);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, $composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, $composer, keyHash);
                    Updaters.reconcile($composer, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, $composer, currentModifier);
                    // The progress indicator is the first child, so the space-between arrangement
                    // places it above the caption.
                    ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 63);
                    // The caption's text style and color both come from composition locals, read
                    // at composition time.
                    TextStyle textStyle = ((tw4) $composer.consume(vw4.a)).k;
                    long color = ((pa0) $composer.consume(ra0.a)).q;
                    TextUi.text("Looking up product\u2026", c13.V(Modifier.Companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, $composer, 54, 0, 131064);
                    // This closes the node opened by startReusableNode; the indicator and caption
                    // emitted in between become its children.
                    $composer.endNode();
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 7: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("Barcode", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                // This branch also emits nothing, like cases 2 and 10.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 9: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // IconCache.settings is null until the first build. Later compositions reuse
                    // the stored vector without rebuilding the path.
                    ImageVector settingsIcon = IconCache.settings;
                    // build the settings icon once and cache it
                    if (settingsIcon == null) {
                        // The builder is named "Filled.Settings", with both default sizes and both
                        // viewport sizes set to 24.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = VectorKt.getDefaultFillType();
                        SolidColor fill = ColorValue.solid(ColorValue.BLACK);
                        // The path has two closed subpaths: the outer outline, then a round
                        // cut-out that starts at (12, 15.6).
                        PathBuilder pathBuilder$iv = new PathBuilder();
                        pathBuilder$iv.moveTo(19.14F, 12.94F);
                        pathBuilder$iv.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                        pathBuilder$iv.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                        pathBuilder$iv.lineToRelative(2.03F, -1.58F);
                        pathBuilder$iv.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                        pathBuilder$iv.lineToRelative(-1.92F, -3.32F);
                        pathBuilder$iv.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                        pathBuilder$iv.lineToRelative(-2.39F, 0.96F);
                        pathBuilder$iv.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                        pathBuilder$iv.lineTo(14.4F, 2.81F);
                        pathBuilder$iv.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                        pathBuilder$iv.horizontalLineToRelative(-3.84F);
                        pathBuilder$iv.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                        pathBuilder$iv.lineTo(9.25F, 5.35F);
                        pathBuilder$iv.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                        pathBuilder$iv.lineTo(5.24F, 5.33F);
                        pathBuilder$iv.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                        pathBuilder$iv.lineTo(2.74F, 8.87F);
                        pathBuilder$iv.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                        pathBuilder$iv.lineToRelative(2.03F, 1.58F);
                        pathBuilder$iv.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                        pathBuilder$iv.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                        pathBuilder$iv.lineToRelative(-2.03F, 1.58F);
                        pathBuilder$iv.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                        pathBuilder$iv.lineToRelative(1.92F, 3.32F);
                        pathBuilder$iv.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                        pathBuilder$iv.lineToRelative(2.39F, -0.96F);
                        pathBuilder$iv.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                        pathBuilder$iv.lineToRelative(0.36F, 2.54F);
                        pathBuilder$iv.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                        pathBuilder$iv.horizontalLineToRelative(3.84F);
                        pathBuilder$iv.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                        pathBuilder$iv.lineToRelative(0.36F, -2.54F);
                        pathBuilder$iv.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                        pathBuilder$iv.lineToRelative(2.39F, 0.96F);
                        pathBuilder$iv.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                        pathBuilder$iv.lineToRelative(1.92F, -3.32F);
                        pathBuilder$iv.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                        pathBuilder$iv.lineTo(19.14F, 12.94F);
                        pathBuilder$iv.close();
                        // Four arc steps of 3.6 units pass through (8.4, 12), (12, 8.4) and (15.6,
                        // 12) and end back at (12, 15.6). This traces a circle of radius 3.6
                        // around (12, 12).
                        pathBuilder$iv.moveTo(12.0F, 15.6F);
                        pathBuilder$iv.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                        pathBuilder$iv.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                        pathBuilder$iv.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                        pathBuilder$iv.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
                        pathBuilder$iv.close();
                        // Both subpaths go into one path that is filled with solid black.
                        ImageVectorBuilder.addPath(builder, pathBuilder$iv.getNodes(), fill);
                        settingsIcon = builder.build();
                        // The cache is written only after build finishes. Until then the field
                        // stays null and the null check above still leads to a build.
                        IconCache.settings = settingsIcon;
                    }
                    // The cached vector is shown with the content description "Settings".
                    IconUi.icon(settingsIcon, "Settings", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 10: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                // This branch emits nothing when it runs, the same as cases 2 and 8.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 11: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("Edit saved food", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 12: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("Name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 13: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("Calories", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 14: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("Review food", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 15: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("Total weight (g)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 16: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("Dish name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 17: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    IconUi.icon(InsightsKt.getInsights(Icons.Filled.INSTANCE), "Recalculate with AI", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 18: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("Qty", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 19: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("g / unit", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 20: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("Add ingredient", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 21: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("Name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 22: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // This uses the same Close icon as case 5 but with the description "Cancel"
                    // instead of "Close".
                    IconUi.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Cancel", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 23: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The drag handle is emitted with all of its value arguments at zero or null.
                    Sheets.dragHandle(null, 0.0F, 0.0F, null, 0L, $composer, 196608);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 24: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("Settings", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 25: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("Confirm password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 26: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The auto-mirrored back arrow carries the description "Back".
                    IconUi.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 27: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("Password required", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            case 28: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("Password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
            // Any index above 28 or below 0 lands here and shows the same "Password required"
            // label as case 27.
            default: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    TextUi.text("Password required", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Case 1 returns its joined string directly; every other path, including the skipped ones,
        // ends here and returns Unit.
        return Unit.INSTANCE;
    }
}
