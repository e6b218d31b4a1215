/*
 * Renders one small fixed piece of UI as a Compose lambda that takes a Composer and a change mask.
 * The int given at construction picks a text label, an icon, or a centered box holding an icon.
 * Each branch first asks shouldExecute whether to run its body and otherwise calls skipToGroupEnd.
 * invoke then returns the Unit instance. Indices with no matching case use the default branch.
 * Branch 24 builds its send icon once and keeps it in a shared static cache for later calls.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.filled.RestaurantKt;
import androidx.compose.material.icons.filled.MonitorWeightKt;

import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch taken by invoke. It is fixed at construction, so one instance always
     * renders the same piece.
     */
    public final int index;

    public ComposeLambda(int i) {
        this.index = i;
    }

    /**
     * obj is cast to Composer and obj2 to Number for the change mask, so other argument types fail
     * with ClassCastException. Whichever branch runs, the method returns the Unit instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = UnitValue.INSTANCE;
        // z stays false, so each `cond ? true : z` below has the same value as cond alone; branch
        // 7 writes the test without it.
        boolean z = false;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // shouldExecute gets two values: whether the low two bits of the mask differ from
                // 2, and bit 0 of the mask as flags. A mask of 2 passes false and 0, while a mask
                // of 3 passes true and 1. When it returns false, the else branch skips to the end
                // of the group.
                if (composer.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Draws a plus sign. Unlike the other text branches, it passes a value read
                    // through composer.consume as the fourteenth argument instead of null, and
                    // 131070 instead of 262142 as the last argument.
                    TextUi.text("+", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).n, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Label for adding a food. The 6, 0 and 262142 after the composer repeat in
                    // most of the text branches below.
                    TextUi.text("Add food", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Same text as the default branch, so an index outside the cases renders
                    // exactly what index 2 renders.
                    TextUi.text("Food name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Label for the calorie value of a single serving.
                    TextUi.text("Calories (1 serving)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    TextUi.text("Protein", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Same text as branch 28; the two indices give identical output.
                    TextUi.text("Search", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    TextUi.text("Meal name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                // The same skip test as the other branches, written here without the z fallback.
                if (composer8.shouldExecute((((Number) obj2).intValue() & 3) != 2, 1 & ((Number) obj2).intValue())) {
                    // Measure policy for a box that centers its child. The false argument goes
                    // straight to BoxKt, which may return an instance it already holds.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // Folds the 64-bit composite key hash to an int with Long.hashCode, which XORs
                    // the high and low halves, so it can be stored on the node below.
                    int iHashCode = Long.hashCode(composer8.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer8.getCurrentCompositionLocalMap();
                    // Resolves the empty Modifier.Companion against this composer, so any composed
                    // elements are expanded before the modifier is set on the node.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer8, Modifier.Companion);
                    Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
                    // startReusableNode must come before createNode or useNode, and endNode must
                    // follow the child icon. Otherwise the composer's group and node bookkeeping
                    // fall out of step.
                    composer8.startReusableNode();
                    // While inserting, a new node is built from the CONSTRUCTOR factory. On later
                    // passes the existing node is reused instead.
                    if (composer8.getInserting()) {
                        composer8.createNode(nodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    // Applies the measure policy, the composition locals and the key hash to the
                    // current node, runs the ASSERT_ACTIVE reconcile step, and only then sets the
                    // modifier.
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer8, measurePolicy);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer8, locals);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer8, numValueOf);
                    Updaters.reconcile(composer8, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer8, modifier);
                    // The restaurant icon is the box's only child. It has no content description,
                    // and its tint comes from a field of a value read through composer.consume.
                    IconUi.icon(RestaurantKt.getRestaurant(Icons.Filled.INSTANCE), null, null, ((pa0) composer8.consume(ra0.a)).a, composer8, 48, 4);
                    // Closes the node opened by startReusableNode, so the next sibling is not
                    // composed inside this box.
                    composer8.endNode();
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Close icon with the content description Cancel. It passes 0L as its color
                    // argument rather than a consumed value, and 12 instead of 4 as the last
                    // argument.
                    IconUi.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Cancel", null, 0L, composer9, 48, 12);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Label for the support identifier field.
                    TextUi.text("Support ID", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Same text as branch 12. Branches 11 and 13 likewise both render Password, so
                    // these pairs differ only by index.
                    TextUi.text("Password required", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    TextUi.text("Password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    TextUi.text("Password required", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                if (composer14.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    TextUi.text("Password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                if (composer15.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Label for the body weight input, in kilograms.
                    TextUi.text("Current weight (kg)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                if (composer16.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Delete icon with the content description Delete reading. Like branch 7 it is
                    // tinted from a value read through composer.consume, but it uses a different
                    // field of that value.
                    IconUi.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Delete reading", null, ((pa0) composer16.consume(ra0.a)).w, composer16, 48, 4);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                if (composer17.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Weight icon passed with a null content description and 0L as its color
                    // argument.
                    IconUi.icon(MonitorWeightKt.getMonitorWeight(Icons.Filled.INSTANCE), null, null, 0L, composer17, 48, 12);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                if (composer18.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Title shown when the separate scale app the form relies on is not present.
                    TextUi.text("FreeScale not installed", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer19 = (Composer) obj;
                if (composer19.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Body text for the same case. Like branch 20, it passes 0 instead of 6 as the
                    // first int after the composer.
                    TextUi.text("Install FreeScale to pull the latest scale reading into this form. Open the FreeScale page to download it, then come back and try again.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                if (composer20.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Title of the prompt shown when leaving the coach chat.
                    TextUi.text("Leave conversation?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                if (composer21.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Explains the choice between keeping the chat and clearing it.
                    TextUi.text("You can keep this chat for next time, or clear it and start fresh when you open the coach again.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                Composer composer22 = (Composer) obj;
                if (composer22.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Title text for the coach screen.
                    TextUi.text("Progress Coach", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                if (composer23.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Back arrow from the auto-mirrored icon set, so it is flipped in
                    // right-to-left layouts.
                    IconUi.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer23, 48, 12);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer24 = (Composer) obj;
                if (composer24.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Hint text for the coach message input, ending in an ellipsis character.
                    TextUi.text("Ask about your trends, macros, or body comp…", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                if (composer25.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Build the send icon once and cache it
                    ImageVector sendIcon = IconCache.send;
                    // A null cache means no earlier call has built the icon. Every later call goes
                    // straight to drawing it.
                    if (sendIcon == null) {
                        // Sets a 24 by 24 size and viewport, named after the auto-mirrored send
                        // icon. The remaining arguments pass to the builder unchanged.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        SolidColor brush = ColorValue.solid(ColorValue.BLACK);
                        ArrayList arrayList = new ArrayList<>(32);
                        // Traces the outline: start at (2.01, 21), go to (23, 12), then up to
                        // (2.01, 3) and down to (2, 10). Relative steps of (+15, +2) then reach
                        // (17, 12), and (-15, +2) reaches (2, 14), before the path closes back to
                        // the start.
                        arrayList.add(new PathNode.MoveTo(2.01f, 21.0f));
                        arrayList.add(new PathNode.LineTo(23.0f, 12.0f));
                        arrayList.add(new PathNode.LineTo(2.01f, 3.0f));
                        arrayList.add(new PathNode.LineTo(2.0f, 10.0f));
                        arrayList.add(new PathNode.RelativeLineTo(15.0f, 2.0f));
                        arrayList.add(new PathNode.RelativeLineTo(-15.0f, 2.0f));
                        arrayList.add(PathNode.Close.INSTANCE);
                        // Attaches the path with the black solid brush before build produces the
                        // final vector.
                        ImageVectorBuilder.addPath(builder, arrayList, brush);
                        sendIcon = builder.build();
                        // Stores the built vector, so later passes through this branch reuse it
                        // instead of rebuilding the path.
                        IconCache.send = sendIcon;
                    }
                    // Draws the send icon with the content description Send.
                    IconUi.icon(sendIcon, "Send", null, 0L, composer25, 48, 12);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composer26 = (Composer) obj;
                if (composer26.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Label for the action that asks for support in another region.
                    TextUi.text("Request another region", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                Composer composer27 = (Composer) obj;
                if (composer27.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Label for the region input field.
                    TextUi.text("Region or country", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer28 = (Composer) obj;
                if (composer28.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Title of the confirmation before a region request is sent.
                    TextUi.text("Send region request?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                Composer composer29 = (Composer) obj;
                if (composer29.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    // Same text as branch 5.
                    TextUi.text("Search", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Any index not matched above, including negative ones, renders the Food name label.
            default:
                Composer composer30 = (Composer) obj;
                if (composer30.shouldExecute((((Number) obj2).intValue() & 3) != 2 ? true : z, 1 & ((Number) obj2).intValue())) {
                    TextUi.text("Food name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
