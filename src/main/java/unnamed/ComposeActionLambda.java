/*
 * Implements a three-argument function whose behaviour is picked by an integer variant, casting
 * one captured object and the three arguments to the types that variant expects. Several variants
 * are Compose content bodies that take a scope, a Composer and changed flags, and emit labels,
 * icons and layout nodes. Others take a cause, a value and a coroutine context, and either pass
 * the error to a handler or release a lock or permit. The rest build a continuation lambda,
 * forward a pointer position, or call a named declared method. Instances hold no mutable state of
 * their own, so one object can be invoked many times.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;

public final class ComposeActionLambda implements Function3 {
   // Selects which of the lambda bodies below runs.
   public final int variant;
   /**
    * The single captured value; each variant casts it to its own type, so passing the wrong object
    * for a variant fails only at invoke time, with a ClassCastException.
    */
   public final Object captured;

   /**
    * Fixes the variant at 7, the branch that unlocks the given mutex; captureExtra is not stored.
    */
   public ComposeActionLambda(MutexImpl captureSource, Object captureExtra) {
      variant = 7;
      captured = captureSource;
   }

   /**
    * Any variant without its own case label, 4 included, routes to the default branch when
    * invoked.
    */
   public ComposeActionLambda(int variant, Object captured) {
      this.variant = variant;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // Shared locals are read once up front. fallback stays false and is used only in variant
      // 10's flag expression, where it leaves the result equal to the plain comparison.
      int id = variant;
      Object empty = ComposeMarkers.Empty;
      Modifier.Companion modifier = Modifier.Companion;
      Unit unit = Unit.INSTANCE;
      boolean fallback = false;
      Object target = captured;
      switch (id) {
         case 0: {
            ProgressInsightUiState state = (ProgressInsightUiState) target;
            Object scope = first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            // getClass only forces a null check on the scope argument, which is otherwise unused.
            scope.getClass();
            // The first argument is false only when changed masked with 0x11 equals 16: changed 16
            // gives false, while 17 or 0 give true. shouldExecute then decides whether the body
            // runs; if it does not, the group is skipped to its end.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // The chat icon is built once and kept in the static IconCache.chat, so later
               // compositions reuse the same ImageVector instead of rebuilding the path.
               ImageVector icon = IconCache.chat;
               if (icon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Chat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                  int fillType = VectorKt.getDefaultFillType();
                  SolidColor brush = ColorValue.solid(ColorValue.BLACK);
                  PathBuilder path = new PathBuilder();
                  // In the 24 by 24 viewport this traces a rounded bubble spanning x 2 to 22 and y
                  // 2 to 18, with a tail down to (2, 22). Three bars follow at y 6 to 8, 9 to 11
                  // and 12 to 14; the lowest is 8 wide and the other two are 12.
                  path.moveTo(20.0F, 2.0F);
                  path.lineTo(4.0F, 2.0F);
                  path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                  path.lineTo(2.0F, 22.0F);
                  path.lineToRelative(4.0F, -4.0F);
                  path.horizontalLineToRelative(14.0F);
                  path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.lineTo(22.0F, 4.0F);
                  path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                  path.close();
                  path.moveTo(6.0F, 9.0F);
                  path.horizontalLineToRelative(12.0F);
                  path.verticalLineToRelative(2.0F);
                  path.lineTo(6.0F, 11.0F);
                  path.lineTo(6.0F, 9.0F);
                  path.close();
                  path.moveTo(14.0F, 14.0F);
                  path.lineTo(6.0F, 14.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.horizontalLineToRelative(8.0F);
                  path.verticalLineToRelative(2.0F);
                  path.close();
                  path.moveTo(18.0F, 8.0F);
                  path.lineTo(6.0F, 8.0F);
                  path.lineTo(6.0F, 6.0F);
                  path.horizontalLineToRelative(12.0F);
                  path.verticalLineToRelative(2.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.getNodes(), brush);
                  icon = builder.build();
                  IconCache.chat = icon;
               }
               IconUi.icon(icon, null, null, 0L, composer, 48, 12);
               Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(modifier, 8.0F));
               // With two or more messages the label reads Continue chat; with zero or one it
               // reads Ask follow-up.
               TextUi.text(state.messages.size() > 1 ? "Continue chat" : "Ask follow-up", null, 0L, 0L, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            ContinuationOwner owner = (ContinuationOwner) target;
            ContinuationTarget continuationTarget = (ContinuationTarget) first;
            // Only the first and third arguments are used. The second is ignored, and each call
            // returns a new ContinuationLambda rather than Unit.
            return new ContinuationLambda(third, owner, continuationTarget, 1);
         }
         case 2: {
            Function1 handler = (Function1) target;
            Throwable error = (Throwable) first;
            CoroutineContext context = (CoroutineContext) third;
            // The cause goes to the captured handler and Unit is returned; the second argument and
            // the context are unused.
            handler.invoke(error);
            return unit;
         }
         case 3: {
            CoreTextFieldSemanticsModifierNode field = (CoreTextFieldSemanticsModifierNode) target;
            // The arguments are unboxed straight away, so a null argument throws a
            // NullPointerException and a wrongly typed one throws a ClassCastException before the
            // call.
            int start = (Integer) first;
            int end = (Integer) second;
            boolean alreadyNormalized = (Boolean) third;
            // The legacy text field's SetSelection semantics action (CoreTextFieldSemanticsModifierNode's own).
            return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode", null, "applySemantics$lambda$5", field, start, end, alreadyNormalized);
         }
         case 5: {
            Function1 callback = (Function1) target;
            PointerInputChange change = (PointerInputChange) first;
            PointerInputChange previous = (PointerInputChange) second;
            Offset offset = (Offset) third;
            // Only the second change is read. Its position, wrapped by DrawUtils.offset, is what
            // the callback receives; the first change and the third argument are ignored.
            long position = DrawUtils.position(previous);
            callback.invoke(DrawUtils.offset(position));
            return unit;
         }
         case 6: {
            FoodEntryDraft draft = (FoodEntryDraft) target;
            Object scope = first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // Emits a row that fills the width and centres its children vertically. It holds a
               // weighted column of text followed by an edit icon, and the two endNode calls at
               // the end close the column first and then the row.
               Modifier rowModifier = c13.T(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 14.0F, 0.0F, 2);
               Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
               // Each layout node follows the same order. First the key hash, the composition
               // locals and the materialized modifier are read. Then a reusable node is started,
               // created when inserting or reused otherwise, and its measure policy, locals, key
               // hash and modifier are applied before any child is emitted.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
               ComposeUiNode.Companion.getClass();
               Function0 factory = UiNodeSetters.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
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
               // With weight 1, the column is measured after the unweighted icon and gets the
               // width that remains; fill true makes it take all of that width.
               androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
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
               Updaters.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, initializer);
               Updaters.set(setMaterializedModifier, composer, columnModifier);
               String name = draft.getName();
               ProvidableCompositionLocal typographyKey = vw4.a;
               TextStyle titleStyle = ((tw4) composer.consume(typographyKey)).h;
               TextUi.text(name, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                     131006);
               // Whole servings print without a decimal: 2.0 becomes 2 and 1.5 stays 1.5. So 2.0
               // servings with three ingredients gives 2 serving(s), then the weight, then 3
               // ingredient(s).
               String summary = (draft.getServings() % 1.0 == 0.0 ? String.valueOf((int) draft.getServings())
                     : String.valueOf(draft.getServings())) + " serving(s) \u00b7 " + draft.getTotalWeightG()
                     + " g \u00b7 " + draft.getIngredients().size() + " ingredient(s)";
               TextStyle bodyStyle = ((tw4) composer.consume(typographyKey)).k;
               ProvidableCompositionLocal colorsKey = ra0.a;
               TextUi.text(summary, null, ((pa0) composer.consume(colorsKey)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                     131066);
               // Calories and macros are appended exactly as the getters return them; nothing is
               // rounded here.
               String macros = draft.getTotalCalories() + " kcal \u00b7 P " + draft.getTotalProtein()
                     + "g \u00b7 C " + draft.getTotalCarbs() + "g \u00b7 F " + draft.getTotalFats() + "g";
               TextStyle captionStyle = ((tw4) composer.consume(typographyKey)).l;
               TextUi.text(macros, null, ((pa0) composer.consume(colorsKey)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0,
                     131066);
               // The two branches use replace groups with different keys, so switching between a
               // non-empty and an empty ingredient list swaps the whole group; the empty branch
               // emits nothing.
               if (!draft.getIngredients().isEmpty()) {
                  composer.startReplaceGroup(1916600453);
                  List<IngredientDraft> ingredients = draft.getIngredients();
                  // The labeler that turns each ingredient into text is remembered, so once it is
                  // created the same LabelLambda is reused across recompositions; the Empty marker
                  // means nothing was stored yet.
                  Object labeler = composer.rememberedValue();
                  if (labeler == empty) {
                     labeler = new LabelLambda(22);
                     composer.updateRememberedValue(labeler);
                  }
                  String ingredientList = CollectionUtils.joinToString(ingredients, ", ", null, null, (Function1) labeler, 30);
                  TextStyle detailStyle = ((tw4) composer.consume(typographyKey)).l;
                  TextUi.text(ingredientList, null, ((pa0) composer.consume(colorsKey)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, detailStyle, composer,
                        0, 0, 131066);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1916859520);
                  composer.endReplaceGroup();
               }
               composer.endNode();
               // The icon is emitted after the column has closed, so it is a direct child of the
               // row and sits after the column.
               IconUi.icon(EditKt.getEdit(Icons.Filled.INSTANCE), "Edit food", null, 0L, composer, 48, 12);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            MutexImpl source = (MutexImpl) target;
            Throwable error = (Throwable) first;
            Unit ignored = (Unit) second;
            CoroutineContext context = (CoroutineContext) third;
            ((java.util.concurrent.atomic.AtomicReferenceFieldUpdater) PrivateMembersKt.privateStaticField(MutexImpl.class, "owner$volatile$FU")).set(source, null);
            source.unlock(null);
            return unit;
         }
         case 8: {
            FieldValueMap values = (FieldValueMap) target;
            Object scope = first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new qj(12.0F, true, null), Alignment.Companion.getStart(), composer, 6);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               ComposeUiNode.Companion.getClass();
               Function0 factory = UiNodeSetters.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
               Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
               Integer boxedHash = keyHash;
               Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, boxedHash);
               Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
               Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
               composer.startReplaceGroup(421742652);
               // Emits one row per FieldSpec in SettingsFields.fields, in list order. A key with
               // no value in the map shows as an empty string, and the sensitive flag passes
               // straight to fieldRow.
               for (FieldSpec field : (List<FieldSpec>) SettingsFields.fields) {
                  String label = field.label;
                  String value = (String) values.get(field.key);
                  if (value == null) {
                     value = "";
                  }
                  boolean sensitive = field.sensitive;
                  // The change handler is rebuilt when this field differs from the one last seen
                  // at this slot, or when nothing was remembered yet. Each handler captures the
                  // value map together with its own field.
                  boolean fieldChanged = composer.changed(field);
                  Object onChange = composer.rememberedValue();
                  if (fieldChanged || onChange == empty) {
                     onChange = new FieldUpdateLambda(18, values, field);
                     composer.updateRememberedValue(onChange);
                  }
                  SettingsFields.fieldRow(label, value, sensitive, null, (Function1) onChange, composer, 0, 8);
               }
               composer.endReplaceGroup();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 9: {
            SemaphoreAndMutexImpl handle = (SemaphoreAndMutexImpl) target;
            Throwable error = (Throwable) first;
            Unit ignored = (Unit) second;
            CoroutineContext context = (CoroutineContext) third;
            // Returns one permit to the captured semaphore or mutex; the other arguments are
            // ignored.
            handle.release();
            return unit;
         }
         case 10: {
            BackupState state = (BackupState) target;
            Object scope = first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
               // pendingCount is read twice. When it is positive, the label is built by
               // CanvasUtils.concat around that count; zero or a negative count gives the plain
               // label.
               TextUi.text(state.pendingCount() > 0 ? CanvasUtils.concat("Skip backup & update (", state.pendingCount(), ")") : "Skip backup & update", null,
                     0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            LoggingState state = (LoggingState) target;
            Object scope = first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // The two states use distinct replace-group keys, so the icon, spacer and text of
               // the logging branch are never matched against the slots of the start branch.
               if (state.isLogging) {
                  composer.startReplaceGroup(-1763535116);
                  IconUi.icon(StopKt.getStop(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                  Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(modifier, 8.0F));
                  TextUi.text("Stop logging & export", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1763330268);
                  TextUi.text("Start logging", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 262142);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Reached by variant 4 and any other value without its own case; the third argument is
         // passed through unchanged.
         default: {
            TextFieldSelectionManager context = (TextFieldSelectionManager) target;
            Modifier base = (Modifier) first;
            Composer composer = (Composer) second;
            // Foundation's text field magnifier (textFieldMagnifier's composed body).
            return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", null, "textFieldMagnifier$lambda$0", context, base, composer, third);
         }
      }
   }
}
