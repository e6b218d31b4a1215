/*
 * Implements a three-argument function whose behaviour is fixed by an integer chosen at
 * construction; invoke switches on that integer and runs one of many small bodies. Indices 0 to 2
 * are layout measure blocks: they take a MeasureScope, a Measurable and constraints, and return
 * the result of layout. The other branches are composable bodies: they take a scope, a Composer
 * and change flags, emit text, icons, spacers or a column node, and return UnitValue.INSTANCE.
 * Three branches build vector icons only while their static IconCache field is null and then store
 * them there, so later calls reuse the same vector. The index is the only instance state.
 */
package unnamed;
import kotlin.collections.MapsKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.filled.PublicKt;
import androidx.compose.material.icons.automirrored.filled.OpenInNewKt;
import androidx.compose.material.icons.filled.PaymentKt;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.material.icons.Icons;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;

// Holds several small composable lambdas, picked by the index given at construction.
public final class PaymentOptionsContent implements Function3 {
    /**
     * Chosen once at construction and never changed, so every call to apply on one instance runs
     * the same branch. Indices 0 to 28 have their own branch (10 is in DeferredPaymentOptionsContent);
     * any other value, including negatives, falls to the default branch.
     */
    public final int index;

    /**
     * Stores the branch selector with no range check. An out-of-range value is not rejected here;
     * it reaches the default branch of invoke instead.
     */
    public PaymentOptionsContent(int index) {
        this.index = index;
    }

