/*
 * Emits one log row inside a row scope by building its layout nodes by hand. Each node is created
 * or reused, and then its measure policy, composition locals, key hash and modifier are set before
 * its children are emitted. The row holds three children in order: a surface, a spacer, and an
 * inner column with the title and subtitle. After them comes the signed calorie text. The isFood
 * flag picks one of two theme colours as the accent. That one value tints the surface background,
 * is passed to the surface's content, and colours the amount text, so all three always match.
 */
package unnamed;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.filled.StopKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.Icons;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.telritec.fitbuddy.data.model.FoodEntryDraft;
import com.telritec.fitbuddy.data.model.IngredientDraft;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;

/** ComposeActionLambda's case 4, moved whole: a log row's content (accent icon, title and subtitle, signed calories). */
public final class LogEntryRowContent implements Function3 {
   /**
    * This must be a LogRowItem, because invoke casts it and throws ClassCastException for any
    * other type.
    */
   public final Object captured;

   public LogEntryRowContent(Object captured) {
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Modifier.Companion modifier = Modifier.Companion;
      Unit unit = Unit.INSTANCE;
      Object target = captured;
      LogRowItem item = (LogRowItem) target;
      Object scope = first;
      Composer composer = (Composer) second;
      // Unboxing the third argument throws NullPointerException if the flags are null.
      int changed = (Integer) third;
      scope.getClass();
      // The body runs unless the flags equal 16 under mask 0x11, which means bit 4 is set and bit
      // 0 is clear. For example, 16 or 18 may skip, while 0, 1 or 17 always run.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Modifier rowModifier = c13.T(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 14.0F, 0.0F, 2);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
         // The composer's long composite key hash is folded to an int with Long.hashCode before it
         // is handed to the node setter.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion.getClass();
         // The same node factory builds both the row node and the inner column node below.
         Function0 factory = UiNodeSetters.CONSTRUCTOR;
         // Each startReusableNode here is closed by composer.endNode(): the column at the
         // first end(true), then this row at the last.
         composer.startReusableNode();
         // While inserting, a new node is created. On later passes useNode takes the node already
         // at this position, so the setters below only update it.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         // The row's setter functions are kept in locals and reused for the inner column, so both
         // nodes get their values through identical setters.
         Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
         Updaters.set(setMeasurePolicy, composer, rowPolicy);
         Function2 setModifier = UiNodeSetters.SET_LOCAL_MAP;
         Updaters.set(setModifier, composer, locals);
         Integer boxedHash = keyHash;
         Function2 setCompositeKeyHash = UiNodeSetters.SET_KEY_HASH;
         Updaters.set(setCompositeKeyHash, composer, boxedHash);
         Function1 initializer = UiNodeSetters.ASSERT_ACTIVE;
         Updaters.reconcile(composer, initializer);
         Function2 setMaterializedModifier = UiNodeSetters.SET_MODIFIER;
         Updaters.set(setMaterializedModifier, composer, materialized);
         ProvidableCompositionLocal colorsKey;
         long accentColor;
         // Each branch opens its own replace group with a distinct key, so switching between
         // food and non-food replaces the group instead of reusing it.
         if (item.isFood) {
            composer.startReplaceGroup(-709211545);
            // Both branches consume the same colour local and differ only in which field they
            // take. This leaves colorsKey set either way for the subtitle colour read later.
            colorsKey = ra0.a;
            accentColor = ((pa0) composer.consume(colorsKey)).a;
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-709141082);
            colorsKey = ra0.a;
            accentColor = ((pa0) composer.consume(colorsKey)).j;
            composer.endReplaceGroup();
         }
         RoundedCornerShape shape = UniformCornerShapes.defaultCorners;
         // The icon background is the accent colour at 15% alpha.
         long background = ColorValue.withAlpha(0.15F, accentColor);
         // The content lambda gets the item and the chosen accent, so whatever it draws shares the
         // amount's colour. Its key stays fixed across recompositions.
         Surfaces.surface(androidx.compose.foundation.layout.b.l(modifier, 40.0F), shape, background, 0L, 0.0F, 0.0F,
               ComposeSupport.composableLambda(-2060152939, new LogRowContent(item, accentColor), composer), composer, 12582918, 120);
         Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(modifier, 12.0F));
         // Weight 1 with fill true lets the text column take the width left between the icon
         // and the amount.
         androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
         // The column's policy stacks its children from the top, starting-aligned, and its
         // modifier is only the weight element.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         Updaters.set(setMeasurePolicy, composer, columnPolicy);
         Updaters.set(setModifier, composer, columnLocals);
         // For the column, the key hash and the initializer go through one combined helper,
         // instead of the separate set and reconcile calls used for the row.
         Updaters.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, initializer);
         Updaters.set(setMaterializedModifier, composer, columnModifier);
         String title = item.title;
         ProvidableCompositionLocal typographyKey = vw4.a;
         // All three texts read their style from the same typography local: the title takes one
         // style with medium weight, and the amount another with bold.
         TextStyle titleStyle = ((tw4) composer.consume(typographyKey)).j;
         TextUi.text(title, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
         String subtitle = item.subtitle;
         TextStyle bodyStyle = ((tw4) composer.consume(typographyKey)).l;
         // The subtitle colour comes from the colours local, and it is the same field whatever
         // isFood is.
         TextUi.text(subtitle, null, ((pa0) composer.consume(colorsKey)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
               131066);
         // This closes the column, so the amount text that follows becomes the row's last child,
         // after the column.
         composer.endNode();
         boolean positive = item.isFood;
         // Food rows get a "+" prefix and all other rows get "-", matching the positive and
         // negative accent colours.
         String amount = CanvasUtils.concat(positive ? "+" : "-", item.calories);
         TextStyle amountStyle = ((tw4) composer.consume(typographyKey)).h;
         TextUi.text(amount, null, accentColor, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, amountStyle, composer, 1572864, 0, 131002);
         // This closes the row node opened first, which matches the earlier startReusableNode.
         composer.endNode();
      } else {
         // When nothing forces a run, the composer skips to the group end, and the row emitted
         // earlier stays as it was.
         composer.skipToGroupEnd();
      }
      return unit;
   }
}
