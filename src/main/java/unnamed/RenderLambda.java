/*
 * Runs one of thirty bodies, chosen by kind, behind a single Function2, mostly Compose content and
 * restart lambdas that draw screens, buttons, tabs and menus. The constructors store two objects
 * in owner and payload, and each case casts them to the types it needs, so the kind and the
 * argument order given at construction must match that case. In most cases invoke treats first as
 * the Composer and second as the Integer change flags; those cases either emit UI or pass through
 * to another composable with a fixed flag value. Cases 14, 16–18 and 24 read first and second as
 * other kinds of values, and cases 16 to 18 return a result other than Unit.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ReusableRememberObserverHolder;
import androidx.compose.runtime.SlotWriter;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.telritec.fitbuddy.FitBuddyApp;
import com.telritec.fitbuddy.MainActivity;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.model.FoodEntryDraft;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * Shared two-argument lambda; {@link #kind} selects which body runs.
 */
public final class RenderLambda implements Function2 {
    /**
     * Owner class name that cases 8 and 9 pass to PrivateMembersKt.callDeclared with the method
     * name "DefaultTextContextMenuDropdown". Keeping it in one constant means both call sites
     * always name the same owner.
     */
    private static final String DROPDOWN_OWNER = "androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt";

    /**
     * Set once by a constructor and read only by the switch in invoke. Values 0 to 28 pick a
     * matching case, and any other value, negatives included, runs the default body, which casts
     * owner to TargetPlanResponse and payload to String.
     */
    public final int kind;
    /**
     * Read as target inside invoke; its type depends on kind, for example a Function0 click
     * handler for 0, 21 and 27, or a PagerState for 1. A wrong type only fails with
     * ClassCastException when invoke casts it, not when the object is built.
     */
    public final Object owner;
    /**
     * Read as data inside invoke; like owner, its expected type is fixed by kind, and a mismatch
     * fails at the cast in invoke.
     */
    public final Object payload;

    /**
     * The first int is ignored and the second becomes kind, so new RenderLambda(0, 3, summary,
     * colors) runs case 3 with summary as owner and colors as payload.
     */
    public RenderLambda(int i, int i2, Object o1, Object o2) {
        this.kind = i2;
        this.owner = o1;
        this.payload = o2;
    }

    /**
     * Argument order is reversed from the other constructors: o1 becomes payload and the Function0
     * becomes owner. The first int is ignored.
     */
    public RenderLambda(Object o1, Function0 o2, int i, int i2) {
        this.kind = i2;
        this.payload = o1;
        this.owner = o2;
    }

    /**
     * Here kind is the first argument and the two objects keep their order: o1 is owner, o2 is
     * payload.
     */
    public RenderLambda(int i, Object o1, Object o2) {
        this.kind = i;
        this.owner = o1;
        this.payload = o2;
    }

    /**
     * Fixes kind at 27 and stores the measurement as payload and onAdd as owner, matching the
     * casts in case 27. The measurement may be null; case 27 then shows placeholder text instead
     * of the latest reading.
     */
    public RenderLambda(BodyMeasurement measurement, Function0 onAdd) {
        this.kind = 27;
        this.payload = measurement;
        this.owner = onAdd;
    }

