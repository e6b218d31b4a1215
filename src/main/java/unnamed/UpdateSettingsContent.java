/*
 * Renders the body of an update-settings panel as a single column. The column holds the offered
 * version as a headline, a build line, an optional scrollable changelog with bullets, an optional
 * link button, a note about backing up before updating, an optional status message, an optional
 * progress bar, and a centred column with two buttons. All inputs are fixed at construction, and v
 * reads them on every call. Each layout node is emitted with the same setup sequence, and every d0
 * or h0 call is matched later by a q call in the same branch, so the group structure stays
 * balanced on every path.
 */
package unnamed;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import com.telritec.fitbuddy.R;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;

/**
 * Immutable holder of everything the panel needs, so one instance can be passed wherever a
 * two-argument Function2 callback is expected.
 */
public final class UpdateSettingsContent implements Function2 {
    public final UpdateAvailable versionInfo;
    public final List changelog;
    public final androidx.compose.ui.platform.UriHandler launcher;
    public final UpdateUiState state;
    /**
     * Read twice: it is captured into the link button's MultiContent, and when true it appends an
     * extra sentence to the backup note.
     */
    public final boolean opensFDroid;
    public final boolean backupToCloud;
    /**
     * When true, the first full-width button's third argument is false whatever the busy state is.
     */
    public final boolean skipHidden;
    public final Function1 onOpenLink;
    public final Function1 onInstall;
    /**
     * Passed unchanged as the third argument of the second full-width button, independent of
     * skipHidden and busy.
     */
    public final boolean isExpanded;
    public final MutableIntState content;

