/*
 * Packs up to three captured values, a change-flag int and a case number into one Function2 callback, so
 * one class stands in for eighteen composable calls (the water row's restart moved to WaterActionRowRestart, 18 and 19 to RestartLambda). A constructor fills the fields in the order
 * its target call expects. Later, v reads index to pick the call, casts the captured values to
 * that call's parameter types and forwards its first argument as the Composer composer. Every branch
 * returns Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.ui.Alignment;
import androidx.glance.GlanceModifier;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import android.content.Context;
import android.view.View;

import com.telritec.fitbuddy.data.database.SavedFood;
import com.telritec.fitbuddy.data.database.WaterDrinkKind;
import com.telritec.fitbuddy.data.database.WaterLog;
import com.telritec.fitbuddy.data.model.GifSuggestion;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; index selects which composable is invoked.
public final class ContentLambda implements Function2 {
    public final int index;
    /**
     * The captured values are held as Object and cast only inside v, so a value of the wrong type
     * shows up as a ClassCastException when its branch runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Most branches pass changed | 1 through nh1.Z. Cases 5, 7, 12, 14 and 16 instead
     * pass changed as its own argument and give nh1.Z a constant.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                AnalyticsScreensKt.WeeklyTabs((jx4) first, (Function0) second, (Function0) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                AndroidSelectionHandles_androidKt.HandlePopup((OffsetProvider) first, (Alignment) second, (Function2) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                ((Integer) obj2).intValue();
                PrivateMembersKt.callDeclared("androidx.compose.foundation.text.CoreTextFieldKt", null, "CoreTextFieldRootBox", (Modifier) first, (TextFieldSelectionManager) second, (ComposableLambda) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 3:
                ((Integer) obj2).intValue();
                ym6.j((ji6) first, (MutableState) second, (ComposableLambda) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 4:
                ((Integer) obj2).intValue();
                ((ComposableLambda) first).invoke(second, third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
                return unit;
            case 5:
                ((Integer) obj2).intValue();
                ContextMenuUiKt.ContextMenuColumnBuilder((Modifier) first, (ContextMenuColors) second, (Function1) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), changed);
                return unit;
            case 6:
                ((Integer) obj2).intValue();
                ContextMenuUiKt.ContextMenuColumn((ContextMenuColors) first, (Modifier) second, (kotlin.jvm.functions.Function3) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                return unit;
            case 7:
                ((Integer) obj2).intValue();
                // Here changed sits second, matching the constructor that takes it right after
                // first.
                PrivateMembersKt.callDeclared("androidx.compose.material3.DatePickerKt", null, "DisplayModeToggleButton-iUJLfQg", (Modifier) first, changed, (Function1) second, (DatePickerColors) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 8:
                ((Integer) obj2).intValue();
                // This branch and cases 9 and 11 pass third before second, which is why one
                // constructor takes its Function0 in the third slot and stores it as second.
                PrivateMembersKt.callDeclared("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt", null, "OpenContextMenu", (TextContextMenuSession) first, (TextContextMenuDataProvider) third, (Function0) second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 9:
                ((Integer) obj2).intValue();
                SavedFoodUiKt.SavedFoodItem((SavedFood) first, (Function1) third, (Function0) second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 10:
                ((Integer) obj2).intValue();
                GifSuggestionUiKt.GifSuggestionItem((GifSuggestion) first, (Function0) second, (Function0) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 11:
                ((Integer) obj2).intValue();
                PrivateMembersKt.callDeclared("androidx.compose.material3.ExposedDropdownMenu_androidKt", null, "SoftKeyboardListener", (View) first, (Density) third, (Function0) second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 12:
                ((Integer) obj2).intValue();
                // The captured second and third values are passed on uncast, as plain Object.
                PrivateMembersKt.callDeclared("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt", null, "SkippableItem-JVlU9Rs", (LazyLayoutItemProvider) first, this.second, changed, this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 13:
                ((Integer) obj2).intValue();
                ((SaveableStateHolder) first).SaveableStateProvider(second, (Function2) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 14:
                ((Integer) obj2).intValue();
                MeasurementDecision.Content((Context) first, (ky6) second, (GlanceModifier) third, changed, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            case 15:
                ((Integer) obj2).intValue();
                ((SaveableStateHolder) first).SaveableStateProvider(second, (Function2) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 16:
                ((Integer) obj2).intValue();
                SettingsComposablesKt.SettingsInfoRow((String) first, (String) second, (ComposableLambda) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385), changed);
                return unit;
            default:
                ((Integer) obj2).intValue();
                PrivateMembersKt.callDeclared("androidx.compose.foundation.text.TextLinkScope", first, "StyleAnnotation", (Object[]) second, (Function1) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }

    /**
     * Fixes index at 14 for the MeasurementDecision.Content branch; flags is accepted but not
     * stored.
     */
    public ContentLambda(Context context, ky6 second, GlanceModifier third, int changed, int flags) {
        this.index = 14;
        this.first = context;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes index at 3 for the ym6.j branch.
     */
    public ContentLambda(ji6 first, MutableState second, ComposableLambda third, int changed) {
        this.index = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes index at 7, with parameters in the same order as the h81.f call; flags is discarded.
     */
    public ContentLambda(Modifier first, int changed, Function1 second, DatePickerColors third, int flags) {
        this.index = 7;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.third = third;
    }

    /**
     * Generic form for branches that pass changed between second and third, such as 12; flags is
     * discarded.
     */
    public ContentLambda(Object first, Object second, int changed, Object third, int flags, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    public ContentLambda(Object first, Object second, Object third, int changed, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Stores its second parameter in third and its Function0 parameter in second, matching the argument
     * order used by cases 8, 9 and 11.
     */
    public ContentLambda(Object first, Object third, Function0 second, int changed, int index) {
        this.index = index;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Here flags comes before changed and is discarded, and the rd2 value is stored as third.
     */
    public ContentLambda(Object first, Object second, rd2 third, int flags, int changed, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
}