    /**
     * Casts first and second per case, and in most cases returns Unit. Cases 16 to 18 instead
     * return whatever the forwarded call yields.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Base Modifier that cases 3, 13, 27 and 28 build on; it is read once here so each case
        // can chain onto it.
        Modifier.Companion modifier = Modifier.Companion;
        // Compared with composer.rememberedValue(); when they are equal, or when a change check is
        // true, the case builds a new object and stores it with updateRememberedValue. Otherwise
        // it reuses the stored one.
        Object emptySlot = ComposeMarkers.Empty;
        Unit unit = Unit.INSTANCE;
        Object data = payload;
        Object target = owner;
        // Each case ends in a return, so no case falls through into the next.
        switch (kind) {
            case 0:
                {
                    Function0 onClick = (Function0) target;
                    ei3 state = (ei3) data;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The body runs when the low two bits of changed are anything other than 2, or
                    // when shouldExecute otherwise allows it; when it returns false,
                    // skipToGroupEnd keeps the previous output. Every case that reads second as
                    // flags uses this same guard.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // onClick goes to the button unchanged, and the label content is a
                        // composable lambda wrapping state in an e6.
                        Buttons.textButton(onClick, null, false, null, null, null, ComposeSupport.composableLambda(1919497400, new e6(0, state), composer),
                                composer, 100663296, 254);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    PagerState pager = (PagerState) target;
                    CoroutineScope scope = (CoroutineScope) data;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The tabs are the elements of w6.a, taken in iteration order, with their
                        // position counted by hand in index.
                        Iterator iterator = w6.a.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only if the loop wraps past Integer.MAX_VALUE
                            // elements. The loop then ends through ListUtils.throwIndexOverflow
                            // rather than drawing a tab with a negative position.
                            if (index < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            oq tab = (oq) next;
                            // A tab is selected only when the pager's current page equals its
                            // position, so with current page 2 only the third tab is selected.
                            boolean selected = pager.getCurrentPage() == index;
                            // The non-short-circuit | makes all three changed calls run on every
                            // pass. Each call reads and writes its own slot, so skipping one after
                            // an earlier true would shift the slots read by every later call.
                            boolean invalid = composer.changedInstance(scope) | composer.changed(pager) | composer.changed(index);
                            Object onClick = composer.rememberedValue();
                            // Each loop iteration gets its own remembered slot, in order. The q5
                            // handler for a position is rebuilt when scope, pager or that position
                            // changes, and on the first pass.
                            if (invalid || onClick == emptySlot) {
                                onClick = new q5(index, scope, pager);
                                composer.updateRememberedValue(onClick);
                            }
                            // Each Tab gets its selection flag, its remembered click handler and a
                            // label lambda wrapping the tab element in a b6.
                            Tabs.Tab(selected, (Function0) onClick, null, false, ComposeSupport.composableLambda(2055826716, new b6(0, tab), composer),
                                    0L, 0L, composer, 24576);
                            // The position advances after the tab is emitted, so the first element
                            // gets 0.
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ContextMenuScope content = (ContextMenuScope) target;
                    ContextMenuColors value = (ContextMenuColors) data;
                    Composer composer = (Composer) first;
                    // second is ignored here; the content is redrawn with a fixed flag value
                    // through updateChangedFlags(1). Cases 4 to 7, 9 to 12, 15, 23 and 25 have the
                    // same shape.
                    content.Content$foundation(value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    ow summary = (ow) target;
                    pa0 colors = (pa0) data;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // A null summary shows a hint line; any other value shows a row with its
                        // date and calories.
                        if (summary == null) {
                            // The two branches use different replace-group keys, so switching
                            // between null and non-null replaces the group's contents instead of
                            // reusing slots laid out for the other branch.
                            composer.startReplaceGroup(724462128);
                            Modifier padded = c13.S(modifier, 12.0F, 8.0F);
                            TextStyle style = ((tw4) composer.consume(vw4.a)).n;
                            TextUi.text("Swipe the calendar and tap a square for details", padded, colors.s, 0L, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(724804461);
                            Modifier padded = c13.S(modifier, 12.0F, 8.0F);
                            // Row layout written out by hand: children are spaced around and
                            // centered vertically, and the calls from startReusableNode to endNode
                            // must stay in this order and stay balanced.
                            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceAround(), Alignment.Companion.getCenterVertically(), composer, 54);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                            Function0 factory = UiNodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            // createNode runs only while the composer is inserting, the first time
                            // this group is composed. On later passes useNode picks up the
                            // existing node, and the setters below update it.
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
                            Integer hash = hashCode;
                            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, hash);
                            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                            // The date text is whatever zz0.k returns for summary.a, drawn in the
                            // same color as the hint in the null branch.
                            String dateText = zz0.k(summary.a);
                            ProvidableCompositionLocal typography = vw4.a;
                            TextStyle dateStyle = ((tw4) composer.consume(typography)).n;
                            TextUi.text(dateText, null, colors.s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, dateStyle,
                                    composer, 0, 0, 131066);
                            // For example, if summary.b is 1850, the second text reads "1850 kcal"
                            // in semibold.
                            String caloriesText = summary.b + " kcal";
                            TextStyle caloriesStyle = ((tw4) composer.consume(typography)).m;
                            TextUi.text(caloriesText, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0,
                                    caloriesStyle, composer, 1572864, 0, 131006);
                            // endNode closes the row before endReplaceGroup closes the branch
                            // group; reversing them would leave the node and group nesting
                            // unbalanced.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    hh2 value = (hh2) data;
                    Function0 onClick = (Function0) target;
                    Composer composer = (Composer) first;
                    // Forwards value and onClick to fn0.i; the incoming flags are replaced by the
                    // fixed value from updateChangedFlags(1).
                    fn0.i(value, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    DefaultBasicAlertDialogOverride content = (DefaultBasicAlertDialogOverride) target;
                    BasicAlertDialogOverrideScope value = (BasicAlertDialogOverrideScope) data;
                    Composer composer = (Composer) first;
                    // Cases 5 to 7 pass their scope to the matching material3 default override,
                    // dialog, navigation bar and top app bar in turn, each with a fixed flag
                    // value.
                    content.BasicAlertDialog(value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    DefaultNavigationBarOverride content = (DefaultNavigationBarOverride) target;
                    NavigationBarOverrideScope value = (NavigationBarOverrideScope) data;
                    Composer composer = (Composer) first;
                    content.NavigationBar(value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    DefaultSingleRowTopAppBarOverride content = (DefaultSingleRowTopAppBarOverride) target;
                    SingleRowTopAppBarOverrideScope value = (SingleRowTopAppBarOverrideScope) data;
                    Composer composer = (Composer) first;
                    content.SingleRowTopAppBar(value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    TextContextMenuDataProvider menuSource = (TextContextMenuDataProvider) target;
                    TextContextMenuSession menuState = (TextContextMenuSession) data;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean invalid = composer.changed(menuSource);
                        Object derived = composer.rememberedValue();
                        // The value built by vb4.b is cached and rebuilt only when menuSource
                        // changes. getValue is still read on every pass, so DefaultTextContextMenuDropdown gets the current
                        // data.
                        if (invalid || derived == emptySlot) {
                            // The reference calls menuSource's data() method. derivedStateOf
                            // reruns it when snapshot state that it reads changes, and getValue
                            // below returns the latest result.
                            derived = SnapshotStateKt.derivedStateOf(new BoundFunctionReference(0, menuSource, TextContextMenuDataProvider.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    1));
                            composer.updateRememberedValue(derived);
                        }
                        // The session and the current menu data are passed to the dropdown with
                        // flags 0.
                        PrivateMembersKt.callDeclared(DROPDOWN_OWNER, null, "DefaultTextContextMenuDropdown", menuState, (TextContextMenuData) ((State) derived).getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    TextContextMenuSession menuState = (TextContextMenuSession) target;
                    TextContextMenuData menuData = (TextContextMenuData) data;
                    Composer composer = (Composer) first;
                    // Same dropdown call as case 8, but the data comes in already resolved as
                    // payload, and the flags are the fixed updateChangedFlags(1) value.
                    PrivateMembersKt.callDeclared(DROPDOWN_OWNER, null, "DefaultTextContextMenuDropdown", menuState, menuData, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                {
                    nv0 content = (nv0) target;
                    cg2 value = (cg2) data;
                    Composer composer = (Composer) first;
                    // Cases 10, 11 and 15 each call d on a different owner type with the cg2
                    // value, using updateChangedFlags(9) where the similar cases use 1.
                    content.d(value, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return unit;
                }
            case 11:
                {
                    ov0 content = (ov0) target;
                    cg2 value = (cg2) data;
                    Composer composer = (Composer) first;
                    content.d(value, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return unit;
                }
            case 12:
                {
                    Context context = (Context) data;
                    Function0 onDismiss = (Function0) target;
                    Composer composer = (Composer) first;
                    // Passes the Context and the dismiss callback to ew0.h with fixed flags; the
                    // incoming int is not read.
                    ew0.h(context, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                {
                    ImageVector icon = (ImageVector) target;
                    String text = (String) data;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Starts a horizontal row that holds a 24-unit icon followed by the text.
                        Modifier padded = c13.R(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 16.0F);
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new qj(12.0F, true, null), Alignment.Companion.getCenterVertically(), composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 factory = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                        Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
                        Integer hash = hashCode;
                        Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, hash);
                        Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                        Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                        IconUi.icon(icon, null, androidx.compose.foundation.layout.b.l(modifier, 24.0F), 0L, composer, 432, 8);
                        // LayoutWeightElement(1.0F, true) gives the text all the width the row has
                        // left after the icon and spacing, so long text wraps instead of pushing
                        // the icon out.
                        TextUi.text(text, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((tw4) composer.consume(vw4.a)).k, composer, 0, 0, 131068);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Here first is a slot index and second is the value stored in that slot, not
                    // a Composer and flags. Every path returns Unit, including values that match
                    // none of the tested types.
                    RememberManager applier = (RememberManager) target;
                    SlotWriter slots = (SlotWriter) data;
                    int slotIndex = (Integer) first;
                    // ComposeNodeLifecycleCallback nodes go to deactivating on applier. ReusableRememberObserverHolder values are ignored, as is any type not
                    // tested here. RememberObserverHolder and RecomposeScopeImpl values are first removed at slotIndex through removeData,
                    // and then handed to applier.forgetting or have release called on them.
                    if (second instanceof ComposeNodeLifecycleCallback) {
                        ComposeNodeLifecycleCallback node = (ComposeNodeLifecycleCallback) second;
                        applier.deactivating(node);
                    } else if (!(second instanceof ReusableRememberObserverHolder)) {
                        if (second instanceof RememberObserverHolder) {
                            PrivateMembersKt.callDeclared("androidx.compose.runtime.ComposerImplKt", null, "removeData", slots, slotIndex, second);
                            applier.forgetting((RememberObserverHolder) second);
                        } else if (second instanceof RecomposeScopeImpl) {
                            PrivateMembersKt.callDeclared("androidx.compose.runtime.ComposerImplKt", null, "removeData", slots, slotIndex, second);
                            ((RecomposeScopeImpl) second).release();
                        }
                    }
                    return unit;
                }
            case 15:
                {
                    gy1 content = (gy1) target;
                    cg2 value = (cg2) data;
                    Composer composer = (Composer) first;
                    content.d(value, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return unit;
                }
            // Cases 16 to 18 forward owner, payload, first and second unchanged, and hand the
            // callee's result straight back instead of Unit.
            case 16:
                {
                    // foundation LazyVerticalGrid's column slots: rememberColumnWidthSums' lambda over the GridCells,
                    // the horizontal Arrangement, the Density and the Constraints (its LazyGridSlots).
                    return PrivateMembersKt.callDeclared("androidx.compose.foundation.lazy.grid.LazyGridDslKt", null,
                            "rememberColumnWidthSums$lambda$0$0", target, data, first, second);
                }
            case 17:
                {
                    // foundation LazyLayoutItemContentFactory.CachedItemContent's content lambda (the factory, the cached
                    // item): re-resolves the item's index by key, composes it, and clears its content on dispose.
                    return PrivateMembersKt.callDeclared("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory$CachedItemContent",
                            null, "createContentLambda$lambda$0", target, data, first, second);
                }
            case 18:
                {
                    // foundation LazyLayout's SubcomposeLayout measure lambda (the item content factory, the
                    // LazyLayoutMeasurePolicy; the SubcomposeMeasureScope and Constraints): returns its MeasureResult.
                    return PrivateMembersKt.callDeclared("androidx.compose.foundation.lazy.layout.LazyLayoutKt", null,
                            "LazyLayout$lambda$1$3$0", target, data, first, second);
                }
            case 19:
                {
                    ComposableLambda content = (ComposableLambda) target;
                    pc2 value = (pc2) data;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Runs the wrapped composable lambda with the pc2 value and flags 0, only
                        // when the guard allows it.
                        content.invoke(value, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    FitBuddyApp app = (FitBuddyApp) target;
                    MainActivity activity = (MainActivity) data;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Collects app.c().b as state only while the lifecycle from
                        // LocalLifecycleOwner is at least STARTED. Until the first value arrives,
                        // the state holds the ej built here with its default fields.
                        State uiState = FlowExtKt.collectAsStateWithLifecycle(app.c().b,
                                new ej(null, null, null, null, null, null, null, null, null, null, null, null, null,
                                false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, false, null, null, false, null, false, null, 0L, false, false, 0, 0, 0, false,
                                false, false, false, false, false, false, false, null, null, -1, Integer.MAX_VALUE),
                                ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle(), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                        // Reading field E of the current state on each pass makes this lambda
                        // recompose when the flow emits. The content lambda gets app, activity and
                        // the state object itself, so it can read later values.
                        aq4.a(false, ((ej) uiState.getValue()).E,
                                ComposeSupport.composableLambda(1196863955, new t2(app, activity, uiState, 10), composer), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Function0 onClick = (Function0) target;
                    le value = (le) data;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The r2 handler is rebuilt when onClick or the le instance changes, and
                        // kept otherwise; the button label is the fixed ix1.H content.
                        boolean invalid = composer.changed(onClick) | composer.changedInstance(value);
                        Object handler = composer.rememberedValue();
                        if (invalid || handler == emptySlot) {
                            handler = new r2(26, onClick, value);
                            composer.updateRememberedValue(handler);
                        }
                        Buttons.textButton((Function0) handler, null, false, null, null, null, ix1.H, composer, 100663296, 254);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    rm2 state = (rm2) target;
                    State value = (State) data;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Only the state instance is checked, so the bj2 handler is rebuilt when
                        // state changes or on the first pass. A different value object alone keeps
                        // the stored handler.
                        boolean invalid = composer.changedInstance(state);
                        Object handler = composer.rememberedValue();
                        if (invalid || handler == emptySlot) {
                            handler = new bj2(state, value, 3);
                            composer.updateRememberedValue(handler);
                        }
                        // Icon button whose click runs the remembered handler and whose content is
                        // ix1.k.
                        Buttons.iconButton((Function0) handler, null, false, null, ix1.k, composer, 196608, 30);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    FoodEntryDraft draft = (FoodEntryDraft) data;
                    Function0 onDismiss = (Function0) target;
                    Composer composer = (Composer) first;
                    // Passes the draft and the dismiss callback to yb1.b with fixed flags.
                    yb1.b(draft, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 24:
                {
                    Ref.FloatRef accumulator = (Ref.FloatRef) target;
                    Object scrollable = data;
                    float value = (Float) first;
                    // element holds the total consumed so far, so delta is the part of value not yet
                    // applied. For example, with element at 10 and value 25, delta is 15, and if 12 is
                    // consumed, element becomes 22.
                    float delta = value - accumulator.element;
                    // scrollBy returns the amount actually consumed, which can be less than delta
                    // at a scroll bound. Adding only that amount means the next call retries the
                    // rest.
                    float consumed = ((ScrollScope) PrivateMembersKt.privateField(scrollable, "L$0")).scrollBy(delta);
                    accumulator.element += consumed;
                    return unit;
                }
            case 25:
                {
                    pu2 content = (pu2) target;
                    od2 value = (od2) data;
                    Composer composer = (Composer) first;
                    // Passes the pu2 and od2 values to re1.b with fixed flags.
                    re1.b(content, value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 26:
                {
                    le value = (le) target;
                    State state = (State) data;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The q23 handler is rebuilt only when the le instance changes; the State
                        // passed with it is captured at build time but not checked here.
                        boolean invalid = composer.changedInstance(value);
                        Object handler = composer.rememberedValue();
                        if (invalid || handler == emptySlot) {
                            handler = new q23(1, value, state);
                            composer.updateRememberedValue(handler);
                        }
                        Buttons.textButton((Function0) handler, null, false, null, null, null, o3.w, composer, 100663296, 254);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    BodyMeasurement measurement = (BodyMeasurement) data;
                    Function0 onAdd = (Function0) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // With no measurement the card shows only the prompt text. In both
                        // branches the outlined add button is drawn after the group.
                        if (measurement == null) {
                            composer.startReplaceGroup(929885837);
                            TextStyle style = ((tw4) composer.consume(vw4.a)).k;
                            TextUi.text("No readings yet. Add your weight (and optional smart-scale metrics) to start tracking.",
                                    null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    style, composer, 6, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(930155506);
                            // The title is "Latest reading · " followed by the measurement's date
                            // string.
                            String title = CanvasUtils.concat("Latest reading \u00b7 ", measurement.getDateString());
                            TextStyle style = ((tw4) composer.consume(vw4.a)).n;
                            TextUi.text(title, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                    0, style, composer, 0, 0, 131066);
                            // The 4-unit spacers put mh3.k's details between the title above and
                            // the add button below.
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 4.0F));
                            mh3.k(measurement, composer, BodyMeasurement.$stable);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 4.0F));
                            composer.endReplaceGroup();
                        }
                        // Drawn outside both replace groups, so the add button appears whether or
                        // not a measurement exists, and clicking it always calls onAdd.
                        Buttons.outlinedButton(onAdd, androidx.compose.foundation.layout.b.e(modifier, 1.0F), false, null, null, null,
                                o3.o, composer, 100663344, 252);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    List list = (List) target;
                    Function1 onSelect = (Function1) data;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier sized = androidx.compose.foundation.layout.b.h(
                                androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0.0F, 280.0F, 1);
                        // The bf2 content lambda is rebuilt when the list instance or onSelect
                        // changes. Passing a new list object with the same elements still rebuilds
                        // it.
                        boolean invalid = composer.changedInstance(list) | composer.changed(onSelect);
                        Object content = composer.rememberedValue();
                        if (invalid || content == emptySlot) {
                            content = new bf2(17, list, onSelect);
                            composer.updateRememberedValue(content);
                        }
                        // The LazyColumn takes its items from the remembered bf2 lambda, with a
                        // full-width modifier chain and defaults for the other parameters.
                        LazyDslKt.LazyColumn(sized, null, null, false, null, null, null, false, null, (Function1) content, composer, 6, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Runs for any kind outside 0 to 28 and draws a target plan summary from the
                    // response and an explanation string.
                    TargetPlanResponse response = (TargetPlanResponse) target;
                    String explanation = (String) data;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // For example, a daily target of 2100 gives "2100 kcal/day", drawn bold in
                        // the color scheme's a color.
                        String caloriesText = response.getDailyTargetCalories() + " kcal/day";
                        ProvidableCompositionLocal typography = vw4.a;
                        TextStyle caloriesStyle = ((tw4) composer.consume(typography)).f;
                        FontWeight bold = FontWeight.Companion.getBold();
                        ProvidableCompositionLocal colorScheme = ra0.a;
                        TextUi.text(caloriesText, null, ((pa0) composer.consume(colorScheme)).a, 0L, bold, 0L, null, null, 0L, 0,
                                false, 0, 0, caloriesStyle, composer, 1572864, 0, 131002);
                        TextStyle explanationStyle = ((tw4) composer.consume(typography)).k;
                        TextUi.text(explanation, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0,
                                explanationStyle, composer, 1572864, 0, 131006);
                        int targetProteinG = response.getTargetProteinG();
                        int targetCarbsG = response.getTargetCarbsG();
                        int targetFatsG = response.getTargetFatsG();
                        // The three gram targets are placed in order, protein, carbs and fats,
                        // between the literal fragments shown here.
                        TextUi.text(CanvasUtils.appendAll(CanvasUtils.builderOf("Protein ", targetProteinG, " g  \u00b7  Carbs ", targetCarbsG,
                                " g  \u00b7  Fats "), targetFatsG, " g"), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, ((tw4) composer.consume(typography)).l, composer, 0, 0, 131070);
                        // The note is shown only when the response reports the targets as
                        // unchanged.
                        if (!response.getTargetsChanged()) {
                            composer.startReplaceGroup(634985954);
                            TextStyle noteStyle = ((tw4) composer.consume(typography)).l;
                            TextUi.text("Your saved nutrition targets remain unchanged.", null,
                                    ((pa0) composer.consume(colorScheme)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    noteStyle, composer, 6, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group keeps the group structure the same shape in both
                            // branches, so a later change of getTargetsChanged swaps one group for
                            // the other rather than shifting slots.
                            composer.startReplaceGroup(635264365);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
