/*
 * Builds one of several Compose content bodies, chosen by the variant field, each time h is called
 * with a receiver, a composer and an integer of changed flags. The constructors store up to three
 * values. h casts them back to the types its branch expects, so callers must pass objects of
 * matching types or the cast throws ClassCastException. Most branches first ask composer.shouldExecute whether
 * to run and call composer.skipToGroupEnd() when it declines. They then emit layout nodes through the same
 * sequence of h0, node creation or q0, and u26 setters, and close each node later with
 * composer.endNode(). Every branch returns Unit.INSTANCE.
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

/**
 * Composable content bodies shared by several screens; {@code variant} selects which body runs
 * and {@code first}, {@code second} and {@code third} hold the values it captured.
 */
public final class ExerciseListContent implements Function3 {
   /**
    * Picks the switch branch in h. Any value outside 0 through 6 (3 is DeferredExerciseListContent's)
    * falls through to the default exercise-row branch.
    */
   public final int variant;
   /**
    * The runtime types of these three fields depend on variant. For the default branch, first is an
    * icon key, second is the edit callback and third is the ExerciseDraft.
    */
   public final Object first;
   public final Object second;
   public final Object third;


   /**
    * General constructor. The objects passed must match the casts made by the chosen branch of h,
    * or that branch throws when it runs.
    */
   public ExerciseListContent(Object first, Object second, Object third, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Only variant 0 reads the receiver. Variant 1 ignores all three arguments. Every other branch
    * uses only the composer and the changed flags.
    */
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      int variant = this.variant;
      // Values shared by all branches. modifier is the base every branch decorates. emptyMarker is
      // compared with composer.rememberedValue() results to decide when a callback must be built and stored.
      // unit is the single return value.
      Modifier.Companion modifier = Modifier.Companion;
      Object emptyMarker = ComposeMarkers.Empty;
      Unit unit = Unit.INSTANCE;
      switch(variant) {
      case 0: {
         List labels = (List) this.first;
         CornerBasedShape baseShape = (CornerBasedShape) this.second;
         MutableIntState selectionState = (MutableIntState) this.third;
         SingleChoiceSegmentedButtonRowScope scope = (SingleChoiceSegmentedButtonRowScope) receiver;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // If neither the 2 nor the 4 bit of changed is set, one of them is filled in from
         // composer.changed(scope): 4 when it returns true, 2 otherwise. For example, changed 0 with g
         // true becomes 4.
         if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
         }

         // The second argument is false only when changed & 0x13 equals 18, meaning bits 16 and 2
         // are set and bit 1 is clear. For example, changed 18 gives false and changed 19 gives
         // true.
         if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Iterator iterator = labels.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               Object item = iterator.next();
               int nextIndex = index + 1;
               // index goes negative only if the count wraps past Integer.MAX_VALUE. In that case
               // to0.J() runs and throw null raises a NullPointerException.
               if (index < 0) {
                  ListUtils.throwIndexOverflow();
                  throw null;
               }

               String label = (String) item;
               // A label is selected when selectionState.getIntValue() equals its position. For example, if
               // h() returns 1, only the second label is selected.
               boolean selected = selectionState.getIntValue() == index;
               // The stored oa callback is reused across recompositions. A new one is built and
               // stored with n0 only when composer.changed(index) reports a change or the slot still
               // holds emptyMarker.
               boolean indexChanged = composer.changed(index);
               Object onClick = composer.rememberedValue();
               if (indexChanged || onClick == emptyMarker) {
                  onClick = new SegmentSelection(index, selectionState, 0);
                  composer.updateRememberedValue(onClick);
               }

               SegmentedButtonDefaults segmentDefaults = SegmentedButtonDefaults.INSTANCE;
               // The segment shape comes from rj5.c, using this label's position, labels.size()
               // and baseShape. changed & 0xe passes only the 2, 4 and 8 bits on to qc1.y.
               SegmentedButtonKt.SegmentedButton(scope, selected, (Function0) onClick, segmentDefaults.itemShape(index, labels.size(), baseShape, composer, 0, 0), null, false, null, null, null, null, null,
                     (Function2) ComposeSupport.composableLambda(1573335617, new FieldLabel(label, 0), composer), composer, changed & 0xe, 0, 1016);
               index = nextIndex;
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         BufferedChannel owner = (BufferedChannel) this.second;
         SelectInstance holder = (SelectInstance) this.third;
         // kotlinx's BufferedChannel receive-cancellation handler: the call runs only when first is
         // not the channel's private NO_RECEIVE_RESULT sentinel. It passes the channel's
         // onUndeliveredElement and the select's context together with first.
         if (this.first != PrivateMembersKt.privateStaticField(BufferedChannelKt.class, "NO_RECEIVE_RESULT")) {
            OnUndeliveredElementKt.callUndeliveredElement(owner.onUndeliveredElement, this.first, holder.getContext());
         }

         return unit;
      }
      // Case 3, the log hub's sheet body, is moved whole into DeferredExerciseListContent.
      case 2: {
         List firstItems = (List) this.first;
         List secondItems = (List) this.second;
         List thirdItems = (List) this.third;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // As in the other branches, the second argument is false only when changed & 0x11 equals
         // 16. That holds for changed 16 or 20, but not for 17.
         if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            int groupKey;
            int titleRes;
            // The title depends only on whether all three lists are empty. Three empty lists give
            // exercise_picker_all_exercises. A single item in any list gives
            // exercise_picker_browse_all. Each choice has its own group key.
            if (firstItems.isEmpty() && secondItems.isEmpty() && thirdItems.isEmpty()) {
               groupKey = 1237312823;
               titleRes = R.string.exercise_picker_all_exercises;
            } else {
               groupKey = 1237443674;
               titleRes = R.string.exercise_picker_browse_all;
            }

            // The chosen groupKey and titleRes both go to u23.j, and its result is handed to
            // qc1.x.
            ExerciseListParts.catalogTitle(StringResources.stringInGroup(composer, groupKey, titleRes, composer, false), composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 5: {
         Iterable options = (List) this.first;
         Function1 onSelect = (Function1) this.second;
         MutableState menuState = (MutableState) this.third;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Each option is read as a pair: yk4.X is the key and yk4.Y is the label. One gg.a
            // entry is emitted per option, in list order.
            for (Pair option : (Iterable<Pair>) options) {
               String key = (String) option.getFirst();
               String label = (String) option.getSecond();
               ComposableLambda text = ComposeSupport.composableLambda(1163674228, new SettingsText(label, 13), composer);
               // The callback is rebuilt when onSelect or the key changes, or when the slot holds
               // emptyMarker. Both g calls always run because | does not short-circuit. The ae4
               // instance captures onSelect, key and menuState.
               boolean invalid = composer.changed(onSelect) | composer.changed(key);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == emptyMarker) {
                  onClick = new MenuOptionPick(onSelect, key, menuState, 2);
                  composer.updateRememberedValue(onClick);
               }

               AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 6: {
         // Works like variant 5, except that first must be an ArrayList. It passes 14 and 3 to lw4
         // and ae4 instead of 13 and 2, and uses a different group key in ss.V.
         ArrayList options = (ArrayList) this.first;
         Function1 onSelect = (Function1) this.second;
         MutableState menuState = (MutableState) this.third;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            for (Pair option : (ArrayList<Pair>) options) {
               String key = (String) option.getFirst();
               String label = (String) option.getSecond();
               ComposableLambda text = ComposeSupport.composableLambda(-1545935605, new SettingsText(label, 14), composer);
               boolean invalid = composer.changed(onSelect) | composer.changed(key);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == emptyMarker) {
                  onClick = new MenuOptionPick(onSelect, key, menuState, 3);
                  composer.updateRememberedValue(onClick);
               }

               AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         // Reached for any variant outside 0 through 6. It lays out a row: the icon for iconKey at
         // size 48, a 12 spacer, a weighted text column, and finally mf1.c with onEdit.
         String iconKey = (String) this.first;
         Function0 onEdit = (Function0) this.second;
         ExerciseDraft exercise = (ExerciseDraft) this.third;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier rowModifier = c13.R(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 14.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            // Opens the row node with the same create-or-q0 step used in every branch. The
            // matching composer.endNode() is the last call of the branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Function2 setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, locals);
            Integer keyHash = compositeKey;
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHash);
            Function1 reuseKey = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile(composer, reuseKey);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            ImageKt.image(iconKey, false, androidx.compose.foundation.layout.b.n(modifier, 48.0F), composer, 432);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, 12.0F));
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
            String name = exercise.getName();
            ProvidableCompositionLocal typographyLocal = vw4.a;
            TextStyle nameStyle = ((tw4) composer.consume(typographyLocal)).j;
            TextUi.text(name, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 1572864, 0,
                  131006);
            // summary starts as the workout_cardio string. For cardio exercises that string is
            // replaced only when StringsKt.isBlank(joined) is false.
            String summary = StringResources.stringResource(R.string.workout_cardio, composer);
            UnitSystem unitSystem = (UnitSystem) composer.consume(LocalUnitSystem.local);
            // Cardio rows list duration and distance, each only when it is non-null, joined with "
            // · ". For example, 25 minutes and no distance give "25 min".
            if (exercise.isCardio()) {
               List parts = CollectionsKt.createListBuilder();
               Number durationMinutes = exercise.getDurationMinutes();
               if (durationMinutes != null) {
                  parts.add(durationMinutes.intValue() + " min");
               }

               Number distanceKm = exercise.getDistanceKm();
               if (distanceKm != null) {
                  parts.add(ExerciseComposablesKt.formatDistance(distanceKm.doubleValue()) + " km");
               }

               String joined = CollectionUtils.joinToString(CollectionsKt.build(parts), " \u00b7 ", null, null, null, 62);
               if (!StringsKt.isBlank(joined)) {
                  summary = joined;
               }
            } else {
               // For non-cardio exercises the weight suffix is empty when weightKg is null.
               // Otherwise it is " @ " followed by h36.z applied to the p16.o formatting of the
               // weight for the current unitSystem.
               Number weightKg = exercise.getWeightKg();
               String weightSuffix = "";
               if (weightKg != null) {
                  weightSuffix = " @ ".concat(StringsKt.replace(UnitFormatter.formatWeight(weightKg.doubleValue(), unitSystem), " ", "", false));
               }

               if (exercise.isTimedHold()) {
                  // Timed holds without a set duration show 30 seconds.
                  Integer durationSeconds = exercise.getDurationSeconds();
                  int seconds = durationSeconds != null ? durationSeconds.intValue() : 30;
                  // For example, 3 sets with a null duration read "3 sets × 30s", followed by any
                  // weight suffix.
                  summary = exercise.getSets() + " sets \u00d7 " + seconds + "s" + weightSuffix;
               } else {
                  // For example, 4 sets of 8 reps with no weight read "4 sets × 8 reps".
                  summary = exercise.getSets() + " sets \u00d7 " + exercise.getReps() + " reps" + weightSuffix;
               }
            }

            TextStyle summaryStyle = ((tw4) composer.consume(typographyLocal)).l;
            ProvidableCompositionLocal colorsLocal = ra0.a;
            // The summary uses the s color from the color scheme. The tap-to-edit hint below uses
            // the a color.
            TextUi.text(summary, null, ((pa0) composer.consume(colorsLocal)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer,
                  0, 0, 131066);
            String tapToEdit = StringResources.stringResource(R.string.workout_tap_to_edit, composer);
            TextStyle hintStyle = ((tw4) composer.consume(typographyLocal)).o;
            TextUi.text(tapToEdit, null, ((pa0) composer.consume(colorsLocal)).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer,
                  0, 0, 131066);
            // Closes the text column, so mf1.c becomes the row's last child. The q(true) after it
            // closes the row.
            composer.endNode();
            // mf1.c receives onEdit along with content built by ss.V from a p27 that captures the
            // exercise.
            Buttons.iconButton(1572864, 62, onEdit, ComposeSupport.composableLambda(5902061, new ExerciseEditIcon(exercise, 0), composer), composer, null, null, null, false);
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