    public UpdateSettingsContent(UpdateAvailable info, List list, androidx.compose.ui.platform.UriHandler launcherState, UpdateUiState uiState, boolean fDroid, boolean cloud, boolean hidden, Function1 openLink, Function1 install, boolean expanded,
            MutableIntState onboarding) {
        versionInfo = info;
        changelog = list;
        launcher = launcherState;
        state = uiState;
        opensFDroid = fDroid;
        backupToCloud = cloud;
        skipHidden = hidden;
        onOpenLink = openLink;
        onInstall = install;
        isExpanded = expanded;
        content = onboarding;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int i = ((Integer) o2).intValue();
        // When T reports false for the low flag bits, only W is called and nothing below is
        // emitted.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Outer column with 12.0 spacing and start alignment; its node is paired with the last
        // q(true) at the end of the method.
        qj arrangement = new qj(12.0F, true, null);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
        // Node setup order: hash, locals and materialized modifier are computed first, then l or
        // q0 is chosen by S, then five setters run in a fixed order; the list, row and buttons
        // blocks repeat exactly this order.
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier.Companion modifier = Modifier.Companion;
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion.getClass();
        Function0 constructor = UiNodeSetters.CONSTRUCTOR;
        composer.startReusableNode();
        if (composer.getInserting())
            composer.createNode(constructor);
        else
            composer.useNode();
        Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
        Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
        Integer hashBox1 = hash;
        Function2 surfaceSetter = UiNodeSetters.SET_KEY_HASH;
        Updaters.set(surfaceSetter, composer, hashBox1);
        Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
        Function2 primarySetter = UiNodeSetters.SET_MODIFIER;
        Updaters.set(primarySetter, composer, materialized);
        String version = versionInfo.version;
        ProvidableCompositionLocal titleStyleKey = vw4.a;
        TextStyle headlineStyle = ((tw4) composer.consume(titleStyleKey)).f;
        // Headline text of the version in bold, using the headline style from the TypographyLocal
        // key.
        TextUi.text(version, null, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer, 1572864, 0, 131006);
        String s = CanvasUtils.concat("Build ", versionInfo.build, "  \u00b7  you have 3.2.90");
        TextStyle bodyStyle = ((tw4) composer.consume(titleStyleKey)).k;
        TextUi.text(s, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
        // The changelog section appears only for a non-empty list; the else branch still opens and
        // closes its own keyed group so both paths stay balanced.
        if (!changelog.isEmpty()) {
            composer.startReplaceGroup(705581968);
            String whatsNew = StringResources.stringResource(R.string.settings_what_s_new, composer);
            TextStyle sectionStyle = ((tw4) composer.consume(titleStyleKey)).h;
            FontWeight headingWeight = FontWeight.Companion.getSemiBold();
            Iterable iterable = changelog;
            TextUi.text(whatsNew, null, 0L, 0L, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, sectionStyle, composer, 1572864, 0, 131006);
            // The list is wrapped with the values 1.0, then 0 and 180, and then a scroll modifier
            // from ul6, so a long changelog stays within a bounded block.
            Modifier listModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.e(modifier, 1.0f), 0.0f, 180.0f, 1);
            Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(listModifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(new qj(6.0F, true, null), Alignment.Companion.getStart(), composer, 6);
            int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting())
                composer.createNode(constructor);
            else
                composer.useNode();
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, listPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, listLocals);
            // One helper call does here what the other blocks do with a separate surface set
            // followed by applyHash.
            Updaters.setKeyHash(listHash, composer, surfaceSetter, composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, listMaterialized);
            composer.startReplaceGroup(1012892754);
            // Each changelog element is cast to String, so a list holding any other type fails
            // here with ClassCastException.
            for (Iterator it = iterable.iterator(); it.hasNext();) {
                String line = (String) it.next();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(8.0F, true, null), Alignment.Companion.getTop(), composer, 6);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 rowConstructor = UiNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting())
                    composer.createNode(rowConstructor);
                else
                    composer.useNode();
                Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, rowLocals);
                Integer hashBox4 = rowHash;
                Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, hashBox4);
                Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                Updaters.set(UiNodeSetters.SET_MODIFIER, composer, rowMaterialized);
                ProvidableCompositionLocal bulletColorKey = ra0.a;
                // Each row is a bullet in the accent colour followed by the line in the muted
                // colour; the weight of 1.0 lets the line take the row width the bullet leaves.
                TextUi.text("\u2022", null, ((pa0) composer.consume(bulletColorKey)).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                TextStyle lineStyle = ((tw4) composer.consume(vw4.a)).l;
                long lineColor = ((pa0) composer.consume(bulletColorKey)).s;
                TextUi.text(line, new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), lineColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, lineStyle, composer, 0, 0, 131064);
                // Balances the h0 of this row, so each iteration leaves the group depth unchanged.
                composer.endNode();
            }
            // These three calls match, in reverse order, the loop's d0, the list column's h0 and
            // the section's d0.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(706887967);
            composer.endReplaceGroup();
        }
        // The link button is shown only when StringsKt.isBlank on the version's link returns false.
        boolean z = StringsKt.isBlank(versionInfo.link);
        boolean opensFDroidX = opensFDroid;
        Object composerMarker = ComposeMarkers.Empty;
        if (!z) {
            composer.startReplaceGroup(706952633);
            androidx.compose.ui.platform.UriHandler launcherX = launcher;
            // The MultiAction is rebuilt only when the launcher or versionInfo has changed, or on
            // first use when Q returns the EMPTY marker; otherwise the stored instance is reused,
            // so the button keeps the same action object across calls.
            boolean changed = composer.changedInstance(launcherX) | composer.changedInstance(versionInfo);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == composerMarker) {
                remembered = new MultiAction(16, launcherX, versionInfo);
                composer.updateRememberedValue(remembered);
            }
            Buttons.textButton((Function0) remembered, c13.V(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, ComposeSupport.composableLambda(1340942293, new MultiContent(9, opensFDroidX), composer), composer, 100663344, 252);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(707358175);
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(1546841149);
        StringBuilder sb2 = new StringBuilder();
        boolean z2 = false;
        // backupToCloud picks both the group key and the string resource, so the cloud and local
        // wordings never share a group.
        sb2.append(StringResources.stringInGroup(composer, backupToCloud ? -1333459558 : -1333314695, backupToCloud ? R.string.settings_back_up_data_cloud_before_updating : R.string.settings_export_local_backup_before_updating, composer, false));
        // Example: backupToCloud false and opensFDroid true gives the export-local sentence
        // directly followed by the F-Droid sentence; the code adds no separator between them.
        if (opensFDroidX) {
            composer.startReplaceGroup(-1333095649);
            sb2.append(StringResources.stringResource(R.string.settings_then_opens_f_droid_to_install, composer));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1332965914);
            composer.endReplaceGroup();
        }
        String s2 = sb2.toString();
        composer.endReplaceGroup();
        TextStyle noteStyle = ((tw4) composer.consume(vw4.a)).l;
        TextUi.text(s2, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
        UpdateUiState stateX = state;
        String status = stateX.statusMessage;
        // A null message emits nothing. Otherwise statusIsError picks the alert colour over the
        // accent colour.
        if (status == null) {
            composer.startReplaceGroup(708277820);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(708277821);
            TextStyle statusStyle = ((tw4) composer.consume(vw4.a)).l;
            long statusColor;
            if (stateX.statusIsError) {
                composer.startReplaceGroup(-1856988990);
                statusColor = ((pa0) composer.consume(ra0.a)).w;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1856888736);
                statusColor = ((pa0) composer.consume(ra0.a)).a;
                composer.endReplaceGroup();
            }
            TextUi.text(status, null, statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
        }
        // When showProgress is set, a linear progress bar spanning the full width is added between
        // the status and the buttons.
        if (stateX.showProgress) {
            composer.startReplaceGroup(708799892);
            Modifier progressModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
            ProgressIndicators.linear(progressModifier, 0L, 0L, 0, 0.0f, composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(708902719);
            composer.endReplaceGroup();
        }
        Modifier buttonsModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
        Alignment.Horizontal align = Alignment.Companion.getCenterHorizontally();
        // Buttons are stacked with 8.0 spacing and centred, unlike the start-aligned columns
        // above.
        MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(new qj(8.0F, true, null), align, composer, 54);
        int buttonsHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
        Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
        ComposeUiNode.Companion.getClass();
        Function0 buttonsConstructor = UiNodeSetters.CONSTRUCTOR;
        composer.startReusableNode();
        if (composer.getInserting())
            composer.createNode(buttonsConstructor);
        else
            composer.useNode();
        Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, buttonsPolicy);
        Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, buttonsLocals);
        Integer hashBox = buttonsHash;
        Updaters.set(surfaceSetter, composer, hashBox);
        Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
        Updaters.set(UiNodeSetters.SET_MODIFIER, composer, buttonsMaterialized);
        // z2 starts false and becomes true only when skipHidden is false and the state is not
        // busy.
        if (!skipHidden && !stateX.busy)
            z2 = true;
        boolean visible = z2;
        Modifier openModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
        Function1 onOpenLinkX = onOpenLink;
        // The callback is checked with g and versionInfo with i. A change in either rebuilds the
        // action.
        boolean changed2 = composer.changed(onOpenLinkX) | composer.changedInstance(versionInfo);
        Object remembered2 = composer.rememberedValue();
        if (changed2 || remembered2 == composerMarker) {
            // The same VersionAction type serves both buttons; the trailing 0 here and 1 for
            // install tell the two apart.
            remembered2 = new VersionAction(onOpenLinkX, versionInfo, 0);
            composer.updateRememberedValue(remembered2);
        }
        Buttons.button((Function0) remembered2, openModifier, visible, null, null, null, null, StaticContent.updateButtonLabel, composer, 100663344, 248);
        Modifier installModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
        Function1 onInstallX = onInstall;
        boolean changed3 = composer.changed(onInstallX) | composer.changedInstance(versionInfo);
        Object remembered3 = composer.rememberedValue();
        if (changed3 || remembered3 == composerMarker) {
            remembered3 = new VersionAction(onInstallX, versionInfo, 1);
            composer.updateRememberedValue(remembered3);
        }
        Function0 installAction = (Function0) remembered3;
        // The second button's label comes from SlotContent(15, content) and not from a fixed label
        // like the first button's.
        ComposableLambda installLabel = ComposeSupport.composableLambda(403491484, new SlotContent(15, content), composer);
        Buttons.outlinedButton(installAction, installModifier, isExpanded, null, null, null, installLabel, composer, 100663344, 248);
        // Matches the buttons column's h0 and then the outer column's h0.
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
