/*
 * ExerciseListContent's case 4, moved whole: the onboarding guide card's content (OnboardingScreens.showGradientCard),
 * a gradient box with the book icon, the guide title and text, and the Open chip.
 */
package unnamed;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.ui.graphics.Shape;
import kotlin.Pair;
import kotlin.text.StringsKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.OpenInNewKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.model.ExerciseDraft;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;

public final class GradientCardContent implements Function3 {
   public final Object first;
   public final Object second;
   public final Object third;

   public GradientCardContent(Object first, Object second, Object third, int variant) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      Modifier.Companion modifier = Modifier.Companion;
      Unit unit = Unit.INSTANCE;
      {
         Shape shape = (Shape) this.first;
         Brush decoration = (Brush) this.second;
         pa0 colors = (pa0) this.third;
         // accentColor tints the overline text and the chip background. The book icon, the Open
         // label and the arrow icon use colors.a directly.
         long accentColor = colors.a;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The card modifier applies qs3.n with shape, then o81.m with decoration, then c13.R
            // with 16, all on top of full width.
            Modifier cardModifier = c13.R(Backgrounds.background(ClipKt.clip(androidx.compose.foundation.layout.b.e(modifier, 1.0F), shape), decoration), 16.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Function2 setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, locals);
            Integer keyHash = compositeKey;
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHash);
            Function1 reuseKey = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile(composer, reuseKey);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            // Five nodes are nested in this branch: the card box, this row, the icon box, a text
            // column and the chip. The q(true) after the icon, the one after the column and the
            // three at the end close them in reverse order.
            Modifier rowModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updaters.set(setPolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocals);
            // wc0.y receives the key hash together with setKeyHash and reuseKey. These are the
            // same values the outer box applied through two separate u26 calls.
            Updaters.setKeyHash(rowKey, composer, setKeyHash, composer, reuseKey);
            Updaters.set(setModifier, composer, rowMaterialized);
            Modifier iconBoxModifier = ClipKt.clip(androidx.compose.foundation.layout.b.n(modifier, 48.0F), UniformCornerShapes.uniformCorners(14.0F));
            // The icon background is derived from colors.p with factor 0.72 through ap0.b and is
            // drawn with RectangleShapeKt.getRectangleShape() as its shape.
            long iconBackground = ColorValue.withAlpha(0.72F, colors.p);
            Shape backgroundShape = RectangleShapeKt.getRectangleShape();
            Modifier iconBox = Backgrounds.background(iconBoxModifier, iconBackground, backgroundShape);
            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iconBoxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updaters.set(setPolicy, composer, iconBoxPolicy);
            Updaters.set(setLocals, composer, iconBoxLocals);
            Updaters.setKeyHash(iconBoxKey, composer, setKeyHash, composer, reuseKey);
            Updaters.set(setModifier, composer, iconBoxMaterialized);
            // The book icon is built once and cached.
            ImageVector bookIcon = IconCache.menuBook;
            // fd1.a is a static field checked for null. The path data below therefore runs only
            // until one build has been stored, and later compositions draw the stored vector.
            if (bookIcon == null) {
               ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.MenuBook", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                     96);
               int defaultFillType = VectorKt.getDefaultFillType();
               long fillColor = ColorValue.BLACK;
               SolidColor fill = ColorValue.solid(fillColor);
               PathBuilder path = new PathBuilder().moveTo(21.0F, 5.0F);
               path.curveToRelative(-1.11F, -0.35F, -2.33F, -0.5F, -3.5F, -0.5F);
               path.curveToRelative(-1.95F, 0.0F, -4.05F, 0.4F, -5.5F, 1.5F);
               path.curveToRelative(-1.45F, -1.1F, -3.55F, -1.5F, -5.5F, -1.5F);
               path.reflectiveCurveTo(2.45F, 4.9F, 1.0F, 6.0F);
               path.verticalLineToRelative(14.65F);
               path.curveToRelative(0.0F, 0.25F, 0.25F, 0.5F, 0.5F, 0.5F);
               path.curveToRelative(0.1F, 0.0F, 0.15F, -0.05F, 0.25F, -0.05F);
               path.curveTo(3.1F, 20.45F, 5.05F, 20.0F, 6.5F, 20.0F);
               path.curveToRelative(1.95F, 0.0F, 4.05F, 0.4F, 5.5F, 1.5F);
               path.curveToRelative(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F);
               path.curveToRelative(1.65F, 0.0F, 3.35F, 0.3F, 4.75F, 1.05F);
               path.curveToRelative(0.1F, 0.05F, 0.15F, 0.05F, 0.25F, 0.05F);
               path.curveToRelative(0.25F, 0.0F, 0.5F, -0.25F, 0.5F, -0.5F);
               path.verticalLineTo(6.0F);
               path.curveTo(22.4F, 5.55F, 21.75F, 5.25F, 21.0F, 5.0F);
               path.close();
               path.moveTo(21.0F, 18.5F);
               path.curveToRelative(-1.1F, -0.35F, -2.3F, -0.5F, -3.5F, -0.5F);
               path.curveToRelative(-1.7F, 0.0F, -4.15F, 0.65F, -5.5F, 1.5F);
               path.verticalLineTo(8.0F);
               path.curveToRelative(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F);
               path.curveToRelative(1.2F, 0.0F, 2.4F, 0.15F, 3.5F, 0.5F);
               path.verticalLineTo(18.5F);
               path.close();
               // Four paths are added to the builder, each with its own ny5 fill of the same
               // fillColor. The first comes from the el2 path builder. The other three come from
               // hand-built node lists that all end with the shared an4.c node.
               ImageVectorBuilder.addPath(builder, path.getNodes(), 0, fill);
               SolidColor secondFill = ColorValue.solid(fillColor);
               ArrayList nodes = new ArrayList<>(32);
               nodes.add(new PathNode.MoveTo(17.5F, 10.5F));
               nodes.add(new PathNode.RelativeCurveTo(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
               nodes.add(new PathNode.VerticalTo(9.24F));
               nodes.add(new PathNode.CurveTo(19.21F, 9.09F, 18.36F, 9.0F, 17.5F, 9.0F));
               nodes.add(new PathNode.RelativeCurveTo(-1.7F, 0.0F, -3.24F, 0.29F, -4.5F, 0.83F));
               nodes.add(new PathNode.RelativeVerticalTo(1.66F));
               nodes.add(new PathNode.CurveTo(14.13F, 10.85F, 15.7F, 10.5F, 17.5F, 10.5F));
               PathNode close = PathNode.Close.INSTANCE;
               nodes.add(close);
               ImageVectorBuilder.addPath(builder, nodes, 0, secondFill);
               SolidColor thirdFill = ColorValue.solid(fillColor);
               ArrayList nodes1 = new ArrayList<>(32);
               nodes1.add(new PathNode.MoveTo(13.0F, 12.49F));
               nodes1.add(new PathNode.RelativeVerticalTo(1.66F));
               nodes1.add(new PathNode.RelativeCurveTo(1.13F, -0.64F, 2.7F, -0.99F, 4.5F, -0.99F));
               nodes1.add(new PathNode.RelativeCurveTo(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
               nodes1.add(new PathNode.VerticalTo(11.9F));
               nodes1.add(new PathNode.RelativeCurveTo(-0.79F, -0.15F, -1.64F, -0.24F, -2.5F, -0.24F));
               nodes1.add(new PathNode.CurveTo(15.8F, 11.66F, 14.26F, 11.96F, 13.0F, 12.49F));
               nodes1.add(close);
               ImageVectorBuilder.addPath(builder, nodes1, 0, thirdFill);
               SolidColor fourthFill = ColorValue.solid(fillColor);
               ArrayList nodes2 = new ArrayList<>(32);
               nodes2.add(new PathNode.MoveTo(17.5F, 14.33F));
               nodes2.add(new PathNode.RelativeCurveTo(-1.7F, 0.0F, -3.24F, 0.29F, -4.5F, 0.83F));
               nodes2.add(new PathNode.RelativeVerticalTo(1.66F));
               nodes2.add(new PathNode.RelativeCurveTo(1.13F, -0.64F, 2.7F, -0.99F, 4.5F, -0.99F));
               nodes2.add(new PathNode.RelativeCurveTo(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
               nodes2.add(new PathNode.RelativeVerticalTo(-1.52F));
               nodes2.add(new PathNode.CurveTo(19.21F, 14.41F, 18.36F, 14.33F, 17.5F, 14.33F));
               nodes2.add(close);
               ImageVectorBuilder.addPath(builder, nodes2, 0, fourthFill);
               // builder.b() is called only after all four paths are added. Storing the result in
               // fd1.a is what lets later runs skip the construction.
               bookIcon = builder.build();
               IconCache.menuBook = bookIcon;
            }

            IconUi.icon(bookIcon, null, androidx.compose.foundation.layout.b.n(modifier, 26.0F), colors.a, composer, 432, 0);
            // Closes the icon box, so the spacer and text column that follow become its siblings
            // inside the row.
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, 14.0F));
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            Updaters.setKeyHash(columnKey, composer, setKeyHash, composer, reuseKey);
            Updaters.set(setModifier, composer, columnMaterialized);
            String needAHand = StringResources.stringResource(R.string.onboarding_need_a_hand, composer);
            ProvidableCompositionLocal typographyLocal = vw4.a;
            TextStyle overlineStyle = ((tw4) composer.consume(typographyLocal)).o;
            FontWeight boldWeight = FontWeight.Companion.getBold();
            TextUi.text(needAHand, null, ColorValue.withAlpha(0.9F, accentColor), 0L, boldWeight, null, TextUnitKt.getSp(0.8), null, null, 0L, 0, false, 0, 0, overlineStyle,
                  composer, 102236160, 0, 130746);
            // A spacer of 2 separates the overline from the guide title. The body text then
            // follows with no spacer.
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 2.0F));
            String guideTitle = StringResources.stringResource(R.string.onboarding_onboarding_guide, composer);
            TextStyle titleStyle = ((tw4) composer.consume(typographyLocal)).h;
            FontWeight semiBoldWeight = FontWeight.Companion.getSemiBold();
            TextUi.text(guideTitle, null, colors.d, 0L, semiBoldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                  131002);
            String guideBody = StringResources.stringResource(R.string.onboarding_walk_through_first_run_setup_in, composer);
            TextStyle bodyStyle = ((tw4) composer.consume(typographyLocal)).l;
            TextUi.text(guideBody, null, ColorValue.withAlpha(0.78F, colors.d), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                  0, 0, 131066);
            // Closes the text column. The 10-unit spacer and the chip that follow are the last
            // children of the row.
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, 10.0F));
            Modifier chipModifier = c13.S(Backgrounds.background(ClipKt.clip(modifier, UniformCornerShapes.uniformCorners(999.0F)), ColorValue.withAlpha(0.14F, accentColor), backgroundShape), 10.0F, 6.0F);
            // The chip lays out its label and arrow icon in a row with 4 spacing, centered
            // vertically.
            MeasurePolicy chipPolicy = RowKt.rowMeasurePolicy(new vr(4.0F, true, null), centerVertically, composer, 54);
            int chipKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipMaterialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updaters.set(setPolicy, composer, chipPolicy);
            Updaters.set(setLocals, composer, chipLocals);
            Updaters.setKeyHash(chipKey, composer, setKeyHash, composer, reuseKey);
            Updaters.set(setModifier, composer, chipMaterialized);
            String open = StringResources.stringResource(R.string.onboarding_open, composer);
            TextStyle openStyle = ((tw4) composer.consume(typographyLocal)).n;
            TextUi.text(open, null, colors.a, 0L, semiBoldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, openStyle, composer, 1572864, 0,
                  131002);
            IconUi.icon(OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Filled.INSTANCE), null, androidx.compose.foundation.layout.b.n(modifier, 14.0F), colors.a, composer, 432, 0);
            // These three calls close the chip, the row and the card box in that order, matching
            // the three h0 calls still open.
            composer.endNode();
            composer.endNode();
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
   }
}