    /**
     * The arguments must match the branch. For indices 0 to 2, p1 must be a MeasureScope and p2 a
     * Measurable. For the rest, p2 must be a Composer and p3 an Integer. A mismatch throws
     * ClassCastException at the casts. A null p3 in a composable branch throws
     * NullPointerException when it is unboxed to int.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // No case label 10 appears in this switch. An instance built with 10 therefore runs the
        // default branch, as does any value outside 0 to 28.
        switch (index) {
            // Reports a width smaller than the measured child by twice a 10 dp inset, and shifts
            // the child left by one inset. The child therefore extends one inset past both the
            // left and right edges of the space it reports.
            case 0:
            {
                MeasureScope factory = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                Object constraints = p3;
                // Converts 10 dp to whole pixels through the scope's density. If this yields 25,
                // doubleInset is 50.
                int inset = DrawUtils.roundToPx(factory, 10.0f);
                long value = Layouts.value(constraints);
                int doubleInset = inset * 2;
                // doubleInset goes to the horizontal argument of Layouts.offset and 0 to the
                // vertical one, so only the width bounds handed to the child are adjusted.
                Placeable placed = Layouts.measure(measurable, Layouts.offset(value, doubleInset, 0));
                int height = placed.getHeight();
                // With inset 25, a child measured at 350 by 48 px reports a 300 by 48 layout and
                // is placed at x = -25. It then spans -25 to 325 against a reported 0 to 300,
                // overhanging 25 px on each side.
                return factory.layout(placed.getWidth() - doubleInset, height, MapsKt.emptyMap(), Layouts.place(placed, -inset, 0));
            }
            // Mirror of branch 0 on the vertical axis. The 10 dp inset is trimmed twice from the
            // reported height, and the child is moved up by one inset, so it overhangs both the
            // top and the bottom.
            case 1:
            {
                MeasureScope factory = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                Object constraints = p3;
                int inset = DrawUtils.roundToPx(factory, 10.0f);
                long value = Layouts.value(constraints);
                int doubleInset = inset * 2;
                // This is the reverse of branch 0: 0 goes to the horizontal argument of
                // Layouts.offset and doubleInset to the vertical one.
                Placeable placed = Layouts.measure(measurable, Layouts.offset(value, 0, doubleInset));
                int height = placed.getHeight() - doubleInset;
                // With inset 25, a child measured at 200 by 150 reports 200 by 100 and is placed
                // at y = -25. It then spans -25 to 125 against a reported 0 to 100.
                return factory.layout(placed.getWidth(), height, MapsKt.emptyMap(), Layouts.place(placed, 0, -inset));
            }
            // Pass-through layout. The child is measured with the constraints unchanged, reported
            // at its own measured size and placed at the origin, with no alignment lines.
            case 2:
            {
                MeasureScope factory = (MeasureScope) p1;
                Placeable placed = Layouts.measure((Measurable) p2, Layouts.value(p3));
                int width = placed.getWidth();
                int height = placed.getHeight();
                // Width and height come straight from the Placeable, so the parent sees exactly
                // the size the child chose within the given constraints.
                return factory.layout(width, height, MapsKt.emptyMap(), Layouts.place(placed, 0, 0));
            }
            // Branches 3 to 28 and the default share one shape: cast the scope, Composer and
            // flags, run the body only when the composer requires it, otherwise skip to the group
            // end. Here the body is a single text label.
            case 3:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                // The flags arrive boxed in p3. Unboxing fails on null, and the cast fails on any
                // non-Integer value.
                int flags = (Integer) p3;
                // The first argument is false only when bits 0 and 4 of the flags read exactly 16.
                // For flags 16, 16 & 0x11 = 16, so the composer may skip. Flags 17 give 17 and
                // flags 0 give 0, and both force the body to run. Bit 0 is also passed on as the
                // second argument.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Only the label string and the composer are given real values. Every other
                    // style, colour and size argument is zero or null, so TextUi.text decides how
                    // the label looks.
                    TextUi.text("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // On a skip, nothing is emitted again. The content written into this group on
                    // an earlier pass is kept.
                    composer.skipToGroupEnd();
                }
                // Each composable branch returns UnitValue.INSTANCE, unlike branches 0 to 2, which
                // return the layout result.
                return UnitValue.INSTANCE;
            }
            // Same structure as branch 3; only the label string differs.
            case 4:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextUi.text("Back to gains", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Branches 5 and 7 emit the identical label with identical arguments. Editing one does
            // not change the other, so both must be edited to keep them alike.
            case 5:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextUi.text("Enter barcode instead", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Text-only body. The RowScope cast requires p1 to be a RowScope or null.
            case 6:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextUi.text("Allow camera", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Same output as branch 5; see the note there.
            case 7:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextUi.text("Enter barcode instead", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Text-only row body, with the same skip handling as branch 3.
            case 8:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextUi.text("Look up", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Text-only row body, with the same skip handling as branch 3.
            case 9:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextUi.text("Use camera instead", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Branches 11 and 21 emit the same Back label, and branches 3, 22 and 23 all emit
            // Close. Each is separate code with no shared constant.
            case 11:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextUi.text("Back", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Text-only row body, with the same skip handling as branch 3.
            case 12:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextUi.text("Continue", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Branches 13 to 15 cast p1 to LazyItemScope rather than RowScope, so p1 must be a
            // LazyItemScope or null for them.
            case 13:
            {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Reads the composition local vw4.a through the composer, so this title
                    // follows whatever value is provided higher in the tree. The cast to tw4 fails
                    // if that value is another type, and its field h supplies the TextStyle.
                    TextStyle titleStyle = ((tw4) composer.consume(vw4.a)).h;
                    // Unlike the plain labels, this call sets an explicit semi-bold weight in
                    // addition to passing the consumed style.
                    TextUi.text("Today's Log", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Branches 14 and 15 are identical. Both hand the composer to
            // NutritionLogKt.entryPlaceholder with 0 as the first argument and emit nothing else.
            case 14:
            {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    NutritionLogKt.entryPlaceholder(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Same call as branch 14; a change to one must be copied to keep them alike.
            case 15:
            {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    NutritionLogKt.entryPlaceholder(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Builds a column layout node directly through the composer. It then fills it with a
            // heading, a 4 dp spacer and a body line whose colour comes from a composition local.
            case 16:
            {
                // p1 is kept as a plain Object with no cast, so this branch accepts any scope
                // type, including null.
                Object scope = p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The modifier starts from Modifier.Companion, passes through b.e with 1.0f,
                    // then through c13.R with 24.0f. It is materialized further down before it
                    // reaches the node.
                    Modifier paddedModifier = c13.R(androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f), 24.0f);
                    Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
                    // Top arrangement with centred horizontal alignment: children stack from the
                    // top and each is centred across the column's width.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), center, composer, 48);
                    // Long.hashCode folds the 64-bit key by XOR of its high and low 32 bits. For
                    // example, 0x0000000100000002 becomes 1 ^ 2 = 3. The int is stored on the node
                    // further down.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // Resolves the modifier against this composer so that the node receives a
                    // materialized chain rather than the raw one.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
                    // startNode must be matched by the endNode at the end of this block.
                    // Everything emitted in between becomes a child of this node.
                    composer.startNode();
                    // On first composition the composer is inserting, so a node is created from
                    // the factory. On recomposition the existing node is reused. The setters below
                    // run in both cases.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These setters follow createNode or useNode, so they target the node just
                    // opened. The order is measure policy, composition locals, key hash,
                    // reconcile, then modifier.
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, policy);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
                    Integer keyHashValue = keyHash;
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
                    // Updaters.reconcile with ASSERT_ACTIVE runs between the key-hash setter and
                    // the modifier setter. New setters should respect where this call sits.
                    Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                    // The same composition local is consumed twice: field h styles the heading and
                    // field k styles the body line.
                    ProvidableCompositionLocal typography = vw4.a;
                    TextUi.text("No entries yet", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((tw4) composer.consume(typography)).h, composer, 6, 0, 131070);
                    // The 4 dp gap goes through b.g, whereas the row bodies use b.l for their 8 dp
                    // gaps.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(Modifier.Companion, 4.0f));
                    TextStyle bodyStyle = ((tw4) composer.consume(typography)).k;
                    // The third argument is the colour, taken from field s of the value consumed
                    // for ra0.a, so only this line gets an explicit colour.
                    TextUi.text("Tap Log to add food or a workout.", null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    // Closes the node opened by startNode. An early return before this line would
                    // leave the node start unmatched.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Card icon plus label. The ImageVector is built only while IconCache.creditCard is
            // null, then stored so later passes skip the path construction.
            case 17:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    ImageVector icon = IconCache.creditCard;
                    if (icon == null) {
                        // Names the vector Filled.CreditCard. The path coordinates below all fall
                        // within 0 to 24.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CreditCard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = ColorValue.solid(ColorValue.BLACK);
                        PathBuilder path = new PathBuilder();
                        // Outline: from (20,4) left to (4,4), a corner curve ending at (2.01,6),
                        // down to (2,18), and a curve to (4,20). From there right to (20,20), a
                        // curve to (22,18), up to (22,6), and a curve back to (20,4).
                        path.moveTo(20.0f, 4.0f);
                        path.lineTo(4.0f, 4.0f);
                        path.curveToRelative(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
                        path.lineTo(2.0f, 18.0f);
                        path.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 6.0f);
                        path.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // Second subpath: a rectangle spanning x 4 to 20 and y 12 to 18, traced
                        // from (20,18) left, up 6, right 16 and down 6.
                        path.moveTo(20.0f, 18.0f);
                        path.lineTo(4.0f, 18.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.verticalLineToRelative(6.0f);
                        path.close();
                        // Third subpath: a rectangle spanning x 4 to 20 and y 6 to 8.
                        path.moveTo(20.0f, 8.0f);
                        path.lineTo(4.0f, 8.0f);
                        path.lineTo(4.0f, 6.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        // All three subpaths go into one path with a single solid black fill.
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        // The vector is cached only after build completes. The static field is
                        // shared by every instance, so any branch-17 instance afterwards reuses
                        // this vector.
                        IconCache.creditCard = icon;
                    }
                    // Icon, then an 8 dp spacer through b.l, then the label, emitted in that order
                    // inside the caller's row.
                    IconUi.icon(icon, null, null, 0L, composer, 48, 12);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(Modifier.Companion, 8.0f));
                    TextUi.text("Pay by card with Razorpay", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Uses the library's auto-mirrored open-in-new icon instead of a path built here, so
            // no IconCache field is involved.
            case 18:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    IconUi.icon(OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(Modifier.Companion, 8.0f));
                    TextUi.text("Sponsor on GitHub", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Same icon and spacing as branch 18; only the label differs.
            case 19:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    IconUi.icon(OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(Modifier.Companion, 8.0f));
                    TextUi.text("Pay with UPI app", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // QR-style icon built the same way as branch 17 and cached in IconCache.qrCode2, with
            // every subpath sharing one black fill.
            case 20:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    ImageVector icon = IconCache.qrCode2;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.QrCode2", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = ColorValue.solid(ColorValue.BLACK);
                        PathBuilder path = new PathBuilder();
                        // The first subpaths are small cells. This one spans x 13 to 15 and y 19
                        // to 21; the next spans x 11 to 13 and y 14 to 19.
                        path.moveTo(15.0f, 21.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(21.0f);
                        path.close();
                        path.moveTo(13.0f, 14.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(5.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(14.0f);
                        path.close();
                        path.moveTo(21.0f, 12.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(4.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(12.0f);
                        path.close();
                        path.moveTo(19.0f, 10.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(10.0f);
                        path.close();
                        path.moveTo(7.0f, 12.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(12.0f);
                        path.close();
                        path.moveTo(5.0f, 10.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(10.0f);
                        path.close();
                        path.moveTo(12.0f, 5.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(3.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineTo(5.0f);
                        path.close();
                        // Top-left corner marker: a 3-unit square from (4.5,4.5) to (7.5,7.5),
                        // followed by the 6-unit square from (3,3) to (9,9) that contains it.
                        path.moveTo(4.5f, 4.5f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.horizontalLineTo(4.5f);
                        path.close();
                        path.moveTo(9.0f, 9.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineTo(3.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineTo(9.0f);
                        path.close();
                        // Bottom-left marker: (4.5,16.5) to (7.5,19.5), inside the square from
                        // (3,15) to (9,21) traced next.
                        path.moveTo(4.5f, 16.5f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.horizontalLineTo(4.5f);
                        path.close();
                        path.moveTo(9.0f, 21.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineTo(21.0f);
                        path.close();
                        // Top-right marker: (16.5,4.5) to (19.5,7.5), inside the square from
                        // (15,3) to (21,9) traced next.
                        path.moveTo(16.5f, 4.5f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.horizontalLineTo(16.5f);
                        path.close();
                        path.moveTo(21.0f, 9.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.verticalLineTo(3.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineTo(9.0f);
                        path.close();
                        // Irregular block: from (19,19) up to y 16, left to x 15, down to y 18,
                        // right to x 17, down to y 21, right to x 21, up to y 19 and back to x 19.
                        path.moveTo(19.0f, 19.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.lineToRelative(-4.0f, 0.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineTo(19.0f);
                        path.close();
                        path.moveTo(17.0f, 12.0f);
                        path.lineToRelative(-4.0f, 0.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineTo(12.0f);
                        path.close();
                        path.moveTo(13.0f, 10.0f);
                        path.horizontalLineTo(7.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(10.0f);
                        path.close();
                        path.moveTo(14.0f, 9.0f);
                        path.verticalLineTo(7.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineTo(5.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(4.0f);
                        path.lineTo(14.0f, 9.0f);
                        path.close();
                        // The last three subpaths are 1.5-unit squares centred at (6,6), (6,18)
                        // and (18,6), which are the centres of the three corner markers. This
                        // first one spans 5.25 to 6.75 on both axes.
                        path.moveTo(6.75f, 5.25f);
                        path.horizontalLineToRelative(-1.5f);
                        path.verticalLineToRelative(1.5f);
                        path.horizontalLineToRelative(1.5f);
                        path.verticalLineTo(5.25f);
                        path.close();
                        path.moveTo(6.75f, 17.25f);
                        path.horizontalLineToRelative(-1.5f);
                        path.verticalLineToRelative(1.5f);
                        path.horizontalLineToRelative(1.5f);
                        path.verticalLineTo(17.25f);
                        path.close();
                        path.moveTo(18.75f, 5.25f);
                        path.horizontalLineToRelative(-1.5f);
                        path.verticalLineToRelative(1.5f);
                        path.horizontalLineToRelative(1.5f);
                        path.verticalLineTo(5.25f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        // Stored only after every subpath is added, so a later null check never
                        // sees a partly built vector from this code.
                        IconCache.qrCode2 = icon;
                    }
                    IconUi.icon(icon, null, null, 0L, composer, 48, 12);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(Modifier.Companion, 8.0f));
                    TextUi.text("Pay with UPI QR", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Text-only row body with the Back label, matching branch 11.
            case 21:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextUi.text("Back", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Text-only Close label, matching branches 3 and 23.
            case 22:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextUi.text("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Text-only Close label, matching branches 3 and 22.
            case 23:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextUi.text("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Pin icon with a region label. Its vector is built once and cached in
            // IconCache.locationOn.
            case 24:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    ImageVector icon = IconCache.locationOn;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.LocationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = ColorValue.solid(ColorValue.BLACK);
                        PathBuilder path = new PathBuilder();
                        // Outer pin: from the top point (12,2), curving to (5,9), down to the tip
                        // at (12,22), mirrored up to (19,9), and curving back to (12,2).
                        path.moveTo(12.0f, 2.0f);
                        path.curveTo(8.13f, 2.0f, 5.0f, 5.13f, 5.0f, 9.0f);
                        path.curveToRelative(0.0f, 5.25f, 7.0f, 13.0f, 7.0f, 13.0f);
                        path.reflectiveCurveToRelative(7.0f, -7.75f, 7.0f, -13.0f);
                        path.curveToRelative(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f);
                        path.close();
                        // Inner circle of radius 2.5 centred at (12,9), drawn as four curves from
                        // (12,11.5) through (9.5,9), (12,6.5) and (14.5,9) back to (12,11.5).
                        path.moveTo(12.0f, 11.5f);
                        path.curveToRelative(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f);
                        path.reflectiveCurveToRelative(1.12f, -2.5f, 2.5f, -2.5f);
                        path.reflectiveCurveToRelative(2.5f, 1.12f, 2.5f, 2.5f);
                        path.reflectiveCurveToRelative(-1.12f, 2.5f, -2.5f, 2.5f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        IconCache.locationOn = icon;
                    }
                    // Same icon, 8 dp spacer and label sequence as branches 17 and 20.
                    IconUi.icon(icon, null, null, 0L, composer, 48, 12);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(Modifier.Companion, 8.0f));
                    TextUi.text("India", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Uses the library's Filled Public icon with the same 8 dp spacer, so there is no
            // cache field.
            case 25:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    IconUi.icon(PublicKt.getPublic(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(Modifier.Companion, 8.0f));
                    TextUi.text("International", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Uses the library's Filled Email icon, followed by the 8 dp spacer and the label.
            case 26:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    IconUi.icon(EmailKt.getEmail(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(Modifier.Companion, 8.0f));
                    TextUi.text("Copy email", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Uses the library's Filled Payment icon, followed by the 8 dp spacer and the label.
            case 27:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    IconUi.icon(PaymentKt.getPayment(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(Modifier.Companion, 8.0f));
                    TextUi.text("Pay with UPI", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Text-only row body with the same skip handling as branch 3.
            case 28:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextUi.text("Save", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Catch-all body. It expects the same RowScope, Composer and Integer flags as the
            // label branches, so calling it with layout-style arguments fails at the casts.
            default:
            {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
