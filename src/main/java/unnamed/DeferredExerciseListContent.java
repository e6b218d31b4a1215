/*
 * ExerciseListContent's variant 3, moved whole out of it with its constructor: the log hub's sheet
 * body (the title Log, what to track, then a two-column grid of the food options and a one-column
 * grid of the activity options). Its grid content l12 (kind 13, over the items and a section key)
 * exists nowhere and no file names the items' type; nothing in the first commit creates this variant.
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
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.selects.SelectInstance;
import androidx.compose.foundation.layout.Arrangement;

public final class DeferredExerciseListContent implements Function3 {
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Builds variant 3. The list goes into first and the titles into second and third, which are
    * the slots the variant 3 branch reads them from.
    */
   public DeferredExerciseListContent(String foodTitle, String activityTitle, List items) {
      this.variant = 3;
      this.second = foodTitle;
      this.third = activityTitle;
      this.first = items;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      Modifier.Companion modifier = Modifier.Companion;
      Object emptyMarker = ComposeMarkers.Empty;
      Unit unit = Unit.INSTANCE;
      switch(this.variant) {
      case 3: {
         String foodTitle = (String) this.second;
         String activityTitle = (String) this.third;
         List items = (List) this.first;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier columnModifier = c13.V(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 28.0F, 7);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            // Opens a column node. When composer.getInserting() is set, a node is created with
            // composer.createNode(nodeFactory); otherwise composer.useNode() is called. Policy, locals, key
            // hash, gt0.h and modifier are then applied in that order. The composer.endNode() at the
            // end of the branch closes this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
            Integer keyHash = compositeKey;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHash);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // The title and subtitle use different styles from the typography local. The subtitle
            // also takes its color from the s field of the color scheme.
            String title = StringResources.stringResource(R.string.log_log, composer);
            ProvidableCompositionLocal typographyLocal = vw4.a;
            TextStyle titleStyle = ((tw4) composer.consume(typographyLocal)).f;
            FontWeight boldWeight = FontWeight.Companion.getBold();
            TextUi.text(title, c13.S(modifier, 24.0F, 4.0F), 0L, 0L, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                  1572912, 0, 131004);
            String subtitle = StringResources.stringResource(R.string.log_pick_what_you_re_tracking_food, composer);
            TextStyle subtitleStyle = ((tw4) composer.consume(typographyLocal)).l;
            long subtitleColor = ((pa0) composer.consume(ra0.a)).s;
            TextUi.text(subtitle, c13.S(modifier, 24.0F, 4.0F), subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                  48, 0, 131064);
            // This d0 group is closed by composer.endReplaceGroup() after the loop, before q(true) closes
            // the column. Swapping or removing either call breaks the pairing with the open calls.
            composer.startReplaceGroup(599096026);
            // Exactly two sections are emitted, food first and activity second. Each section key
            // decides the column count and also acts as a key for the remembered grid content.
            for (Pair section : (List<Pair>) ArraysKt.asList(new Pair[]{new Pair("food", foodTitle), new Pair("activity", activityTitle)})) {
               String key = (String) section.getFirst();
               String label = (String) section.getSecond();
               TextStyle labelStyle = ((tw4) composer.consume(vw4.a)).m;
               long labelColor = ((pa0) composer.consume(ra0.a)).a;
               FontWeight semiBoldWeight = FontWeight.Companion.getSemiBold();
               TextUi.text(label, c13.U(modifier, 24.0F, 16.0F, 24.0F, 8.0F), labelColor, 0L, semiBoldWeight, null, 0L, null, null, 0L, 0,
                     false, 0, 0, labelStyle, composer, 1572864, 0, 131000);
               // Activities are laid out in a single column, food in two.
               GridCells.Fixed columns = new GridCells.Fixed(c13.h(key, "activity") ? 1 : 2);
               Modifier gridModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
               // Both grids share the same 20 padding and the same 10 spacing in each direction,
               // so only the column count differs between sections.
               PaddingValues gridPadding = c13.e(2, 20.0F);
               vr horizontalSpacing = new vr(10.0F, true, null);
               vr verticalSpacing = new vr(10.0F, true, null);
               // The grid content is rebuilt when items or key change, or when nothing has been
               // stored yet. The non-short-circuit | makes composer.g run for both values on every
               // pass.
               boolean invalid = composer.changed(items) | composer.changed(key);
               Object content = composer.rememberedValue();
               if (invalid || content == emptyMarker) {
                  content = new l12(13, items, key);
                  composer.updateRememberedValue(content);
               }

               LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, gridPadding, false, verticalSpacing, horizontalSpacing, null, false, null, (Function1) content, composer, 1772592, 0, 916);
            }

            composer.endReplaceGroup();
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default:
         return unit;
      }
   }
}
