/*
 * A Compose content lambda with three arguments whose output is fixed at construction by its
 * variant number. The capturing constructor sets variant -1, and invoke then hands the whole
 * object, with its captured states, to SettingsPage together with the padding it receives. The int
 * constructor leaves every capture null and serves the other variants. Variant 0 lays out a row
 * holding a spinner, a gap and a "Thinking…" label, variant 22 draws a lazily cached download icon
 * before its label, and the rest each emit one fixed button label. Every branch but -1 first asks
 * the composer whether it must run, and otherwise skips its group.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.activity.compose.ManagedActivityResultLauncher;
import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;

public final class SettingsContent implements Function3 {
    /**
     * Chooses the branch of invoke and, being final, never changes after construction. Only the
     * capturing constructor sets -1; an int constructor call with -1 would send an instance whose
     * captures are all null to SettingsPage.
     */
    public final int variant;
    /**
     * The settings page's captures (FoodLogScreenUtils' Scaffold content, variant -1): the view
     * model, its collected settings, profile (dashboard state), reminder settings, theme, account,
     * update banner and backup states, the backup file picker, the context, and the screen's
     * export password, about and password prompt states; null in the label variants.
     */
    public final HomeViewModel viewModel;
    public final State settings;
    public final ManagedActivityResultLauncher backupPicker;
    public final Context context;
    public final State profile;
    public final State reminderSettings;
    public final State themeMode;
    public final State accountState;
    public final State updateBanner;
    public final State backupState;
    /**
     * These five are MutableState so the page can both read and set the dialog and prompt flags;
     * the State fields above only expose a value to read.
     */
    public final MutableState exportPasswordOpen;
    public final MutableState aboutOpen;
    public final MutableState promptAction;
    public final MutableState promptError;
    public final MutableState passwordPromptOpen;

    /**
     * Builds a label variant: all fifteen captures are null, so it suits only the branches that
     * never read them, which is every branch except -1.
     */
    public SettingsContent(int i) {
        this(i, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** The settings page's content: its body is SettingsHostParts' SettingsPage. */
    public SettingsContent(HomeViewModel viewModel, State settings, ManagedActivityResultLauncher backupPicker, Context context,
            State profile, State reminderSettings, State themeMode, State accountState, State updateBanner, State backupState,
            MutableState exportPasswordOpen, MutableState aboutOpen, MutableState promptAction, MutableState promptError,
            MutableState passwordPromptOpen) {
        // Fixes the variant to -1 and passes every capture through unchanged, in the same order as
        // the fields.
        this(-1, viewModel, settings, backupPicker, context, profile, reminderSettings, themeMode, accountState, updateBanner,
                backupState, exportPasswordOpen, aboutOpen, promptAction, promptError, passwordPromptOpen);
    }

    /**
     * Shared by both public constructors, so the variant and all captures are assigned in one
     * place; nothing here checks the captures for null.
     */
    private SettingsContent(int i, HomeViewModel viewModel, State settings, ManagedActivityResultLauncher backupPicker, Context context,
            State profile, State reminderSettings, State themeMode, State accountState, State updateBanner, State backupState,
            MutableState exportPasswordOpen, MutableState aboutOpen, MutableState promptAction, MutableState promptError,
            MutableState passwordPromptOpen) {
        this.variant = i;
        this.viewModel = viewModel;
        this.settings = settings;
        this.backupPicker = backupPicker;
        this.context = context;
        this.profile = profile;
        this.reminderSettings = reminderSettings;
        this.themeMode = themeMode;
        this.accountState = accountState;
        this.updateBanner = updateBanner;
        this.backupState = backupState;
        this.exportPasswordOpen = exportPasswordOpen;
        this.aboutOpen = aboutOpen;
        this.promptAction = promptAction;
        this.promptError = promptError;
        this.passwordPromptOpen = passwordPromptOpen;
    }

    /**
     * The meaning of the first argument depends on the variant: a PaddingValues for -1 and a scope
     * for the others. The second is always the Composer and the third the boxed change flags. The
     * label branches unbox those flags, so a null third argument there throws
     * NullPointerException. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fetched once for all branches: unit is what every branch returns, and companion is the
        // base modifier that cases 0 and 22 build on.
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Always false. It serves only as the fallback in each shouldExecute condition, so "cond ?
        // true : z" equals the plain comparison, which is how case 22 writes it.
        boolean z = false;
        // Variant -1 is the settings page; variants 0 to 28 have their own cases. Other negative
        // values and anything from 29 upward land in default.
        switch (this.variant) {
            case -1:
                // Passing this lets the page read the captures through the fields; the change
                // flags stay boxed here instead of being unboxed as in the other branches.
                SettingsHostPartsKt.SettingsPage(this, (PaddingValues) obj, (Composer) obj2, (Integer) obj3);
                return unit;
            case 0:
                // Unlike the other branches, the first argument is kept as Object and never cast,
                // because nothing below uses it as a scope.
                Object rowScope = obj;
                int changed = (Integer) obj3;
                // getClass() serves only as a null check: a null first argument throws
                // NullPointerException before anything is composed.
                rowScope.getClass();
                Composer composerImpl = (Composer) obj2;
                // The mask 17 keeps bits 0 and 4 of the flags. For changed = 16 the result is 16,
                // so the first argument is false and the composer may skip. For 17 or 0 the result
                // is 17 or 0, so it is true and the body runs. Bit 0 alone is passed as the second
                // argument.
                if (composerImpl.shouldExecute((changed & 17) != 16 ? true : z, changed & 1)) {
                    Modifier m = c13.T(companion, 0.0f, 4, 1);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The row places its children from the start and centers them vertically. The
                    // measure policy is built before the node is opened so it can be set on the
                    // node below.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
                    // The 64-bit composite key is folded to an int by Long.hashCode, which XORs
                    // the high and low halves; for example 0x1_00000002 becomes 1 XOR 2 = 3.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    // Materialized before startNode, so the resolved modifier is ready to be set
                    // on the node after it is created or reused.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, m);
                    Function0 factory = UiNodeSetters.CONSTRUCTOR;
                    // Lays out the row node inline: creates or reuses it, then applies its properties.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Properties are applied in a fixed order: measure policy, composition locals
                    // and key hash, then the reconcile step, and the modifier last.
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composerImpl, measurePolicy);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composerImpl, locals);
                    // The int key hash is boxed to Integer here because the setter takes an object
                    // value.
                    Integer keyHashValue = keyHash;
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composerImpl, keyHashValue);
                    Updaters.reconcile(composerImpl, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composerImpl, materialized);
                    // Anything emitted between startNode and endNode becomes a child of this row:
                    // the progress indicator, a spacer and then the label, in that left-to-right
                    // order.
                    ProgressIndicators.circular(androidx.compose.foundation.layout.b.l(companion, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, composerImpl, 390, 58);
                    Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.p(companion, 8));
                    // The style is read from a composition local through consume, so it follows
                    // whatever value the enclosing tree provides; the color argument below is read
                    // the same way.
                    TextStyle bodyStyle = ((tw4) composerImpl.consume(vw4.a)).k;
                    // Unlike the plain label branches, this call passes a color and a style and
                    // uses 131066 as its last argument instead of 262142.
                    TextUi.text("Thinking…", null, ((pa0) composerImpl.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 6, 0, 131066);
                    // Closes the node opened by startNode. The two calls must stay paired, or the
                    // composer's node nesting is left unbalanced.
                    composerImpl.endNode();
                } else {
                    // Taken when shouldExecute reports that the previous output can stand: the
                    // rest of this group is skipped and nothing is emitted again.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                // The scope is cast to RowScope and only null-checked, never used for layout, so
                // any RowScope works; an argument of another type throws ClassCastException here.
                RowScope columnScope = (RowScope) obj;
                int changed2 = (Integer) obj3;
                columnScope.getClass();
                Composer composerImpl2 = (Composer) obj2;
                if (composerImpl2.shouldExecute((changed2 & 17) != 16 ? true : z, changed2 & 1)) {
                    // Branches 1 to 21, 23 to 28 and default share this shape and differ only in
                    // the literal. Each passes nulls and zeros for the optional arguments and
                    // 262142 as its last argument.
                    TextUi.text("Don't see your region? Request another", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 6, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope columnScope2 = (RowScope) obj;
                int changed3 = (Integer) obj3;
                columnScope2.getClass();
                Composer composerImpl3 = (Composer) obj2;
                if (composerImpl3.shouldExecute((changed3 & 17) != 16 ? true : z, changed3 & 1)) {
                    TextUi.text("Back", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl3, 6, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                RowScope columnScope3 = (RowScope) obj;
                int changed4 = (Integer) obj3;
                columnScope3.getClass();
                Composer composerImpl4 = (Composer) obj2;
                if (composerImpl4.shouldExecute((changed4 & 17) != 16 ? true : z, changed4 & 1)) {
                    TextUi.text("Next", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl4, 6, 0, 262142);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            // Variants 4, 5, 6, 17 and 26 all show "Cancel" but are separate cases, so changing
            // the text in one leaves the others as they are.
            case 4:
                RowScope columnScope4 = (RowScope) obj;
                int changed5 = (Integer) obj3;
                columnScope4.getClass();
                Composer composerImpl5 = (Composer) obj2;
                if (composerImpl5.shouldExecute((changed5 & 17) != 16 ? true : z, changed5 & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl5, 6, 0, 262142);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope columnScope5 = (RowScope) obj;
                int changed6 = (Integer) obj3;
                columnScope5.getClass();
                Composer composerImpl6 = (Composer) obj2;
                if (composerImpl6.shouldExecute((changed6 & 17) != 16 ? true : z, changed6 & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl6, 6, 0, 262142);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope columnScope6 = (RowScope) obj;
                int changed7 = (Integer) obj3;
                columnScope6.getClass();
                Composer composerImpl7 = (Composer) obj2;
                if (composerImpl7.shouldExecute((changed7 & 17) != 16 ? true : z, changed7 & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl7, 6, 0, 262142);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope columnScope7 = (RowScope) obj;
                int changed8 = (Integer) obj3;
                columnScope7.getClass();
                Composer composerImpl8 = (Composer) obj2;
                if (composerImpl8.shouldExecute((changed8 & 17) != 16 ? true : z, changed8 & 1)) {
                    TextUi.text("Save AI Settings", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl8, 6, 0, 262142);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                RowScope columnScope8 = (RowScope) obj;
                int changed9 = (Integer) obj3;
                columnScope8.getClass();
                Composer composerImpl9 = (Composer) obj2;
                if (composerImpl9.shouldExecute((changed9 & 17) != 16 ? true : z, changed9 & 1)) {
                    TextUi.text("Create new cloud chunk", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl9, 6, 0, 262142);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope columnScope9 = (RowScope) obj;
                int changed10 = (Integer) obj3;
                columnScope9.getClass();
                Composer composerImpl10 = (Composer) obj2;
                if (composerImpl10.shouldExecute((changed10 & 17) != 16 ? true : z, changed10 & 1)) {
                    TextUi.text("Save profile", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl10, 6, 0, 262142);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope columnScope10 = (RowScope) obj;
                int changed11 = (Integer) obj3;
                columnScope10.getClass();
                Composer composerImpl11 = (Composer) obj2;
                if (composerImpl11.shouldExecute((changed11 & 17) != 16 ? true : z, changed11 & 1)) {
                    TextUi.text("Clear model cooldowns", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl11, 6, 0, 262142);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope columnScope11 = (RowScope) obj;
                int changed12 = (Integer) obj3;
                columnScope11.getClass();
                Composer composerImpl12 = (Composer) obj2;
                if (composerImpl12.shouldExecute((changed12 & 17) != 16 ? true : z, changed12 & 1)) {
                    TextUi.text("Apply built-in model defaults", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl12, 6, 0, 262142);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            // Variants 12 to 15 label test actions. No click handling happens in this class; each
            // of these branches only emits its text.
            case 12:
                RowScope columnScope12 = (RowScope) obj;
                int changed13 = (Integer) obj3;
                columnScope12.getClass();
                Composer composerImpl13 = (Composer) obj2;
                if (composerImpl13.shouldExecute((changed13 & 17) != 16 ? true : z, changed13 & 1)) {
                    TextUi.text("Show test update prompt", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl13, 6, 0, 262142);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope columnScope13 = (RowScope) obj;
                int changed14 = (Integer) obj3;
                columnScope13.getClass();
                Composer composerImpl14 = (Composer) obj2;
                if (composerImpl14.shouldExecute((changed14 & 17) != 16 ? true : z, changed14 & 1)) {
                    TextUi.text("Restart onboarding flow", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl14, 6, 0, 262142);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope columnScope14 = (RowScope) obj;
                int changed15 = (Integer) obj3;
                columnScope14.getClass();
                Composer composerImpl15 = (Composer) obj2;
                if (composerImpl15.shouldExecute((changed15 & 17) != 16 ? true : z, changed15 & 1)) {
                    TextUi.text("Send test notification", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl15, 6, 0, 262142);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 15:
                RowScope columnScope15 = (RowScope) obj;
                int changed16 = (Integer) obj3;
                columnScope15.getClass();
                Composer composerImpl16 = (Composer) obj2;
                if (composerImpl16.shouldExecute((changed16 & 17) != 16 ? true : z, changed16 & 1)) {
                    TextUi.text("Force test crash", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl16, 6, 0, 262142);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            case 16:
                RowScope columnScope16 = (RowScope) obj;
                int changed17 = (Integer) obj3;
                columnScope16.getClass();
                Composer composerImpl17 = (Composer) obj2;
                if (composerImpl17.shouldExecute((changed17 & 17) != 16 ? true : z, changed17 & 1)) {
                    TextUi.text("Restore", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl17, 6, 0, 262142);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            case 17:
                RowScope columnScope17 = (RowScope) obj;
                int changed18 = (Integer) obj3;
                columnScope17.getClass();
                Composer composerImpl18 = (Composer) obj2;
                if (composerImpl18.shouldExecute((changed18 & 17) != 16 ? true : z, changed18 & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl18, 6, 0, 262142);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope columnScope18 = (RowScope) obj;
                int changed19 = (Integer) obj3;
                columnScope18.getClass();
                Composer composerImpl19 = (Composer) obj2;
                if (composerImpl19.shouldExecute((changed19 & 17) != 16 ? true : z, changed19 & 1)) {
                    TextUi.text("Change cloud backup password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl19, 6, 0, 262142);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope columnScope19 = (RowScope) obj;
                int changed20 = (Integer) obj3;
                columnScope19.getClass();
                Composer composerImpl20 = (Composer) obj2;
                if (composerImpl20.shouldExecute((changed20 & 17) != 16 ? true : z, changed20 & 1)) {
                    TextUi.text("Allow exact alarms", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl20, 6, 0, 262142);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope columnScope20 = (RowScope) obj;
                int changed21 = (Integer) obj3;
                columnScope20.getClass();
                Composer composerImpl21 = (Composer) obj2;
                if (composerImpl21.shouldExecute((changed21 & 17) != 16 ? true : z, changed21 & 1)) {
                    TextUi.text("View on GitHub", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl21, 6, 0, 262142);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unit;
            case 21:
                RowScope columnScope21 = (RowScope) obj;
                int changed22 = (Integer) obj3;
                columnScope21.getClass();
                Composer composerImpl22 = (Composer) obj2;
                if (composerImpl22.shouldExecute((changed22 & 17) != 16 ? true : z, changed22 & 1)) {
                    TextUi.text("Export backup & update", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl22, 6, 0, 262142);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unit;
            case 22:
                RowScope columnScope22 = (RowScope) obj;
                int changed23 = (Integer) obj3;
                columnScope22.getClass();
                Composer composerImpl23 = (Composer) obj2;
                // This branch writes the skip condition without the z fallback; the result matches
                // the other branches.
                if (composerImpl23.shouldExecute((changed23 & 17) != 16, changed23 & 1)) {
                    // The vector is built only while IconCache.fileDownload is null and is then
                    // stored there, so later compositions reuse the same ImageVector instead of
                    // rebuilding the path.
                    ImageVector imageVector = IconCache.fileDownload;
                    if (imageVector == null) {
                        // Built with four 24.0f dimensions; every coordinate in the path below
                        // stays between 3 and 20.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.FileDownload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = VectorKt.getDefaultFillType();
                        SolidColor solidColor = ColorValue.solid(ColorValue.BLACK);
                        PathBuilder pathBuilder = new PathBuilder();
                        // Traces an arrow: from (19,9) left 4 to (15,9), up to (15,3), left to
                        // (9,3), down 6 to (9,9), left to (5,9), then diagonally +7,+7 to the tip
                        // at (12,16) and +7,-7 back to (19,9) before closing.
                        pathBuilder.moveTo(19.0f, 9.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineTo(3.0f);
                        pathBuilder.horizontalLineTo(9.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.lineToRelative(7.0f, 7.0f);
                        pathBuilder.lineToRelative(7.0f, -7.0f);
                        pathBuilder.close();
                        // A second subpath draws a bar from (5,18) down to (5,20), right 14 to
                        // (19,20), up 2 to (19,18) and back to x = 5, which gives a 14 by 2
                        // rectangle below the arrow's tip at y = 16.
                        pathBuilder.moveTo(5.0f, 18.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.close();
                        // Both subpaths go into one path with the solid black fill, so the arrow
                        // and the bar are painted as a single shape.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                        imageVector = imageVectorBuilder.build();
                        IconCache.fileDownload = imageVector;
                    }
                    IconUi.icon(imageVector, null, null, 0L, composerImpl23, 48, 12);
                    // The spacer is emitted between the icon and the label, so it sits between
                    // them in emission order.
                    Spacers.spacer(composerImpl23, androidx.compose.foundation.layout.b.l(companion, 8));
                    TextUi.text("Import backup JSON", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl23, 6, 0, 262142);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unit;
            case 23:
                RowScope columnScope23 = (RowScope) obj;
                int changed24 = (Integer) obj3;
                columnScope23.getClass();
                Composer composerImpl24 = (Composer) obj2;
                if (composerImpl24.shouldExecute((changed24 & 17) != 16 ? true : z, changed24 & 1)) {
                    TextUi.text("Add", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl24, 6, 0, 262142);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unit;
            case 24:
                RowScope columnScope24 = (RowScope) obj;
                int changed25 = (Integer) obj3;
                columnScope24.getClass();
                Composer composerImpl25 = (Composer) obj2;
                if (composerImpl25.shouldExecute((changed25 & 17) != 16 ? true : z, changed25 & 1)) {
                    TextUi.text("Got it", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl25, 6, 0, 262142);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unit;
            case 25:
                RowScope columnScope25 = (RowScope) obj;
                int changed26 = (Integer) obj3;
                columnScope25.getClass();
                Composer composerImpl26 = (Composer) obj2;
                if (composerImpl26.shouldExecute((changed26 & 17) != 16 ? true : z, changed26 & 1)) {
                    TextUi.text("Copy ID & enable", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl26, 6, 0, 262142);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return unit;
            case 26:
                RowScope columnScope26 = (RowScope) obj;
                int changed27 = (Integer) obj3;
                columnScope26.getClass();
                Composer composerImpl27 = (Composer) obj2;
                if (composerImpl27.shouldExecute((changed27 & 17) != 16 ? true : z, changed27 & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl27, 6, 0, 262142);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unit;
            case 27:
                RowScope columnScope27 = (RowScope) obj;
                int changed28 = (Integer) obj3;
                columnScope27.getClass();
                Composer composerImpl28 = (Composer) obj2;
                if (composerImpl28.shouldExecute((changed28 & 17) != 16 ? true : z, changed28 & 1)) {
                    TextUi.text("Generate new Support ID", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl28, 6, 0, 262142);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unit;
            case 28:
                RowScope columnScope28 = (RowScope) obj;
                int changed29 = (Integer) obj3;
                columnScope28.getClass();
                Composer composerImpl29 = (Composer) obj2;
                if (composerImpl29.shouldExecute((changed29 & 17) != 16 ? true : z, changed29 & 1)) {
                    TextUi.text("Change", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl29, 6, 0, 262142);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return unit;
            // Reached for variant 29 and above and for negative values other than -1. It renders
            // "OK", so an out-of-range variant still composes a label instead of failing.
            default:
                RowScope columnScope29 = (RowScope) obj;
                int changed30 = (Integer) obj3;
                columnScope29.getClass();
                Composer composerImpl30 = (Composer) obj2;
                if (composerImpl30.shouldExecute((changed30 & 17) != 16 ? true : z, changed30 & 1)) {
                    TextUi.text("OK", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl30, 6, 0, 262142);
                } else {
                    composerImpl30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
