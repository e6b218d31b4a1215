/*
 * Emits one piece of Compose content per instance, chosen by the index fixed at construction.
 * invoke switches on that index: indices 0 to 28 each have their own branch, and any other value
 * falls to the default branch. Cases 3, 26 and 27 expect a LazyItemScope and emit styled text,
 * with case 3 emitting it inside its own row node. Every other branch expects a RowScope and emits
 * a short label, some with a leading icon and spacer. Each branch takes a Composer and an Integer
 * of change flags, then either emits its content or skips its group.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.filled.QrCodeScannerKt;
import androidx.compose.material.icons.filled.BookmarkAddKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BookmarkKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;

public final class ScreenContentFunction implements Function3 {
    /**
     * Read only in invoke, and final, so a given instance always renders the same branch. Indices
     * 0 to 28 have their own cases; negative values and anything above 28 reach default.
     */
    public final int index;

    /**
     * No range check is made here, so an index outside 0 to 28 is accepted and renders the default
     * bookmark label.
     */
    public ScreenContentFunction(int index) {
        this.index = index;
    }

    /**
     * The arguments arrive as Object and are cast in each branch. The first becomes a RowScope, or
     * a LazyItemScope for 3, 26 and 27; the second becomes a Composer; the third is unboxed from
     * an Integer. A scope of the other type throws ClassCastException, and a null third argument
     * throws NullPointerException on unboxing. The caller must therefore pass the scope type that
     * matches this instance's index.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The index is copied once, and each case works only on its own freshly cast locals, so no
        // state carries over between invocations.
        int i = this.index;
        // Every branch returns this same Unit.INSTANCE object, whichever path the composer check takes.
        Unit unit = Unit.INSTANCE;
        // Despite its name, this is the base Modifier.Companion, not an alignment. Case 3 builds
        // its row modifier on it, and cases 4, 7, 28 and default build their spacer modifiers on
        // it.
        Modifier.Companion alignment = Modifier.Companion;
        // Never reassigned, so in every branch the first argument to shouldExecute reduces to
        // (changed & 17) != 16.
        boolean areEqual = false;
        // Any index not matched by a case, negative ones included, lands on default rather than
        // failing.
        switch (i) {
            case 0:
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // Bit 0 of this value goes to shouldExecute as its second argument, and bits 0 and
                // 4 together, mask 17, are compared against 16.
                int intValue = ((Integer) changedArg).intValue();
                // getClass() is called only so that a null scope fails early with
                // NullPointerException. No branch uses its scope for anything else.
                scope.getClass();
                // Worked flags: changed = 16 gives 16 & 17 = 16, so the call receives false and 0.
                // Changed = 17 gives 17, so it receives true and 1. Changed = 0 gives 0, so it
                // receives true and 0. The label is emitted only when shouldExecute returns true.
                if (composer.shouldExecute((intValue & 17) != 16 ? true : areEqual, intValue & 1)) {
                    // Only the label and the composer are supplied; the other parameters are null,
                    // zero or false, and 6, 0, 262142 are passed as given. Seven other cases (6,
                    // 9, 11, 16, 19, 21, 25) emit this same Cancel label through their own
                    // branches, so editing one changes only that index.
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Taken when shouldExecute returns false. The composer skips to the end of
                    // this group without emitting the label again, keeping what was composed
                    // before.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope scope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                scope2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16 ? true : areEqual, intValue2 & 1)) {
                    // Same call shape as case 0 with a different string. Every RowScope branch
                    // that emits a single text uses this exact argument list and differs only in
                    // its label.
                    TextUi.text("Log food", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope scope3 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                scope3.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16 ? true : areEqual, intValue3 & 1)) {
                    // No other case uses this string, so a change here affects index 2 only.
                    TextUi.text("Ask for portion", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // This is one of three branches that take an LazyItemScope scope. It is the only one that calls
            // e0 and p(true) around its two texts, and the values passed to MathUtils are all
            // computed before e0.
            case 3:
                LazyItemScope contentScope = (LazyItemScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                contentScope.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16 ? true : areEqual, intValue4 & 1)) {
                    // The row's modifier is built from the base Modifier.Companion with 1.0f. It
                    // must exist before materializeModifier runs, which happens before the node is
                    // opened.
                    Modifier fillWidth = androidx.compose.foundation.layout.b.e(alignment, 1.0f);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Children of the row are placed from the start of the arrangement and
                    // centered vertically, with 48 passed as given. Both the title and the hint
                    // emitted below are measured by this policy.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer4, 48);
                    // This is read from composer4.getCompositeKeyHashCode() before l(), Y and e0 run, so it holds T as it
                    // stood at that point.
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    // The local map and the materialized modifier are read while the composer is
                    // still at the parent level, before startReusableNode. They reach the node
                    // only through the Updaters.set calls that follow.
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer4, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    // Despite its name, this is the node constructor handed to createNode, and it
                    // is used only when the composer is inserting.
                    Function0 compositionLocalDefault = UiNodeSetters.CONSTRUCTOR;
                    // Opens the row's node. It must stay paired with the endNode after the two
                    // texts, and everything emitted in between becomes a child of this row.
                    composer4.startReusableNode();
                    // getInserting() is true when this group is composed for the first time, so a
                    // new node is created. On later recompositions the existing node is reused
                    // through useNode().
                    if (composer4.getInserting()) {
                        composer4.createNode(compositionLocalDefault);
                    } else {
                        composer4.useNode();
                    }
                    // The measure policy, local map, key hash and modifier are each passed to
                    // their own UiNodeSetters entry. Updaters.reconcile with ASSERT_ACTIVE runs
                    // between the hash and the modifier, and that order is kept as written.
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer4, measurePolicy);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer4, localMap);
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer4, Integer.valueOf(hashCode));
                    Updaters.reconcile(composer4, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer4, materialized);
                    // The same themeKey2 local is consumed twice, once to take field h as the
                    // title's TextStyle and once to take field o as the hint's.
                    ProvidableCompositionLocal themeKey2 = vw4.a;
                    TextStyle textLayout = ((tw4) composer4.consume(themeKey2)).h;
                    FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                    // Only the title gets LayoutWeightElement(1.0f, true) and the FontWeight.Companion.getSemiBold() weight. The hint below
                    // gets neither and takes AppDimens.s as its third argument instead.
                    TextUi.text("Ingredients", new LayoutWeightElement(1.0f, true), 0L, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, textLayout, composer4, 1572870, 0, 131004);
                    TextStyle textLayout2 = ((tw4) composer4.consume(themeKey2)).o;
                    // LayoutWeightElement(1.0f, true) lets the title take the row's remaining
                    // width, so this unweighted hint keeps its own width and sits after it.
                    TextUi.text("adjust weight or edit macros", null, ((pa0) composer4.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textLayout2, composer4, 6, 0, 131066);
                    // Closes the node opened by startReusableNode. Without it, the composer would
                    // stay inside the row after this branch returns.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                RowScope scope4 = (RowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                scope4.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16 ? true : areEqual, intValue5 & 1)) {
                    // Icon, spacer and text are emitted in this order along the calling row. The
                    // add icon comes from AppUtils.getAddIcon(), the only icon here not taken from
                    // Icons.Filled. The spacer uses 8.0f here and in case 7, while case 28 and
                    // default use 4.0f.
                    IconUi.icon(AppUtils.getAddIcon(), null, null, 0L, composer5, 48, 12);
                    Spacers.spacer(composer5, androidx.compose.foundation.layout.b.p(alignment, 8.0f));
                    TextUi.text("Add ingredient", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope scope5 = (RowScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                scope5.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16 ? true : areEqual, intValue6 & 1)) {
                    // A plain Add label with no icon. It is separate from case 4's Add ingredient,
                    // which carries the add icon and a spacer.
                    TextUi.text("Add", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope scope6 = (RowScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                scope6.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16 ? true : areEqual, intValue7 & 1)) {
                    // Emits the same output as case 0 through its own branch, so editing either
                    // one leaves the other unchanged.
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope scope7 = (RowScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                scope7.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16 ? true : areEqual, intValue8 & 1)) {
                    // Uses the BookmarkAdd icon from Icons.Filled with an 8.0f spacer. The default
                    // branch uses the plain Bookmark icon with a 4.0f spacer.
                    IconUi.icon(BookmarkAddKt.getBookmarkAdd(Icons.Filled.INSTANCE), null, null, 0L, composer8, 48, 12);
                    Spacers.spacer(composer8, androidx.compose.foundation.layout.b.p(alignment, 8.0f));
                    TextUi.text("Save as preset", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                RowScope scope8 = (RowScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                scope8.getClass();
                if (composer9.shouldExecute((intValue9 & 17) != 16 ? true : areEqual, intValue9 & 1)) {
                    // The Unlock label is also emitted by case 10, through an identical branch.
                    TextUi.text("Unlock", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope scope9 = (RowScope) scopeArg;
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                scope9.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16 ? true : areEqual, intValue10 & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope scope10 = (RowScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                scope10.getClass();
                if (composer11.shouldExecute((intValue11 & 17) != 16 ? true : areEqual, intValue11 & 1)) {
                    // Same output as case 8.
                    TextUi.text("Unlock", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope scope11 = (RowScope) scopeArg;
                Composer composer12 = (Composer) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                scope11.getClass();
                if (composer12.shouldExecute((intValue12 & 17) != 16 ? true : areEqual, intValue12 & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope scope12 = (RowScope) scopeArg;
                Composer composer13 = (Composer) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                scope12.getClass();
                if (composer13.shouldExecute((intValue13 & 17) != 16 ? true : areEqual, intValue13 & 1)) {
                    TextUi.text("Install & add", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope scope13 = (RowScope) scopeArg;
                Composer composer14 = (Composer) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                scope13.getClass();
                if (composer14.shouldExecute((intValue14 & 17) != 16 ? true : areEqual, intValue14 & 1)) {
                    TextUi.text("Keep scanning", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope scope14 = (RowScope) scopeArg;
                Composer composer15 = (Composer) composerArg;
                int intValue15 = ((Integer) changedArg).intValue();
                scope14.getClass();
                if (composer15.shouldExecute((intValue15 & 17) != 16 ? true : areEqual, intValue15 & 1)) {
                    TextUi.text("OK", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                RowScope scope15 = (RowScope) scopeArg;
                Composer composer16 = (Composer) composerArg;
                int intValue16 = ((Integer) changedArg).intValue();
                scope15.getClass();
                if (composer16.shouldExecute((intValue16 & 17) != 16 ? true : areEqual, intValue16 & 1)) {
                    TextUi.text("Analyze", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                RowScope scope16 = (RowScope) scopeArg;
                Composer composer17 = (Composer) composerArg;
                int intValue17 = ((Integer) changedArg).intValue();
                scope16.getClass();
                if (composer17.shouldExecute((intValue17 & 17) != 16 ? true : areEqual, intValue17 & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                RowScope scope17 = (RowScope) scopeArg;
                Composer composer18 = (Composer) composerArg;
                int intValue18 = ((Integer) changedArg).intValue();
                scope17.getClass();
                if (composer18.shouldExecute((intValue18 & 17) != 16 ? true : areEqual, intValue18 & 1)) {
                    TextUi.text("Replace", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope scope18 = (RowScope) scopeArg;
                Composer composer19 = (Composer) composerArg;
                int intValue19 = ((Integer) changedArg).intValue();
                scope18.getClass();
                if (composer19.shouldExecute((intValue19 & 17) != 16 ? true : areEqual, intValue19 & 1)) {
                    TextUi.text("Send", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope scope19 = (RowScope) scopeArg;
                Composer composer20 = (Composer) composerArg;
                int intValue20 = ((Integer) changedArg).intValue();
                scope19.getClass();
                if (composer20.shouldExecute((intValue20 & 17) != 16 ? true : areEqual, intValue20 & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope scope20 = (RowScope) scopeArg;
                Composer composer21 = (Composer) composerArg;
                int intValue21 = ((Integer) changedArg).intValue();
                scope20.getClass();
                if (composer21.shouldExecute((intValue21 & 17) != 16 ? true : areEqual, intValue21 & 1)) {
                    // A plain Save label with no icon. Case 7's Save as preset is the branch that
                    // adds the BookmarkAdd icon.
                    TextUi.text("Save", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                RowScope scope21 = (RowScope) scopeArg;
                Composer composer22 = (Composer) composerArg;
                int intValue22 = ((Integer) changedArg).intValue();
                scope21.getClass();
                if (composer22.shouldExecute((intValue22 & 17) != 16 ? true : areEqual, intValue22 & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                RowScope scope22 = (RowScope) scopeArg;
                Composer composer23 = (Composer) composerArg;
                int intValue23 = ((Integer) changedArg).intValue();
                scope22.getClass();
                if (composer23.shouldExecute((intValue23 & 17) != 16 ? true : areEqual, intValue23 & 1)) {
                    TextUi.text("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                RowScope scope23 = (RowScope) scopeArg;
                Composer composer24 = (Composer) composerArg;
                int intValue24 = ((Integer) changedArg).intValue();
                scope23.getClass();
                if (composer24.shouldExecute((intValue24 & 17) != 16 ? true : areEqual, intValue24 & 1)) {
                    // Copy here and Share in case 24 are adjacent single-label branches with
                    // identical argument lists; only the string differs.
                    TextUi.text("Copy", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                RowScope scope24 = (RowScope) scopeArg;
                Composer composer25 = (Composer) composerArg;
                int intValue25 = ((Integer) changedArg).intValue();
                scope24.getClass();
                if (composer25.shouldExecute((intValue25 & 17) != 16 ? true : areEqual, intValue25 & 1)) {
                    TextUi.text("Share", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                RowScope scope25 = (RowScope) scopeArg;
                Composer composer26 = (Composer) composerArg;
                int intValue26 = ((Integer) changedArg).intValue();
                scope25.getClass();
                if (composer26.shouldExecute((intValue26 & 17) != 16 ? true : areEqual, intValue26 & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                LazyItemScope contentScope2 = (LazyItemScope) scopeArg;
                Composer composer27 = (Composer) composerArg;
                int intValue27 = ((Integer) changedArg).intValue();
                contentScope2.getClass();
                // Unlike case 3, no row node is opened here, so the two texts are emitted directly
                // into the caller's content.
                if (composer27.shouldExecute((intValue27 & 17) != 16 ? true : areEqual, intValue27 & 1)) {
                    ProvidableCompositionLocal themeKey22 = vw4.a;
                    TextStyle textLayout3 = ((tw4) composer27.consume(themeKey22)).h;
                    FontWeight titleWeight2 = FontWeight.Companion.getSemiBold();
                    // This uses the same h style and FontWeight.Companion.getSemiBold() weight as the case 3 title, but passes
                    // null instead of LayoutWeightElement and has no e0 and p(true) calls around it.
                    TextUi.text("Foods in this meal", null, 0L, 0L, titleWeight2, 0L, null, null, 0L, 0, false, 0, 0, textLayout3, composer27, 1572870, 0, 131006);
                    TextStyle textLayout4 = ((tw4) composer27.consume(themeKey22)).o;
                    TextUi.text("Each food has its own ingredients \u2014 like exercises in a workout.", null, ((pa0) composer27.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textLayout4, composer27, 6, 0, 131066);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                LazyItemScope contentScope3 = (LazyItemScope) scopeArg;
                Composer composer28 = (Composer) composerArg;
                int intValue28 = ((Integer) changedArg).intValue();
                contentScope3.getClass();
                if (composer28.shouldExecute((intValue28 & 17) != 16 ? true : areEqual, intValue28 & 1)) {
                    // A single text using style k and the same third argument as the hints. Unlike
                    // every other text here, it passes 0 rather than 6 as its first trailing
                    // integer.
                    TextStyle textLayout5 = ((tw4) composer28.consume(vw4.a)).k;
                    TextUi.text("Add saved foods (presets), scan packaged items, create a new food, or enter macros manually.", null, ((pa0) composer28.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textLayout5, composer28, 0, 0, 131066);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                RowScope scope26 = (RowScope) scopeArg;
                Composer composer29 = (Composer) composerArg;
                int intValue29 = ((Integer) changedArg).intValue();
                scope26.getClass();
                if (composer29.shouldExecute((intValue29 & 17) != 16 ? true : areEqual, intValue29 & 1)) {
                    // QrCodeScanner icon with a 4.0f spacer, matching the default branch's spacing
                    // rather than the 8.0f used by cases 4 and 7.
                    IconUi.icon(QrCodeScannerKt.getQrCodeScanner(Icons.Filled.INSTANCE), null, null, 0L, composer29, 48, 12);
                    Spacers.spacer(composer29, androidx.compose.foundation.layout.b.p(alignment, 4.0f));
                    TextUi.text("Scan", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Reached for indices above 28 and for negative ones. It casts like the RowScope
            // branches, so a LazyItemScope passed here throws ClassCastException.
            default:
                RowScope scope27 = (RowScope) scopeArg;
                Composer composer30 = (Composer) composerArg;
                int intValue30 = ((Integer) changedArg).intValue();
                scope27.getClass();
                if (composer30.shouldExecute((intValue30 & 17) != 16 ? true : areEqual, intValue30 & 1)) {
                    IconUi.icon(BookmarkKt.getBookmark(Icons.Filled.INSTANCE), null, null, 0L, composer30, 48, 12);
                    Spacers.spacer(composer30, androidx.compose.foundation.layout.b.p(alignment, 4.0f));
                    TextUi.text("Saved food", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
