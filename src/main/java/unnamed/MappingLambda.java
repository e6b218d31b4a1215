/*
 * Bundles many small, unrelated one-argument functions into one class and picks the behaviour by
 * caseId on each call. The cases range from notifying snapshot write observers under a lock,
 * through setting accessibility semantics and restoring lazy list or grid scroll state from a
 * two-element list, to formatting key/value text, reading fields of data objects and running
 * database statements on a connection. Several cases only cast their argument and return Unit, so
 * their only effect is a ClassCastException when the argument has the wrong type.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import com.telritec.fitbuddy.data.database.MealFoodDao_Impl;
import com.telritec.fitbuddy.data.database.MealPreset;
import com.telritec.fitbuddy.data.database.MealPresetDao_Impl;
import com.telritec.fitbuddy.data.model.IngredientDraft;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;

public final class MappingLambda implements Function1 {
    public final int caseId;

    public MappingLambda(int i, LambdaSource source) {
        // Ignores both arguments and always selects case 10.
        this.caseId = 10;
    }

    public MappingLambda(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0:
                // Observers run while LOCK is held, so a slow observer delays every other thread
                // that takes the same lock.
                synchronized (SnapshotRegistry.LOCK) {
                    List list = SnapshotRegistry.writeObservers;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) list.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 1: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(receiver, "UPI QR code for supporting FitBuddy development");
                ResultUtils.setRole(receiver, 5);
                return Unit.INSTANCE;
            }
            case 2: {
                EventPayload payload = (EventPayload) obj;
                return Unit.INSTANCE;
            }
            case 3: {
                EventPayload payload1 = (EventPayload) obj;
                return Unit.INSTANCE;
            }
            case 4:
                List list2 = (List) obj;
                // Element 0 is the first visible item index and element 1 its scroll offset, the
                // order a LazyListState is rebuilt from; a shorter list throws
                // IndexOutOfBoundsException.
                return new LazyListState(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            // Cases 5 to 7 unbox the Integer and discard it, so their argument only matters when
            // it is null, which throws NullPointerException.
            case 5: {
                ((Integer) obj).intValue();
                return DefaultValueHolder.DEFAULT;
            }
            case 6: {
                ((Integer) obj).intValue();
                return -1;
            }
            case 7: {
                ((Integer) obj).intValue();
                return null;
            }
            case 8: {
                EventPayload payload2 = (EventPayload) obj;
                return Unit.INSTANCE;
            }
            case 9:
                List list3 = (List) obj;
                // Uses the same two-element layout as case 4, rebuilt as a grid state.
                return new LazyGridState(((Number) list3.get(0)).intValue(), ((Number) list3.get(1)).intValue());
            case 10: {
                LayoutEvent layoutEvent = (LayoutEvent) obj;
                return Unit.INSTANCE;
            }
            case 11: {
                TextEvent textEvent = (TextEvent) obj;
                return Unit.INSTANCE;
            }
            case 12:
                List list4 = (List) obj;
                return Unit.INSTANCE;
            case 13:
                FocusEvent focusEvent = (FocusEvent) obj;
                return Unit.INSTANCE;
            case 14:
                KeyValueNode node = (KeyValueNode) obj;
                // The getClass() call only throws NullPointerException on a null argument, here
                // and in the other cases that use it.
                node.getClass();
                TreeNode parent = node.parent;
                // Returns the parent only when it is itself a KeyValueNode, so a root or another
                // node type gives null.
                KeyValueNode value = parent instanceof KeyValueNode ? (KeyValueNode) parent : null;
                return value;
            case 15:
                KeyValueNode keyValueNode = (KeyValueNode) obj;
                keyValueNode.getClass();
                // Key "a" with value 1 yields "a=1"; a null value prints as "null".
                return keyValueNode.key + "=" + keyValueNode.value;
            case 16:
                LabeledItem labeledItem = (LabeledItem) obj;
                labeledItem.getClass();
                return labeledItem.label;
            case 17: {
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            }
            case 18:
                IngredientDraft ingredientDraft = (IngredientDraft) obj;
                ingredientDraft.getClass();
                return ingredientDraft.getName();
            case 19:
                SQLiteConnection connection = (SQLiteConnection) obj;
                return MealFoodDao_Impl.runOnConnection(connection);
            case 20:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                return MealPresetDao_Impl.clearAllPresetsStatement(connection2);
            case 21:
                MealPreset it = (MealPreset) obj;
                it.getClass();
                return it.getId();
            case 22:
                IngredientDraft ingredientDraft2 = (IngredientDraft) obj;
                ingredientDraft2.getClass();
                return ingredientDraft2.getName();
            case 23:
                SheetValue it2 = (SheetValue) obj;
                // Returns true for every SheetValue.
                return Boolean.TRUE;
            case 24:
                Accessibility.applyDefaultSemantics((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            case 25: {
                SemanticsPropertyReceiver condense = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.dialog(condense);
                return Unit.INSTANCE;
            }
            case 26:
                String it3 = (String) obj;
                it3.getClass();
                // Kotlin's trim drops leading and trailing whitespace characters.
                return StringsKt.trim((CharSequence) it3).toString();
            case 27:
                String string = (String) obj;
                string.getClass();
                // "a=b" gives true; "abc" and the empty string give false.
                return string.length() > 0 && StringsKt.contains(string, '=', false);
            case 28:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Builds the same key=value text as case 15, from a map entry.
                return entry.getKey() + "=" + entry.getValue();
            default:
                HalfOpenRange condensedVersion = (HalfOpenRange) obj;
                // Starts the text with "[", the start value and ", ", then hands the end value and
                // ')' to appendClosing.
                return StringBuilderHelper.appendClosing(new StringBuilder("[").append(condensedVersion.start).append(", "), condensedVersion.end, ')');
        }
    }
}
