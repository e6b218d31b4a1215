/*
 * Renders a settings screen and its reusable pieces through calls on a Composer instance, plus two
 * plain helpers, formatTimestamp and validatePassword. SettingsScreen seeds dozens of MutableState, MutableIntState and
 * zl4 holders from SettingsUiState and UserProfile and registers keyed k47 effects. It then lays
 * out a fixed sequence of SettingsCategory cards whose content lambdas use the smaller functions
 * such as ApiKeysEditor, ModelSelectionSection, ToggleRow and PickerDropdown. Every function here
 * keeps the same call order: kf.f0 with a fixed key, a changed mask built from the arguments,
 * either the body or kf.skipToGroupEnd(), and finally the j35 from kf.endRestartGroup() receiving an object that holds the
 * arguments. Holders are stored through the kf.Q/kf.n0 slot pattern and passed by reference to the
 * lambdas that read and write them.
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.material3.CardColors;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.runtime.CompositionLocalKt;

import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.platform.TextToolbar;
import kotlin.Pair;
import kotlin.text.StringsKt;
import com.telritec.fitbuddy.data.ai.AiProvider;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telritec.fitbuddy.FitBuddyApp;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.database.UserProfile;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.Arrangement;

public abstract class SettingsComposablesKt {
    /**
     * Keys "", "MALE" and "FEMALE" carry Integer string resource ids as labels, not text.
     * LanguageDropdown turns each id into text with v26.j before display, so any other code
     * reading these labels directly gets numbers and must convert them the same way.
     */
    public static final List genderOptions;
    /**
     * Built once when the class initializes and shared by every RainbowTitle, which drives its
     * "hue" value from 0F to 360F with it. b13.E0 receives 2800, 2 and sn1.c, and t85.Restart is
     * the mode handed to b13.Q.
     */
    public static final InfiniteRepeatableSpec rainbowHueTransition;

    static {
        // Both statics are final and set here, genderOptions first, so they exist before any
        // composable in this class can read them.
        Pair[] options = new Pair[3];
        Integer notSet = R.string.settings_not_set;
        options[0] = new Pair("", notSet);
        Integer male = R.string.onboarding_male;
        options[1] = new Pair("MALE", male);
        Integer female = R.string.onboarding_female;
        options[2] = new Pair("FEMALE", female);
        genderOptions = kotlin.collections.ArraysKt.asList(options);
        rainbowHueTransition = Animations.infiniteRepeatable(Animations.tween(2800, 2, EasingKt.getLinearEasing()), RepeatMode.Restart, 4);
    }

    /**
     * These getters unbox or cast y.getValue(). Unboxing throws NullPointerException if the holder
     * contains null, so each getter must get a holder seeded with a Boolean, like the
     * Boolean.FALSE seeds in SettingsScreen.
     */
    public static final boolean isCelebrationVisible(MutableState y) {
        return (Boolean) y.getValue();
    }

    public static final boolean isTimePickerVisible(MutableState y) {
        return (Boolean) y.getValue();
    }

    public static final boolean isEditDialogVisible(MutableState y) {
        return (Boolean) y.getValue();
    }

    public static final boolean isPasswordDialogVisible(MutableState y) {
        return (Boolean) y.getValue();
    }

    public static final boolean isPasswordSetupVisible(MutableState y) {
        return (Boolean) y.getValue();
    }

    public static final boolean isThemeDialogVisible(MutableState y) {
        return (Boolean) y.getValue();
    }

    public static final AiProvider currentProvider(MutableState y) {
        return (AiProvider) y.getValue();
    }

    public static final boolean readFlag(MutableState y) {
        return (Boolean) y.getValue();
    }

    /**
     * Draws the settings_supporter_exclusive text on a 6F-rounded shape. z swaps the theme's l
     * background and m text colors for ap0.b(0.08F, q) and ap0.b(0.45F, q) taken from mf1.y(kf).
     * The label's modifier nests qs3.n with the shape, o81.n with the background and RectangleShapeKt.getRectangleShape(), then
     * c13.S with 8F by 3F.
     */
    public static final void SupporterExclusiveBadge(boolean z, Modifier i, Composer kf, int i1) {
        kf.startRestartGroup(-1435881228);
        // Changed mask: z adds 4 or 2 depending on kf.changed(z), and 0x30 marks the second argument as
        // fixed, so i is never checked. Masking with 0x13 keeps bits 0, 1 and 4. The result equals
        // 18 (2 + 16) only when z took 2 and the caller's bit 0 is clear, the single case in which
        // kf.shouldExecute's first argument is false.
        int i2 = i1 | (kf.changed(z) ? 4 : 2) | 0x30;
        Modifier i3;
        if (kf.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            long background;
            if (z) {
                // Each color choice sits between its own kf.d0 key and kf.endReplaceGroup(), so both
                // branches of both ifs keep these calls paired. The two ifs test z separately
                // rather than sharing one branch.
                kf.startReplaceGroup(1536732999);
                background = ColorValue.withAlpha(0.08F, ((pa0) kf.consume(ra0.a)).q);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(1536809011);
                background = ((pa0) kf.consume(ra0.a)).l;
                kf.endReplaceGroup();
            }
            long foreground;
            if (z) {
                kf.startReplaceGroup(1536900647);
                foreground = ColorValue.withAlpha(0.45F, ((pa0) kf.consume(ra0.a)).q);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(1536976721);
                foreground = ((pa0) kf.consume(ra0.a)).m;
                kf.endReplaceGroup();
            }
            String label = StringResources.stringResource(R.string.settings_supporter_exclusive, kf);
            TextStyle style = ((tw4) kf.consume(vw4.a)).o;
            FontWeight weight = FontWeight.Companion.getSemiBold();
            RoundedCornerShape shape = UniformCornerShapes.uniformCorners(6.0F);
            Modifier.Companion base = Modifier.Companion;
            TextUi.text(label, c13.S(Backgrounds.background(ClipKt.clip(base, shape), background, RectangleShapeKt.getRectangleShape()), 8.0F, 3.0F), foreground, 0L, weight, null,
                    0L, null, null, 0L, 2, false, 1, 0, style, kf, 1572864, 24960, 110520);
            // The caller's i is kept only on the skip path. After the body runs, the object stored
            // below receives base (Modifier.Companion) instead.
            i3 = base;
        } else {
            kf.skipToGroupEnd();
            i3 = i;
        }
        // kf.endRestartGroup() may return null, in which case no argument copy is stored. The iy0 takes z, the
        // chosen modifier and the caller's raw mask i1 (not i2), with 2 as its last argument.
        // Every function here ends with this same step.
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new SettingsRestart(z, i3, i1, 2));
        }
    }

    /**
     * Returns the settings_never text for any l <= 0, negatives included. Otherwise l is read as
     * milliseconds since the epoch and rendered by Instant.toString as ISO-8601 UTC text with
     * sub-second digits cut, so 1500 ms and 1999 ms print the same. This text is not localized.
     */
    public static final String formatTimestamp(Context context, long l) {
        if (l <= 0L) {
            String string = context.getString(R.string.settings_never);
            string.getClass();
            return string;
        }
        String s = Instant.ofEpochMilli(l).truncatedTo(ChronoUnit.SECONDS).toString();
        s.getClass();
        return s;
    }

    /**
     * Builds PasswordValidation from, in order: the blank flag z, equality of s and s1, the length
     * flag z1, an optional message and a final flag. Lengths 8 through 128 pass, and a blank s
     * passes the length test outright. Messages go in priority order: too short, too long,
     * mismatch. So "abc" yields the 8-character message whatever s1 holds. Each message branch
     * reads its resource through u23.j with its own key.
     */
    public static final PasswordValidation validatePassword(String s, String s1, Composer kf) {
        // true when the password is empty or whitespace only
        boolean z;
        blankCheck: {
            // The labeled block exits with z = false at the first char for which nd5.z is false.
            // An empty s, or a loop that runs to the end, reaches z = true.
            if (s.length() != 0) {
                for (int i = 0; i < s.length(); i++) {
                    if (!kotlin.text.CharsKt.isWhitespace(s.charAt(i))) {
                        z = false;
                        break blankCheck;
                    }
                }
            }
            z = true;
        }
        boolean equals = s.equals(s1);
        boolean z1;
        if (!z) {
            int length = s.length();
            // Accepts 8 <= length <= 128: 8 passes, while 7 and 129 fail. Blank input never
            // reaches this test because z1 is already true for it.
            if (8 > length || length >= 129) {
                z1 = false;
            } else {
                z1 = true;
            }
        } else {
            z1 = true;
        }
        int i;
        int i1;
        String s2;
        // Both failure messages share !z1, so only the length picks between them: 5 chars give the
        // 8-character message, 200 chars give the 128 one.
        if (!z1 && s.length() < 8) {
            i = R.string.main_password_must_be_at_least_8;
            i1 = -277244038;
            s2 = StringResources.stringInGroup(kf, i1, i, kf, false);
        } else if (!z1) {
            i = R.string.main_password_must_be_128_characters_or;
            i1 = -277241023;
            s2 = StringResources.stringInGroup(kf, i1, i, kf, false);
        } else if (z || s1.length() <= 0 || equals) {
            kf.startReplaceGroup(-4323716);
            kf.endReplaceGroup();
            s2 = null;
        } else {
            i = R.string.main_passwords_do_not_match;
            i1 = -277236299;
            s2 = StringResources.stringInGroup(kf, i1, i, kf, false);
        }
        // Example: "password1" with "password1" gives true; "password1" with "" gives false with
        // no message; "" with anything gives true.
        boolean z2 = z || z1 && equals;
        return new PasswordValidation(z, equals, z1, s2, z2);
    }

    /**
     * The update check's release dialog. Draws nothing when gq.updateInfo is null. Otherwise it keeps the
     * release's what's-new lines and a 5-second countdown (ReleaseCountdown) tied to its build and version. It passes all of this,
     * with z (cloud backup), hd (back up and update), hd1 (skip the backup) and the derived flags, to the
     * UpdateSettingsContent body of an alert dialog whose dismiss runs fd unless a backup is running.
     */
    public static final void ProviderSettingsItem(UpdateUiState gq, boolean z, Function0 fd, Function1 hd, Function1 hd1, Composer kf, int i) {
        // getClass() on a null argument throws NullPointerException, so these lines make gq, fd,
        // hd and hd1 required before kf.f0 runs.
        gq.getClass();
        fd.getClass();
        hd.getClass();
        hd1.getClass();
        kf.startRestartGroup(854433058);
        // Five slots: gq 4/2, z 32/16, fd 256/128, hd 2048/1024, hd1 16384/8192. 0x2493 is 1 + 2 +
        // 16 + 128 + 1024 + 8192, and 9362 is that minus 1. So kf.shouldExecute's first argument is false
        // only when every argument took its lower value and bit 0 is clear.
        int i1 = i | (kf.changed(gq) ? 4 : 2) | (kf.changed(z) ? 32 : 16) | (kf.changedInstance(fd) ? 256 : 128) | (kf.changedInstance(hd) ? 2048 : 1024)
                | (kf.changedInstance(hd1) ? 16384 : 8192);
        if (kf.shouldExecute((i1 & 0x2493) != 9362, i1 & 1)) {
            UriHandler wi1 = (UriHandler) kf.consume(CompositionLocalsKt.getLocalUriHandler());
            UpdateAvailable release = gq.updateInfo;
            // With no release in gq.updateInfo the group opens and closes empty, but the j35 copy below is
            // still recorded.
            if (release == null) {
                kf.startReplaceGroup(-1855406226);
                kf.endReplaceGroup();
            } else {
                String c4 = release.version;
                int b2 = release.build;
                List d = release.getChangelog();
                kf.startReplaceGroup(-1855406225);
                boolean z1;
                // z1 is true only for an F-Droid release and goes to UpdateSettingsContent alongside the other
                // flags.
                if (release.getFromFdroid()) {
                    z1 = true;
                } else {
                    z1 = false;
                }
                boolean g1 = kf.changed(d);
                Object o = kf.rememberedValue();
                Object a = ComposeMarkers.Empty;
                // The list (the release notes' lines, UpdateChecker.changelogLines) is stored again only when
                // kf.changed(d) returns true or the slot still holds the ComposeMarkers.Empty sentinel.
                if (g1 || o == a) {
                    o = d;
                    kf.updateRememberedValue(o);
                }
                List list = (List) o;
                boolean z2;
                // z2 is true while a backup runs or its file pick is awaited. It feeds the GuardedAction and the dialog's body,
                // and it forces z5 false.
                if (!gq.isExportingBackup && !gq.isAwaitingBackupFilePick) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                boolean z3 = kf.changed(b2) | kf.changed(c4);
                Object o1 = kf.rememberedValue();
                // A SnapshotIntStateKt.mutableIntStateOf(5) replaces the stored one whenever kf.changed(b2) or kf.changed(c4) returns true,
                // so a different b or c never reuses the previous MutableIntState's state.
                if (z3 || o1 == a) {
                    o1 = SnapshotIntStateKt.mutableIntStateOf(5);
                    kf.updateRememberedValue(o1);
                }
                MutableIntState yl = (MutableIntState) o1;
                Integer integer = b2;
                boolean g2 = kf.changed(yl);
                Object o2 = kf.rememberedValue();
                boolean z4;
                if (!g2 && o2 != a) {
                    z4 = true;
                } else {
                    z4 = true;
                    // The countdown is rebuilt whenever kf.changed(yl) is true. The object given to k47.g with b2
                    // and c4 therefore always holds the current yl rather than one replaced above.
                    o2 = new ReleaseCountdown(1, null, yl);
                    kf.updateRememberedValue(o2);
                }
                k47.g(integer, c4, (Function2) o2, kf);
                // Example: with no backup running or awaited and yl.getIntValue() at 0, z5 is true. Any nonzero
                // yl.getIntValue() or either flag makes it false.
                boolean z5 = !z2 && yl.getIntValue() == 0;
                // (i1 & 0x380) isolates fd's slot. Equality with 256 means fd took its higher
                // value, which forces a new GuardedAction(z2, fd, 5), just as a flip of z2 does.
                boolean z6 = kf.changed(z2) | ((i1 & 0x380) != 256 ? false : z4);
                Object o3 = kf.rememberedValue();
                if (z6 || o3 == a) {
                    o3 = new GuardedAction(z2, fd, 5);
                    kf.updateRememberedValue(o3);
                }
                Dialogs.alertDialog((Function0) o3, SettingsSingletons.o0, null, SettingsSingletons.p0, SettingsSingletons.q0, SettingsSingletons.r0,
                        ComposeSupport.composableLambda(-818452839, new UpdateSettingsContent(release, list, wi1, gq, z1, z, z2, hd, hd1, z5, yl), kf), null, 0L, 0L,
                        0L, 0L, null, kf, 1797168, 16260);
                kf.endReplaceGroup();
            }
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new ProviderSettingsItemRestart(gq, z, fd, hd, hd1, i));
        }
    }

    /**
     * A full-width clickable row: s fills the spare width through LayoutWeightElement(1.0F, true), followed by a
     * 16F icon from the cached "Filled.Code" vector, a 4F spacer, and s1 in the theme's a color
     * with FontWeight.Companion.getMedium(). The click target me4(wi1, s2) is rebuilt only when kf.changedInstance(wi1) or kf.changed(s2) is
     * true or the slot is empty.
     */
    public static final void CodeBadgeHeader(String s, String s1, String s2, Composer kf, int i) {
        kf.startRestartGroup(-678478564);
        // Only s and s1 get slots computed here; s2's slot (256/128) comes solely from the
        // caller's i. 0x93 is 1 + 2 + 16 + 128, and 146 is 2 + 16 + 128.
        int i1 = i | (kf.changed(s) ? 4 : 2) | (kf.changed(s1) ? 32 : 16);
        if (kf.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            UriHandler wi1 = (UriHandler) kf.consume(CompositionLocalsKt.getLocalUriHandler());
            Modifier.Companion a = Modifier.Companion;
            Modifier i2 = androidx.compose.foundation.layout.b.e(a, 1.0F);
            boolean i3 = kf.changedInstance(wi1) | kf.changed(s2);
            Object o = kf.rememberedValue();
            if (i3 || o == ComposeMarkers.Empty) {
                o = new OpenUriAction(wi1, s2, 1);
                kf.updateRememberedValue(o);
            }
            Modifier i4 = ResultUtils.clickable(i2, false, null, null, (Function0) o, 15);
            Alignment.Vertical l0 = Alignment.Companion.getCenterVertically();
            MeasurePolicy re = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), l0, kf, 48);
            int hashCode = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap mo = kf.getCurrentCompositionLocalMap();
            Modifier i5 = ComposedModifierKt.materializeModifier(kf, i4);
            ComposeUiNode.Companion.getClass();
            Function0 b1 = UiNodeSetters.CONSTRUCTOR;
            // The same container steps recur throughout this file. First kf.startReusableNode(), then kf.createNode(b1)
            // when kf.getInserting() holds or kf.useNode() otherwise, then u26.m/u26.j with the gt0 f, e, g, h and d
            // keys, fed re, mo, the Long.hashCode of kf.getCompositeKeyHashCode() and the modifier. Children follow until
            // kf.endNode(), and the steps always run in this order.
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(b1);
            } else {
                kf.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, kf, re);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, kf, mo);
            Integer integer = hashCode;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, kf, integer);
            Updaters.reconcile(kf, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, kf, i5);
            ProvidableCompositionLocal a1 = vw4.a;
            TextStyle k = ((tw4) kf.consume(a1)).k;
            ProvidableCompositionLocal a2 = ra0.a;
            long s3 = ((pa0) kf.consume(a2)).s;
            TextUi.text(s, new LayoutWeightElement(1.0F, true), s3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, k, kf, i1 & 0xe, 0,
                    131064);
            ImageVector vu = IconCache.code;
            // Built on the first call only and stored in the static ds6.G0, so later calls and
            // other rows reuse the same vu. The path consists of two shapes, each begun with el.l
            // and closed with el.e.
            if (vu == null) {
                ImageVectorBuilder uu = new ImageVectorBuilder("Filled.Code", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int a3 = VectorKt.getDefaultFillType();
                SolidColor ny = ColorValue.solid(ColorValue.BLACK);
                PathBuilder el = new PathBuilder();
                el.moveTo(9.4F, 16.6F);
                el.lineTo(4.8F, 12.0F);
                el.lineToRelative(4.6F, -4.6F);
                el.lineTo(8.0F, 6.0F);
                el.lineToRelative(-6.0F, 6.0F);
                el.lineToRelative(6.0F, 6.0F);
                el.lineToRelative(1.4F, -1.4F);
                el.close();
                el.moveTo(14.6F, 16.6F);
                el.lineToRelative(4.6F, -4.6F);
                el.lineToRelative(-4.6F, -4.6F);
                el.lineTo(16.0F, 6.0F);
                el.lineToRelative(6.0F, 6.0F);
                el.lineToRelative(-6.0F, 6.0F);
                el.lineToRelative(-1.4F, -1.4F);
                el.close();
                ImageVectorBuilder.addPath(uu, el.getNodes(), 0, ny);
                vu = uu.build();
                IconCache.code = vu;
            }
            IconUi.icon(vu, null, androidx.compose.foundation.layout.b.n(a, 16.0F), ((pa0) kf.consume(a2)).a, kf, 432, 0);
            Spacers.spacer(kf, androidx.compose.foundation.layout.b.n(a, 4.0F));
            TextStyle k1 = ((tw4) kf.consume(a1)).k;
            FontWeight e0 = FontWeight.Companion.getMedium();
            TextUi.text(s1, null, ((pa0) kf.consume(a2)).a, 0L, e0, null, 0L, null, null, 0L, 0, false, 0, 0, k1, kf,
                    i1 >> 3 & 0xe | 0x180000, 0, 131002);
            kf.endNode();
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new SettingsRestart(s, s1, s2, i, 15));
        }
    }

    /**
     * A full-width row whose title s fills spare width through LayoutWeightElement(1.0F, true). It is followed by
     * vr1, run by dz0.p with vr1's bits moved down by i2 >> 3 & 0xe (32/16 becomes 4/2).
     */
    public static final void SettingsSection(String s, ComposableLambda vr1, Composer kf, int i) {
        kf.startRestartGroup(-2058035999);
        int i1;
        // (i & 6) == 0 means the caller passed no bits for s, so they are computed here; otherwise
        // the caller's bits are used unchanged. vr1 follows the same rule with 0x30.
        if ((i & 6) == 0) {
            i1 = i | (kf.changed(s) ? 4 : 2);
        } else {
            i1 = i;
        }
        int i2 = (i & 0x30) == 0 ? i1 | (kf.changedInstance(vr1) ? 32 : 16) : i1;
        if (kf.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            Modifier i3 = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F);
            Alignment.Vertical l0 = Alignment.Companion.getCenterVertically();
            MeasurePolicy re = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), l0, kf, 48);
            int hashCode = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap mo = kf.getCurrentCompositionLocalMap();
            Modifier i4 = ComposedModifierKt.materializeModifier(kf, i3);
            ComposeUiNode.Companion.getClass();
            Function0 b1 = UiNodeSetters.CONSTRUCTOR;
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(b1);
            } else {
                kf.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, kf, re);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, kf, mo);
            Integer integer = hashCode;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, kf, integer);
            Updaters.reconcile(kf, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, kf, i4);
            TextStyle k = ((tw4) kf.consume(vw4.a)).k;
            long s1 = ((pa0) kf.consume(ra0.a)).s;
            TextUi.text(s, new LayoutWeightElement(1.0F, true), s1, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, k, kf, i2 & 0xe, 0,
                    131064);
            vr1.invoke(kf, i2 >> 3 & 0xe);
            kf.endNode();
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new SettingsRestart(s, vr1, i, 14));
        }
    }

    /**
     * Wraps SettingsSection, turning s1 and fd into a qi1 content lambda. i1 & 4 marks fd as
     * omitted: its slot becomes 0x180 and fd is set to null, so qi1 receives null. SettingsSection
     * gets s's bits plus 0x30, which marks the wrapper lambda as fixed.
     */
    public static final void SettingsSectionWithHint(String s, String s1, Function0 fd, Composer kf, int i, int i1) {
        kf.startRestartGroup(1781492047);
        int i2;
        if ((i & 6) == 0) {
            i2 = (kf.changed(s) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= kf.changed(s1) ? 32 : 16;
        }
        int i3 = i1 & 4;
        int i4;
        if (i3 != 0) {
            i4 = i2 | 0x180;
        } else {
            i4 = i2 | (kf.changedInstance(fd) ? 256 : 128);
        }
        if (kf.shouldExecute((i4 & 0x93) != 146, i4 & 1)) {
            if (i3 != 0) {
                fd = null;
            }
            SettingsSection(s, ComposeSupport.composableLambda(-872694124, new SectionHintContent(fd, s1), kf), kf, i4 & 0xe | 0x30);
        } else {
            kf.skipToGroupEnd();
        }
        // fd3 holds fd after the possible null default, so the ia copy carries the value the body
        // actually used.
        Function0 fd3 = fd;
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new SectionHintRestart(s, s1, fd3, i, i1));
        }
    }

    /**
     * A full-width card colored with the theme's h when z holds and G otherwise, with Cards.cardElevation(62,
     * 1.0F) and the content xh(a, z). a is tracked through kf.changed(a.ordinal()), so a null a throws
     * NullPointerException before the body.
     */
    public static final void ProviderBadge(boolean z, AiProvider a, Composer kf, int i) {
        kf.startRestartGroup(739478933);
        int i1 = (kf.changed(z) ? 4 : 2) | i | (kf.changed(a.ordinal()) ? 32 : 16);
        if (kf.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            long h;
            if (z) {
                kf.startReplaceGroup(929736849);
                h = ((pa0) kf.consume(ra0.a)).h;
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(929802383);
                h = ((pa0) kf.consume(ra0.a)).G;
                kf.endReplaceGroup();
            }
            Cards.card(androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F), null, Cards.cardColors(h, 0L, 0L, 0L, kf, 24576, 14),
                    Cards.cardElevation(62, 1.0F), ComposeSupport.composableLambda(1809037959, new ProviderBadgeContent(a, z), kf), kf, 196614, 18);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new SettingsRestart(z, a, i, 3));
        }
    }

    /**
     * A column with 8F spacing and up to four parts. First a header row: title s, colored w when z
     * holds and q otherwise, plus an InfoButton with the API-keys texts. Then an al0.f chip per
     * key when list is non-empty, an input row holding the draft text in y with a yv action, and a
     * message line. hd is reached through the w3 chip content, the hn0 input content and yv.
     */
    public static final void ApiKeysEditor(String s, List list, Function1 hd, Modifier i, boolean z, String s1, Composer kf, int i1,
            int i2) {
        Alignment.Vertical l0 = Alignment.Companion.getCenterVertically();
        s.getClass();
        list.getClass();
        hd.getClass();
        kf.startRestartGroup(891904812);
        int i3 = ((i1 & 6) == 0 ? (kf.changed(s) ? 4 : 2) | i1 : i1) | (kf.changed(list) ? 32 : 16);
        if ((i1 & 0x180) == 0) {
            i3 |= kf.changedInstance(hd) ? 256 : 128;
        }
        int i4 = i3 | 0xc00;
        // i2 carries omitted-argument flags: 0x10 means z was left out and defaults to false, 0x20
        // that s1 was left out and defaults to null. In either case that argument's slot is marked
        // fixed.
        int i5 = i2 & 0x10;
        int i6;
        if (i5 != 0) {
            i6 = i3 | 0x6c00;
        } else {
            i6 = i4 | (kf.changed(z) ? 16384 : 8192);
        }
        int i7 = i2 & 0x20;
        int i8;
        String s2;
        if (i7 != 0) {
            i8 = i6 | 0x30000;
            s2 = s1;
        } else {
            s2 = s1;
            i8 = i6 | (kf.changed(s1) ? 131072 : 65536);
        }
        Modifier i9;
        // 0x12493 covers bit 0 and the low bit of six slots, and 74898 is 0x12492. So kf.shouldExecute's
        // second argument is false only when all six took their lower value and bit 0 is clear.
        if (kf.shouldExecute((0x12493 & i8) != 74898, i8 & 1)) {
            if (i5 != 0) {
                z = false;
            }
            if (i7 != 0) {
                s2 = null;
            }
            Object o = kf.rememberedValue();
            Object a = ComposeMarkers.Empty;
            if (o == a) {
                // The draft text starts as "" and is created only once per call site, so changes
                // to s or list never clear it.
                o = ComposeStates.mutableStateOf("");
                kf.updateRememberedValue(o);
            }
            MutableState y = (MutableState) o;
            Modifier.Companion a1 = Modifier.Companion;
            Modifier i10 = androidx.compose.foundation.layout.b.e(a1, 1.0F);
            vr vr1 = new vr(8.0F, true, null);
            Alignment.Horizontal n0 = Alignment.Companion.getStart();
            MeasurePolicy up = ColumnKt.columnMeasurePolicy(vr1, n0, kf, 6);
            int hashCode = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap mo = kf.getCurrentCompositionLocalMap();
            Modifier i11 = ComposedModifierKt.materializeModifier(kf, i10);
            ComposeUiNode.Companion.getClass();
            Function0 b1 = UiNodeSetters.CONSTRUCTOR;
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(b1);
            } else {
                kf.useNode();
            }
            Function2 f = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(f, kf, up);
            Function2 e = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(e, kf, mo);
            Integer integer = hashCode;
            Function2 g2 = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(g2, kf, integer);
            Function1 h = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile(kf, h);
            Function2 d = UiNodeSetters.SET_MODIFIER;
            Updaters.set(d, kf, i11);
            MeasurePolicy re = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), l0, kf, 48);
            int hashCode1 = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap mo1 = kf.getCurrentCompositionLocalMap();
            Modifier i12 = ComposedModifierKt.materializeModifier(kf, a1);
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(b1);
            } else {
                kf.useNode();
            }
            Updaters.set(f, kf, re);
            Updaters.set(e, kf, mo1);
            Updaters.setKeyHash(hashCode1, kf, g2, kf, h);
            Updaters.set(d, kf, i12);
            TextStyle k = ((tw4) kf.consume(vw4.a)).k;
            long w;
            if (z) {
                kf.startReplaceGroup(1035362217);
                w = ((pa0) kf.consume(ra0.a)).w;
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(1035438725);
                w = ((pa0) kf.consume(ra0.a)).q;
                kf.endReplaceGroup();
            }
            TextUi.text(s, new LayoutWeightElement(1.0F, true), w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, k, kf, i8 & 0xe, 0,
                    131064);
            InfoButton(StringResources.stringResource(R.string.onboarding_api_keys, kf),
                    StringResources.stringResource(R.string.settings_paste_multiple_keys_separated_by_commas, kf), kf, 0);
            kf.endNode();
            // The chip block exists only for a non-empty list. The empty branch still pairs kf.d0
            // with kf.endReplaceGroup().
            if (!list.isEmpty()) {
                kf.startReplaceGroup(2054275325);
                MeasurePolicy up1 = ColumnKt.columnMeasurePolicy(new vr(8.0F, true, null), n0, kf, 6);
                int hashCode2 = Long.hashCode(kf.getCompositeKeyHashCode());
                CompositionLocalMap mo2 = kf.getCurrentCompositionLocalMap();
                Modifier i13 = ComposedModifierKt.materializeModifier(kf, a1);
                kf.startReusableNode();
                if (kf.getInserting()) {
                    kf.createNode(b1);
                } else {
                    kf.useNode();
                }
                Updaters.set(f, kf, up1);
                Updaters.set(e, kf, mo2);
                Updaters.setKeyHash(hashCode2, kf, g2, kf, h);
                Updaters.set(d, kf, i13);
                kf.startReplaceGroup(947204679);
                // Chips follow list order and repeat for duplicate keys. Each chip's gi5(5) is
                // stored once per loop slot, while its lw4 label and the w3(hd, list, s3) content
                // are rebuilt on every run, so they always capture the current list.
                for (String s3 : (List<String>) list) {
                    Object o1 = kf.rememberedValue();
                    if (o1 == a) {
                        o1 = new NoOpAction(5);
                        kf.updateRememberedValue(o1);
                    }
                    KeyChips.chip((Function0) o1, ComposeSupport.composableLambda(761379774, new SettingsText(s3, 6), kf), null, false,
                            ComposeSupport.composableLambda(640195161, new RemoveKeyIcon(hd, list, s3, 14), kf), null, null, null, null, kf, 12583350);
                }
                kf.endReplaceGroup();
                kf.endNode();
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(2055335308);
                kf.endReplaceGroup();
            }
            Modifier i13 = androidx.compose.foundation.layout.b.e(a1, 1.0F);
            MeasurePolicy re1 = RowKt.rowMeasurePolicy(new vr(8.0F, true, null), l0, kf, 54);
            int hashCode2 = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap mo2 = kf.getCurrentCompositionLocalMap();
            Modifier i14 = ComposedModifierKt.materializeModifier(kf, i13);
            ComposeUiNode.Companion.getClass();
            Function0 b2 = UiNodeSetters.CONSTRUCTOR;
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(b2);
            } else {
                kf.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, kf, re1);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, kf, mo2);
            Integer integer1 = hashCode2;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, kf, integer1);
            Updaters.reconcile(kf, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, kf, i14);
            ProvidableCompositionLocal r = CompositionLocalsKt.getLocalTextToolbar();
            TextToolbar ke = (TextToolbar) kf.consume(r);
            // um4 is rebuilt when kf.changed(ke) is true, so it follows the ke6 read from CompositionLocalsKt.getLocalTextToolbar(). ps3.e
            // receives r.a(um4) and the hn0 content built from z, list, hd and y.
            boolean g4 = kf.changed(ke);
            Object o1 = kf.rememberedValue();
            if (g4 || o1 == a) {
                ke.getClass();
                o1 = new KeyFieldToolbar(ke);
                kf.updateRememberedValue(o1);
            }
            CompositionLocalKt.CompositionLocalProvider(r.provides((KeyFieldToolbar) o1), (Function2) ComposeSupport.composableLambda(-135437509, new KeyDraftField(z, list, hd, y, 7), kf), kf, 48);
            // The yv action is rebuilt when hd's slot equals 256 or list's equals 32, that is,
            // when either took its higher value. This keeps the captured list and hd current.
            int i15 = ((i8 & 0x380) == 256 ? 1 : 0) | ((i8 & 0x70) != 32 ? 0 : 1);
            Object o2 = kf.rememberedValue();
            if (i15 != 0 || o2 == a) {
                o2 = new StateDispatcher(y, hd, list, 20);
                kf.updateRememberedValue(o2);
            }
            Buttons.textButton((Function0) o2, null, false, null, null, null, SettingsSingletons.x0, kf, 100663296, 254);
            kf.endNode();
            // The message appears only when z is set, s2 is non-null and StringsKt.isBlank(s2) is false. It
            // uses the w color, the same as the title when z holds.
            if (z && s2 != null && !StringsKt.isBlank(s2)) {
                kf.startReplaceGroup(2056951679);
                TextStyle l = ((tw4) kf.consume(vw4.a)).l;
                TextUi.text(s2, null, ((pa0) kf.consume(ra0.a)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, l, kf,
                        i8 >> 15 & 0xe, 0, 131066);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(2057127852);
                kf.endReplaceGroup();
            }
            kf.endNode();
            // After a full run, the j35 copy records Modifier.Companion for the modifier, not the caller's i.
            i9 = a1;
        } else {
            kf.skipToGroupEnd();
            i9 = i;
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new ApiKeysEditorRestart(s, list, hd, i9, z, s2, i1, i2));
        }
    }

    /**
     * Holds two MutableState texts, validates them with validatePassword on every run, and hands the result
     * to three content lambdas of one h40.a call whose first argument is rx(z, fd, 4). z1 = !z &&
     * ln.e goes only to the hn0 built with hd, so that part sees false whenever z is true.
     */
    public static final void PasswordEntryFields(boolean z, Function1 hd, Function0 fd, Composer kf, int i) {
        kf.startRestartGroup(-1397604489);
        int i1;
        if ((i & 6) == 0) {
            i1 = (kf.changed(z) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= kf.changedInstance(hd) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= kf.changedInstance(fd) ? 256 : 128;
        }
        int i2 = 0;
        if (kf.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            Object o = kf.rememberedValue();
            Object a = ComposeMarkers.Empty;
            if (o == a) {
                o = ComposeStates.mutableStateOf("");
                kf.updateRememberedValue(o);
            }
            MutableState y = (MutableState) o;
            Object o1 = kf.rememberedValue();
            if (o1 == a) {
                o1 = ComposeStates.mutableStateOf("");
                kf.updateRememberedValue(o1);
            }
            MutableState y1 = (MutableState) o1;
            PasswordValidation ln = validatePassword((String) y.getValue(), (String) y1.getValue(), kf);
            boolean z1 = !z && ln.isValid;
            // i2 stands for 0 in the mask. rx is rebuilt when z's slot equals 4 or fd's equals
            // 256.
            int i3 = ((i1 & 0xe) == 4 ? 1 : 0) | ((i1 & 0x380) == 256 ? 1 : i2);
            Object o2 = kf.rememberedValue();
            if (i3 != 0 || o2 == a) {
                o2 = new GuardedAction(z, fd, 4);
                kf.updateRememberedValue(o2);
            }
            Dialogs.alertDialog((Function0) o2, ComposeSupport.composableLambda(-245554641, new PasswordConfirmButton(hd, ln, z1, y), kf), null, ComposeSupport.composableLambda(1913529453, new DismissButton(fd, z, 6), kf),
                    null, SettingsSingletons.K0, ComposeSupport.composableLambda(857188298, new PasswordFieldsContent(z, ln, y, y1), kf), null, 0L, 0L, 0L, 0L, null, kf, 1772592,
                    16276);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new PasswordEntryRestart(i, 3, hd, fd, z));
        }
    }

    /**
     * Shows a field for s with hd. Unless z and ln.a both hold, it adds a second field for s1 with
     * hd1 and label SettingsSingletons.L0. ln.d, when present, is printed below in the w color. The first field's
     * error flag z2 needs ln.d non-null and s1 non-empty; the second field's z3 needs !ln.a,
     * non-empty s1 and !ln.b.
     */
    public static final void PasswordField(String s, String s1, Function1 hd, Function1 hd1, String s2, boolean z, boolean z1,
            PasswordValidation ln, Composer kf, int i) {
        String d = ln.message;
        boolean a = ln.isBlank;
        kf.startRestartGroup(-1601054021);
        // Slots: s 4/2, s1 32/16, s2 16384/8192, z1 1048576/524288, ln 8388608/4194304; hd, hd1
        // and z get bits only from the caller. 0x492493 covers bit 0 and eight slots, and 4793490
        // is that minus 1.
        int i1 = i | (kf.changed(s) ? 4 : 2) | (kf.changed(s1) ? 32 : 16) | (kf.changed(s2) ? 16384 : 8192)
                | (kf.changed(z1) ? 1048576 : 524288) | (kf.changed(ln) ? 8388608 : 4194304);
        if (kf.shouldExecute((0x492493 & i1) != 4793490, i1 & 1)) {
            int i2 = z && a ? 0 : 1;
            PasswordVisualTransformation tm = new PasswordVisualTransformation();
            boolean z2 = d != null && s1.length() > 0;
            Modifier.Companion a1 = Modifier.Companion;
            Modifier i3 = androidx.compose.foundation.layout.b.e(a1, 1.0F);
            ComposableLambda vr1 = ComposeSupport.composableLambda(1361455841, new SettingsText(s2, 15), kf);
            // i4 = i1 >> 3 moves s1's bits from 32/16 to 4/2, matching the first argument of the
            // second vf1.f call.
            int i4 = i1 >> 3;
            // Moves z1's bits from 1048576/524288 to 2048/1024, which is the 0x1c00 slot for z1's
            // position in both vf1.f calls.
            int i5 = i1 >> 9 & 0x1c00;
            TextFields.outlinedTextField(s, hd, i3, z1, false, null, vr1, null, null, null, null, null, z2, tm, null, null, true, 0, 0, null,
                    null, kf, i1 & 0xe | 0x1801b0 | i5, 12582912, 8232880);
            if (i2 != 0) {
                kf.startReplaceGroup(-1387742126);
                PasswordVisualTransformation tm1 = new PasswordVisualTransformation();
                boolean z3 = !a && s1.length() > 0 && !ln.matches;
                TextFields.outlinedTextField(s1, hd1, androidx.compose.foundation.layout.b.e(a1, 1.0F), z1, false, null, SettingsSingletons.L0, null, null,
                        null, null, null, z3, tm1, null, null, true, 0, 0, null, null, kf, i4 & 0xe | 0x1801b0 | i5,
                        12582912, 8232880);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(-1387285465);
                kf.endReplaceGroup();
            }
            if (d == null) {
                kf.startReplaceGroup(-1387251180);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(-1387251179);
                TextStyle l = ((tw4) kf.consume(vw4.a)).l;
                TextUi.text(d, null, ((pa0) kf.consume(ra0.a)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, l, kf, 0, 0,
                        131066);
                kf.endReplaceGroup();
            }
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new PasswordFieldRestart(s, s1, hd, hd1, s2, z, z1, ln, i));
        }
    }

    /**
     * A column with 10F spacing: an nh1.b line padded 4F on top, title s in style i with FontWeight.Companion.getSemiBold(),
     * an optional line s2 in style l and the s color, then vr1 through dz0.p. i1 & 2 marks s1 as
     * omitted; s2 then becomes null and the line is skipped, just as it is when StringsKt.isBlank(s2) holds.
     */
    public static final void SettingsInfoRow(String s, String s1, ComposableLambda vr1, Composer kf, int i, int i1) {
        kf.startRestartGroup(-793680272);
        int i2 = i | (kf.changed(s) ? 4 : 2);
        int i3 = i1 & 2;
        int i4;
        String s2;
        if (i3 != 0) {
            i4 = i2 | 0x30;
            s2 = s1;
        } else {
            s2 = s1;
            i4 = i2 | (kf.changed(s1) ? 32 : 16);
        }
        if (kf.shouldExecute((i4 & 0x93) != 146, i4 & 1)) {
            if (i3 != 0) {
                s2 = null;
            }
            Modifier.Companion a = Modifier.Companion;
            Modifier i5 = androidx.compose.foundation.layout.b.e(a, 1.0F);
            MeasurePolicy up = ColumnKt.columnMeasurePolicy(new vr(10.0F, true, null), Alignment.Companion.getStart(), kf, 6);
            int hashCode = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap mo = kf.getCurrentCompositionLocalMap();
            Modifier i6 = ComposedModifierKt.materializeModifier(kf, i5);
            ComposeUiNode.Companion.getClass();
            Function0 b1 = UiNodeSetters.CONSTRUCTOR;
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(b1);
            } else {
                kf.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, kf, up);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, kf, mo);
            Integer integer = hashCode;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, kf, integer);
            Updaters.reconcile(kf, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, kf, i6);
            Dividers.divider(c13.V(a, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0.0F, 0L, kf, 6, 6);
            ProvidableCompositionLocal a1 = vw4.a;
            TextStyle i7 = ((tw4) kf.consume(a1)).i;
            TextUi.text(s, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, i7, kf, i4 & 0xe | 0x180000, 0,
                    131006);
            if (s2 != null && !StringsKt.isBlank(s2)) {
                kf.startReplaceGroup(887628274);
                TextStyle l = ((tw4) kf.consume(a1)).l;
                TextUi.text(s2, null, ((pa0) kf.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, l, kf,
                        i4 >> 3 & 0xe, 0, 131066);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(887813096);
                kf.endReplaceGroup();
            }
            vr1.invoke(kf, 6);
            kf.endNode();
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new SettingsRestart(s, s2, vr1, i, i1, 16));
        }
    }

    /**
     * Only fd gets a slot here; fd3's bits come from the caller. fd3 is h40.a's first argument and
     * is also captured by y9(21, fd3), while fd is captured by y9(20, fd). SettingsSingletons.C0 and SettingsSingletons.D0 fill
     * two fixed slots.
     */
    public static final void ConfirmDialog(Function0 fd, Function0 fd3, Composer kf, int i) {
        kf.startRestartGroup(676696090);
        int i1 = i | (kf.changedInstance(fd) ? 4 : 2);
        if (kf.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            Dialogs.alertDialog(fd3, ComposeSupport.composableLambda(-309679406, new DialogTextButton(20, fd), kf), null, ComposeSupport.composableLambda(365480720, new DialogTextButton(21, fd3), kf), null, SettingsSingletons.C0,
                    SettingsSingletons.D0, null, 0L, 0L, 0L, 0L, null, kf, 1772598, 16276);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new SettingsRestart(fd, fd3, i, 4));
        }
    }

    /**
     * Arguments arrive out of order, but slots follow s, z, fd, hd, fd3: 4/2, 32/16, 256/128,
     * 2048/1024, 16384/8192. Each slot is computed only when the caller left it zero, so
     * SettingsScreen's precomputed 0x70 bits for z skip the kf.changed(z) call.
     */
    public static final void PasswordDialog(int i, Function0 fd, Function0 fd3, Function1 hd, Composer kf, String s, boolean z) {
        kf.startRestartGroup(-1745901392);
        int i1;
        if ((i & 6) == 0) {
            i1 = (kf.changed(s) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= kf.changed(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= kf.changedInstance(fd) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= kf.changedInstance(hd) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= kf.changedInstance(fd3) ? 16384 : 8192;
        }
        boolean z1 = true;
        if (kf.shouldExecute((i1 & 0x2493) != 9362, i1 & 1)) {
            Object o = kf.rememberedValue();
            Object a = ComposeMarkers.Empty;
            if (o == a) {
                o = ComposeStates.mutableStateOf("");
                kf.updateRememberedValue(o);
            }
            MutableState y = (MutableState) o;
            Object o1 = kf.rememberedValue();
            if (o1 == a) {
                o1 = ComposeStates.mutableStateOf("");
                kf.updateRememberedValue(o1);
            }
            MutableState v = (MutableState) o1;
            PasswordValidation ln = validatePassword((String) y.getValue(), (String) v.getValue(), kf);
            // z1 ends true only when z is false and ln.e holds. A true z forces it false whatever
            // was typed.
            if (z || !ln.isValid) {
                z1 = false;
            }
            // rx is rebuilt when z's slot is 32 or fd3's is 16384.
            int i2 = ((i1 & 0x70) == 32 ? 1 : 0) | ((i1 & 0xe000) == 16384 ? 1 : 0);
            Object o2 = kf.rememberedValue();
            if (i2 != 0 || o2 == a) {
                o2 = new GuardedAction(z, fd3, 3);
                kf.updateRememberedValue(o2);
            }
            Dialogs.alertDialog((Function0) o2, ComposeSupport.composableLambda(280755960, new PasswordConfirmButton(hd, ln, z1, s, y), kf), null,
                    ComposeSupport.composableLambda(-1124435718, new DismissButton(fd3, z, 5), kf), null, SettingsSingletons.G0,
                    ComposeSupport.composableLambda(1062744061, new PasswordFieldsContent(z, ln, s, fd, y, v, 6), kf), null, 0L, 0L, 0L, 0L, null, kf, 1772592,
                    16276);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new PasswordDialogRestart(i, fd, fd3, hd, s, z));
        }
    }

    /**
     * mf1.c gets a 40F size, lw4(s, 10) content and qq5(y, 6) as its action. While y holds true,
     * an h40.a call shows s and s1 with qq5(y, 7) and ay(y, 28). Both qq5 objects are made once
     * per call site, since they capture only y, which itself never changes.
     */
    public static final void InfoButton(String s, String s1, Composer kf, int i) {
        kf.startRestartGroup(1968029288);
        int i1;
        if ((i & 6) == 0) {
            i1 = i | (kf.changed(s) ? 4 : 2);
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= kf.changed(s1) ? 32 : 16;
        }
        if (kf.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            Object o = kf.rememberedValue();
            Object a = ComposeMarkers.Empty;
            if (o == a) {
                o = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(o);
            }
            MutableState y = (MutableState) o;
            Object o1 = kf.rememberedValue();
            if (o1 == a) {
                o1 = new StateLambda(y, 6);
                kf.updateRememberedValue(o1);
            }
            Function0 fd = (Function0) o1;
            Modifier i2 = androidx.compose.foundation.layout.b.n(Modifier.Companion, 40.0F);
            Buttons.iconButton(1572918, 60, fd, ComposeSupport.composableLambda(556560650, new SettingsText(s, 10), kf), kf, null, i2, null, false);
            if ((Boolean) y.getValue()) {
                kf.startReplaceGroup(-1037572367);
                Object o2 = kf.rememberedValue();
                if (o2 == a) {
                    o2 = new StateLambda(y, 7);
                    kf.updateRememberedValue(o2);
                }
                Dialogs.alertDialog((Function0) o2, ComposeSupport.composableLambda(-1761301323, new CloseButton(y, 28), kf), null, null, SettingsSingletons.z0,
                        ComposeSupport.composableLambda(-37634119, new SettingsText(s, 11), kf), ComposeSupport.composableLambda(393282682, new SettingsText(s1, 12), kf), null, 0L, 0L, 0L, 0L,
                        null, kf, 1794102, 16268);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(-1036856422);
                kf.endReplaceGroup();
            }
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new InfoButtonRestart(i, 2, s, s1));
        }
    }

    /**
     * i1 | 6 marks the modifier as fixed, so (i2 & 3) equals 2 exactly when bit 0 is clear;
     * RainbowTitle's 0 gives 6 & 3 = 2. The body ignores i: it draws c13.b with a wq5(3) lambda
     * made once and a 20F-sized Modifier.Companion, and records Modifier.Companion.
     */
    public static final void DividerSpacer(Modifier i, Composer kf, int i1) {
        kf.startRestartGroup(239544277);
        int i2 = i1 | 6;
        if (kf.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Object o = kf.rememberedValue();
            if (o == ComposeMarkers.Empty) {
                o = new AppIconViewFactory(3);
                kf.updateRememberedValue(o);
            }
            Function1 hd = (Function1) o;
            Modifier.Companion a = Modifier.Companion;
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(hd, androidx.compose.foundation.layout.b.n(a, 20.0F), null, kf, 6, 4);
            i = a;
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new SettingsRestart(i, i1, 1));
        }
    }

    /**
     * Choices come from genderOptions, each Integer label turned into text by v26.j after
     * kf.startReplaceGroup(1390960315). The shown label is that of the option whose key matches s under c13.h,
     * otherwise kotlin.collections.CollectionsKt.first(list)'s label. Unlike PickerDropdown, s itself is never shown.
     */
    public static final void LanguageDropdown(String s, Function1 hd, Composer kf, int i) {
        kf.startRestartGroup(1695300270);
        int i1 = (kf.changed(s) ? 4 : 2) | i | (kf.changedInstance(hd) ? 32 : 16);
        if (kf.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            Object o = kf.rememberedValue();
            Object a = ComposeMarkers.Empty;
            if (o == a) {
                o = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(o);
            }
            MutableState y = (MutableState) o;
            kf.startReplaceGroup(1390960315);
            Iterable options;
            ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(options = SettingsComposablesKt.genderOptions, 10));
            for (Pair option : (Iterable<Pair>) options) {
                Object o1 = option.getFirst();
                // The Number cast throws ClassCastException if a label is not numeric;
                // genderOptions holds only Integer ids.
                String s1 = StringResources.stringResource(((Number) option.getSecond()).intValue(), kf);
                list.add(new Pair(o1, s1));
            }
            kf.endReplaceGroup();
            Iterator iterator = list.iterator();
            Object o1;
            do {
                if (!iterator.hasNext()) {
                    o1 = null;
                    break;
                }
                o1 = iterator.next();
            } while (!c13.h(((Pair) o1).getFirst(), s));
            Pair selected = (Pair) o1;
            String s1;
            if (selected == null || (s1 = (String) selected.getSecond()) == null) {
                s1 = (String) ((Pair) kotlin.collections.CollectionsKt.first(list)).getSecond();
            }
            boolean booleanValue = (Boolean) y.getValue();
            Object o2 = kf.rememberedValue();
            if (o2 == a) {
                o2 = new StateSetter(y, 16);
                kf.updateRememberedValue(o2);
            }
            androidx.compose.material3.ExposedDropdownMenuKt.ExposedDropdownMenuBox(booleanValue, (Function1) o2, null, (kotlin.jvm.functions.Function3) ComposeSupport.composableLambda(-238936892, new ChoiceMenuContent(s1, y, list, hd, 6), kf), kf, 3120, 4);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new SettingsRestart(s, hd, i, 27));
        }
    }

    /**
     * A card with 20F corners and a 1F border in the theme's A color. Each element from
     * kotlin.collections.CollectionsKt.chunked(list, 2) becomes a 48F-high row of GoalOption cells with weight 1F. A cell whose key
     * matches o under c13.h gets the i text color, the h background and a check icon; other cells
     * use q on ap0.f. Each cell's nd5.i gets gq3(12, hd, key).
     */
    public static final void RadioOptionGroup(List list, Object o, Function1 hd, Modifier i, int i1, Composer kf, int i2) {
        hd.getClass();
        kf.startRestartGroup(-664282189);
        int i3 = (kf.changed(list) ? 4 : 2) | i2 | (kf.changed(o) ? 32 : 16);
        // 0x6c00 marks the modifier and the int i1 as fixed. The body uses neither, and j35
        // receives Modifier.Companion and 2 instead.
        int i4 = ((i2 & 0x180) == 0 ? i3 | (kf.changedInstance(hd) ? 256 : 128) : i3) | 0x6c00;
        Modifier i5;
        if (kf.shouldExecute((i4 & 0x2493) != 9362, i4 & 1)) {
            RoundedCornerShape fe = UniformCornerShapes.uniformCorners(20.0F);
            long l = ((pa0) kf.consume(ra0.a)).A;
            Modifier.Companion a = Modifier.Companion;
            Modifier i6 = Backgrounds.border(ClipKt.clip(androidx.compose.foundation.layout.b.e(a, 1.0F), fe), 1.0F, ColorValue.solid(l), fe);
            MeasurePolicy up = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), kf, 0);
            int hashCode = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap mo = kf.getCurrentCompositionLocalMap();
            Modifier i7 = ComposedModifierKt.materializeModifier(kf, i6);
            ComposeUiNode.Companion.getClass();
            Function0 b1 = UiNodeSetters.CONSTRUCTOR;
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(b1);
            } else {
                kf.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, kf, up);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, kf, mo);
            Integer integer = hashCode;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, kf, integer);
            Updaters.reconcile(kf, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, kf, i7);
            kf.startReplaceGroup(1904343585);
            int i8 = 0;
            for (Object o1 : kotlin.collections.CollectionsKt.chunked(list, 2)) {
                int i9 = i8 + 1;
                // i8 turns negative only after passing Integer.MAX_VALUE; ListUtils.throwIndexOverflow() then runs and
                // throw null raises NullPointerException. The same guard covers i12 below.
                if (i8 < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                Iterable iterable = (List) o1;
                // Row dividers go only between rows, so three rows give two nh1.b lines.
                if (i8 > 0) {
                    kf.startReplaceGroup(1751140554);
                    Dividers.divider(null, 1.0F, l, kf, 48, 1);
                    kf.endReplaceGroup();
                } else {
                    kf.startReplaceGroup(1751221278);
                    kf.endReplaceGroup();
                }
                Modifier i10 = androidx.compose.foundation.layout.b.g(a, 48.0F);
                MeasurePolicy re = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), kf, 0);
                int hashCode1 = Long.hashCode(kf.getCompositeKeyHashCode());
                CompositionLocalMap mo1 = kf.getCurrentCompositionLocalMap();
                Modifier i11 = ComposedModifierKt.materializeModifier(kf, i10);
                ComposeUiNode.Companion.getClass();
                Function0 b2 = UiNodeSetters.CONSTRUCTOR;
                kf.startReusableNode();
                if (kf.getInserting()) {
                    kf.createNode(b2);
                } else {
                    kf.useNode();
                }
                Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, kf, re);
                Updaters.set(UiNodeSetters.SET_LOCAL_MAP, kf, mo1);
                Integer integer1 = hashCode1;
                Updaters.set(UiNodeSetters.SET_KEY_HASH, kf, integer1);
                Updaters.reconcile(kf, UiNodeSetters.ASSERT_ACTIVE);
                Updaters.set(UiNodeSetters.SET_MODIFIER, kf, i11);
                kf.startReplaceGroup(1980820000);
                int i12 = 0;
                for (Object o2 : iterable) {
                    int i13 = i12 + 1;
                    if (i12 < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    Pair option = (Pair) o2;
                    Object o3 = option.getFirst();
                    String s = (String) option.getSecond();
                    // Cell dividers (VerticalDivider) from the second cell on, so a row of three cells
                    // gets two.
                    if (i12 > 0) {
                        kf.startReplaceGroup(-1866382819);
                        Dividers.vertical(null, 1.0F, l, kf, 48);
                        kf.endReplaceGroup();
                    } else {
                        kf.startReplaceGroup(-1866288641);
                        kf.endReplaceGroup();
                    }
                    boolean h = c13.h(o3, o);
                    long i14;
                    if (h) {
                        kf.startReplaceGroup(-1722765673);
                        i14 = ((pa0) kf.consume(ra0.a)).i;
                        kf.endReplaceGroup();
                    } else {
                        kf.startReplaceGroup(-1722763252);
                        i14 = ((pa0) kf.consume(ra0.a)).q;
                        kf.endReplaceGroup();
                    }
                    Modifier i15 = androidx.compose.foundation.layout.b.c(new LayoutWeightElement(1.0F, true), 1.0F);
                    long h1;
                    if (h) {
                        kf.startReplaceGroup(-1722754315);
                        h1 = ((pa0) kf.consume(ra0.a)).h;
                        kf.endReplaceGroup();
                    } else {
                        kf.startReplaceGroup(-1722752338);
                        kf.endReplaceGroup();
                        h1 = ColorValue.TRANSPARENT;
                    }
                    Modifier i16 = Backgrounds.background(i15, h1, RectangleShapeKt.getRectangleShape());
                    // The handler is rebuilt when hd's slot is 256 or kf.changedInstance(o3) is true, so each
                    // cell keeps a handler bound to its own key.
                    boolean z = (i4 & 0x380) == 256 | kf.changedInstance(o3);
                    Object o4 = kf.rememberedValue();
                    if (z || o4 == ComposeMarkers.Empty) {
                        o4 = new SelectOptionAction(12, hd, o3);
                        kf.updateRememberedValue(o4);
                    }
                    Modifier i17 = c13.T(ResultUtils.clickable(i16, false, null, null, (Function0) o4, 15), 8.0F, 0.0F, 2);
                    MeasurePolicy re1 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), kf, 54);
                    int hashCode2 = Long.hashCode(kf.getCompositeKeyHashCode());
                    CompositionLocalMap mo2 = kf.getCurrentCompositionLocalMap();
                    Modifier i18 = ComposedModifierKt.materializeModifier(kf, i17);
                    ComposeUiNode.Companion.getClass();
                    Function0 b3 = UiNodeSetters.CONSTRUCTOR;
                    kf.startReusableNode();
                    if (kf.getInserting()) {
                        kf.createNode(b3);
                    } else {
                        kf.useNode();
                    }
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, kf, re1);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, kf, mo2);
                    Integer integer2 = hashCode2;
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, kf, integer2);
                    Updaters.reconcile(kf, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, kf, i18);
                    if (h) {
                        kf.startReplaceGroup(-578039523);
                        ImageVector vu = IconCache.check;
                        // Built once and cached in the static ds6.F0, like the code icon in
                        // ds6.G0.
                        if (vu == null) {
                            ImageVectorBuilder uu = new ImageVectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int a1 = VectorKt.getDefaultFillType();
                            SolidColor ny = ColorValue.solid(ColorValue.BLACK);
                            ArrayList list1 = new ArrayList<>(32);
                            list1.add(new PathNode.MoveTo(9.0F, 16.17F));
                            list1.add(new PathNode.LineTo(4.83F, 12.0F));
                            list1.add(new PathNode.RelativeLineTo(-1.42F, 1.41F));
                            list1.add(new PathNode.LineTo(9.0F, 19.0F));
                            list1.add(new PathNode.LineTo(21.0F, 7.0F));
                            list1.add(new PathNode.RelativeLineTo(-1.41F, -1.41F));
                            list1.add(PathNode.Close.INSTANCE);
                            ImageVectorBuilder.addPath(uu, list1, 0, ny);
                            vu = uu.build();
                            IconCache.check = vu;
                        }
                        IconUi.icon(vu, null, androidx.compose.foundation.layout.b.n(a, 18.0F), i14, kf, 432, 0);
                        Spacers.spacer(kf, androidx.compose.foundation.layout.b.r(a, 6.0F));
                        kf.endReplaceGroup();
                    } else {
                        kf.startReplaceGroup(-577664733);
                        kf.endReplaceGroup();
                    }
                    TextUi.text(s, null, i14, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((tw4) kf.consume(vw4.a)).m, kf, 0, 28032,
                            102394);
                    kf.endNode();
                    i12 = i13;
                }
                kf.endReplaceGroup();
                kf.endNode();
                i8 = i9;
            }
            kf.endReplaceGroup();
            kf.endNode();
            i5 = a;
            i1 = 2;
        } else {
            kf.skipToGroupEnd();
            i5 = i;
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new RadioOptionGroupRestart(list, o, hd, i5, i1, i2));
        }
    }

    /**
     * Draws s with each char colored from a moving hue, inside a c13.S-padded clickable box whose
     * 1.5F border is a 9-stop gradient taken from the same hue. fd is the click action. A 4F
     * spacer and DividerSpacer follow.
     */
    public static final void RainbowTitle(String s, Function0 fd, Composer kf, int i) {
        kf.startRestartGroup(1538933319);
        int i1 = i | (kf.changed(s) ? 4 : 2) | (kf.changedInstance(fd) ? 32 : 16);
        if (kf.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            float floatValue = ((Number) Animations.animateValue(Animations.infiniteTransition("createdByRainbow", kf, 0), 0.0F, 360.0F, rainbowHueTransition,
                    "hue", kf, 29112, 0).getValue()).floatValue();
            Alignment.Vertical l0 = Alignment.Companion.getCenterVertically();
            ArrayList list = new ArrayList<>(9);
            for (int i2 = 0; i2 < 9; i2++) {
                // Stops sit 45 degrees apart, so 9 stops span 0 to 360 and the first and last
                // share a hue. With floatValue 300, stop 2 is (90 + 300) % 360 = 30. The outer ((x
                // % 360) + 360) % 360 keeps results between 0 and 360 even for negative x.
                long o = ColorValue.hsv(((i2 * 45.0F + floatValue) % 360.0F + 360.0F) % 360.0F, 0.85F, 1.0F);
                list.add(ColorValue.box(o));
            }
            Brush b1 = DrawUtils.sweepGradient(9205357640488583168L, list, null);
            RoundedCornerShape fe = UniformCornerShapes.uniformCorners(8.0F);
            Modifier.Companion a = Modifier.Companion;
            Modifier i2 = c13.S(ResultUtils.clickable(Backgrounds.border(a, 1.5F, b1, fe), false, null, null, fd, 15), 8.0F, 3.0F);
            MeasurePolicy re = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), l0, kf, 48);
            int hashCode = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap mo = kf.getCurrentCompositionLocalMap();
            Modifier i3 = ComposedModifierKt.materializeModifier(kf, i2);
            ComposeUiNode.Companion.getClass();
            Function0 b2 = UiNodeSetters.CONSTRUCTOR;
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(b2);
            } else {
                kf.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, kf, re);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, kf, mo);
            Integer integer = hashCode;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, kf, integer);
            Updaters.reconcile(kf, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, kf, i3);
            int length = s.length();
            // Spreads 360 degrees over the text: "Hello" gives f = 72, and with floatValue 300
            // char 2 gets (144 + 300) % 360 = 84. An empty s divides by 1 instead of 0, and the
            // loop below never runs.
            float f = 360.0F / (length < 1 ? 1 : length);
            AnnotatedString.Builder nl1 = new AnnotatedString.Builder();
            int i4 = 0;
            int i5 = 0;
            while (i4 < s.length()) {
                char charAt = s.charAt(i4);
                int i6 = i5 + 1;
                long o = ColorValue.hsv(((i5 * f + floatValue) % 360.0F + 360.0F) % 360.0F, 0.85F, 1.0F);
                SpanStyle wy = TextStyles.spanStyle(o, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                int i7 = nl1.pushStyle(wy);
                // nl1.pop(i7) runs even if append throws, pairing with the style just pushed.
                try {
                    nl1.append(charAt);
                } finally {
                    nl1.pop(i7);
                }
                i4++;
                i5 = i6;
            }
            AnnotatedString pl = nl1.toAnnotatedString();
            TextStyle k = ((tw4) kf.consume(vw4.a)).k;
            TextUi.annotatedText(pl, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, 0L, 0, false, 0, 0, null, null, k, kf, 1572864);
            Spacers.spacer(kf, androidx.compose.foundation.layout.b.r(a, 4.0F));
            DividerSpacer(null, kf, 0);
            kf.endNode();
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new RainbowTitleRestart(s, fd, i, 3));
        }
    }

    /**
     * A full-width vf1.f bound to s1 and hd, labeled by lw4(s, 9), with y74.E0 and v93(i, 123).
     * Trailing content s9(s4, s5) is added only when both s2 and s3 were given; otherwise vr1
     * stays null.
     */
    public static final void SettingsActionRow(String s, String s1, Function1 hd, int i, String s2, String s3, Composer kf,
            int i1, int i2) {
        kf.startRestartGroup(-1581222164);
        int i3 = ((i1 & 6) == 0 ? (kf.changed(s) ? 4 : 2) | i1 : i1) | (kf.changed(s1) ? 32 : 16) | (kf.changedInstance(hd) ? 256 : 128);
        int i4 = i3 | 0xc00;
        int i5 = i2 & 0x10;
        // i2 & 0x10 means i was omitted, and it defaults to 1. When i is given, its slot is
        // computed only if the caller left (i1 & 0x6000) zero.
        if (i5 != 0) {
            i4 = i3 | 0x6c00;
        } else if ((i1 & 0x6000) == 0) {
            i4 |= kf.changed(i) ? 16384 : 8192;
        }
        int i6 = i2 & 0x20;
        int i7;
        String s4;
        if (i6 != 0) {
            i7 = i4 | 0x30000;
            s4 = s2;
        } else {
            s4 = s2;
            i7 = i4 | (kf.changed(s2) ? 131072 : 65536);
        }
        int i8 = i2 & 0x40;
        int i9;
        String s5;
        if (i8 != 0) {
            i9 = i7 | 0x180000;
            s5 = s3;
        } else {
            s5 = s3;
            i9 = i7 | (kf.changed(s3) ? 1048576 : 524288);
        }
        if (kf.shouldExecute((0x92493 & i9) != 599186, i9 & 1)) {
            if (i5 != 0) {
                i = 1;
            }
            ComposableLambda vr1 = null;
            if (i6 != 0) {
                s4 = null;
            }
            if (i8 != 0) {
                s5 = null;
            }
            VisualTransformation mv = VisualTransformation.Companion.getNone();
            KeyboardOptions v = TextFields.keyboardOptions(i, 123);
            if (s5 != null && s4 != null) {
                kf.startReplaceGroup(1012545817);
                vr1 = ComposeSupport.composableLambda(227327112, new InfoButtonContent(s4, s5, 2, (byte) 0), kf);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(1012642010);
                kf.endReplaceGroup();
            }
            Modifier i10 = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F);
            ComposableLambda vr2 = ComposeSupport.composableLambda(1680495878, new SettingsText(s, 9), kf);
            int i11 = i9 >> 3;
            TextFields.outlinedTextField(s1, hd, i10, false, false, null, vr2, null, null, vr1, null, null, false, mv, v, null, true, 0, 0,
                    null, null, kf, i11 & 0xe | 0x180180 | i11 & 0x70, 12582912, 8207800);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new ActionRowRestart(s, s1, hd, i, s4, s5, i1, i2));
        }
    }

    /**
     * Lays out a kf1.b picker for the model text s2, a vf1.f field bound to s2 and hd, a status
     * line, an optional InfoButton and an nq5 action. Options come from e.b, or from list1 when
     * e.b is empty. A k47.i effect keyed on a, s3, s7 and z carries pr5(yd, a, s3, s7, z), and nq5
     * holds the same five values.
     */
    public static final void ModelSelectionSection(String s, String s1, String s2, Function1 hd, ModelUiState e, AiProvider a,
            String s3, kotlin.jvm.functions.Function5 yd, String s4, boolean z, List list, String s5, String s6, Composer kf, int i, int i1) {
        kf.startRestartGroup(1509777919);
        int i2 = ((i & 6) == 0 ? i | (kf.changed(s) ? 4 : 2) : i) | (kf.changed(s1) ? 32 : 16) | (kf.changed(s2) ? 256 : 128)
                | (kf.changedInstance(hd) ? 2048 : 1024) | (kf.changed(e) ? 16384 : 8192) | (kf.changed(s3) ? 1048576 : 524288)
                | (kf.changedInstance(yd) ? 8388608 : 4194304);
        // Omitted-argument flags in i1: 0x100 makes s4 "", 0x200 makes z false, 0x400 makes list
        // CollectionsKt.emptyList(), 0x800 makes s5 null and 0x1000 makes s6 null. Each omitted slot is marked fixed.
        int i3 = i1 & 0x100;
        int i4;
        String s7;
        if (i3 != 0) {
            i4 = i2 | 0x6000000;
            s7 = s4;
        } else {
            s7 = s4;
            i4 = i2 | (kf.changed(s4) ? 67108864 : 33554432);
        }
        int i5 = i1 & 0x200;
        int i6;
        if (i5 != 0) {
            i6 = i4 | 0x30000000;
        } else {
            i6 = i4 | (kf.changed(z) ? 536870912 : 268435456);
        }
        int i7 = i1 & 0x400;
        List list1 = list;
        int i8;
        // list, s5 and s6 use a second mask i12, starting at 4/2, because i6 already fills all ten
        // slots. An omitted list counts as 6.
        if (i7 != 0) {
            i8 = 6;
        } else if (kf.changed(list)) {
            i8 = 4;
        } else {
            i8 = 2;
        }
        int i9 = i1 & 0x800;
        int i10 = i9 != 0 ? i8 | 0x30 : i8 | (kf.changed(s5) ? 32 : 16);
        int i11 = i1 & 0x1000;
        int i12;
        if (i11 != 0) {
            i12 = i10 | 0x180;
        } else {
            i12 = i10 | (kf.changed(s6) ? 256 : 128);
        }
        String s8;
        String s10;
        // kf.shouldExecute's first argument is false only when both masks show the all-lower pattern:
        // 0x12492493 covers i6's ten slots and 0x93 covers the three slots of i12.
        if (kf.shouldExecute((i6 & 0x12492493) != 306783378 || (i12 & 0x93) != 146, i6 & 1)) {
            if (i3 != 0) {
                s7 = "";
            }
            if (i5 != 0) {
                z = false;
            }
            if (i7 != 0) {
                list1 = CollectionsKt.emptyList();
            }
            s8 = null;
            s10 = i9 != 0 ? null : s5;
            if (i11 == 0) {
                s8 = s6;
            }
            Object[] os = {a, s3, s7, z};
            int i13 = i6 & 0x1c00000;
            int i14 = i6 & 0xe000000;
            int i15 = i6 & 0x70000000;
            int i16;
            // Slot values: yd 8388608, s3 1048576, s7 67108864, z 536870912. pr5 is rebuilt when
            // any of those took its higher value, when a changed, or when the slot is empty.
            int i17 = (i13 == 8388608 ? 1 : 0) | ((i16 = i6 & 0x380000) == 1048576 ? 1 : 0) | (i14 == 67108864 ? 1 : 0)
                    | (i15 == 536870912 ? 1 : 0) | (kf.changed(a) ? 1 : 0);
            Object o = kf.rememberedValue();
            Object a1 = ComposeMarkers.Empty;
            if (i17 != 0 || o == a1) {
                pr5 pr = new pr5(yd, a, s3, s7, z, null);
                kf.updateRememberedValue(pr);
                o = pr;
            }
            k47.i(os, (Function2) o, kf);
            Object o1 = kf.rememberedValue();
            if (o1 == a1) {
                o1 = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(o1);
            }
            MutableState y = (MutableState) o1;
            List b1 = e.getModels();
            String c = e.getError();
            boolean a2 = e.isLoading();
            // A non-empty e.b always wins; list1 is used only when e.b is empty.
            if (b1.isEmpty()) {
                b1 = list1;
            }
            AiProvider a3 = AiProvider.OLLAMA;
            // z1 is true for OLLAMA when StringsKt.isBlank(s7) holds. z2 is true for OLLAMA when s7 equals the
            // fixed hosted address and StringsKt.isBlank(s3) holds. z3 is true for CUSTOM when StringsKt.isBlank(s7)
            // holds. Together they choose among the empty-list messages below and go into uq5.
            boolean z1 = a == a3 && !c13.h(s7, "https://ollama.com") && StringsKt.isBlank(s7);
            boolean z2;
            if (a == a3 && c13.h(s7, "https://ollama.com") && StringsKt.isBlank(s3)) {
                z2 = true;
            } else {
                z2 = false;
            }
            boolean z3 = a == AiProvider.CUSTOM && StringsKt.isBlank(s7);
            boolean booleanValue = (Boolean) y.getValue();
            Object o2 = kf.rememberedValue();
            if (o2 == a1) {
                o2 = new StateSetter(y, 20);
                kf.updateRememberedValue(o2);
            }
            List list2;
            boolean z4;
            androidx.compose.material3.ExposedDropdownMenuKt.ExposedDropdownMenuBox(booleanValue, (Function1) o2, null,
                    (kotlin.jvm.functions.Function3) ComposeSupport.composableLambda(-1055622743, new uq5(s2, s, e, y, list2 = b1, s1, a, s3, z2, z4 = z1, z3, hd), kf), kf, 3120,
                    4);
            Modifier.Companion a4 = Modifier.Companion;
            Modifier i18 = androidx.compose.foundation.layout.b.e(a4, 1.0F);
            ComposableLambda t0 = SettingsSingletons.t0;
            int i19 = i6 >> 6;
            TextFields.outlinedTextField(s2, hd, i18, false, false, null, t0, null, null, null, null, null, false, null, null, null, true, 0,
                    0, null, null, kf, i19 & 0xe | 0x180180 | i19 & 0x70, 12582912, 8257464);
            Alignment.Vertical l0 = Alignment.Companion.getCenterVertically();
            MeasurePolicy re = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), l0, kf, 48);
            int hashCode = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap mo = kf.getCurrentCompositionLocalMap();
            Modifier i20 = ComposedModifierKt.materializeModifier(kf, a4);
            ComposeUiNode.Companion.getClass();
            Function0 b2 = UiNodeSetters.CONSTRUCTOR;
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(b2);
            } else {
                kf.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, kf, re);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, kf, mo);
            Integer integer = hashCode;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, kf, integer);
            Updaters.reconcile(kf, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, kf, i20);
            String s11;
            // Status text priority: e.a gives the loading text with s1. Otherwise a non-null e.c
            // gives "Couldn't load list: " plus e.c. Otherwise a non-empty list gives, say, "12 X
            // models available" for 12 entries and s1 "X". The last two texts are built in code,
            // not read from resources.
            if (a2) {
                kf.startReplaceGroup(261162097);
                s11 = StringResources.stringResource(R.string.settings_loading_models, new Object[]{s1}, kf);
                kf.endReplaceGroup();
            } else if (c != null) {
                kf.startReplaceGroup(261165157);
                kf.endReplaceGroup();
                s11 = "Couldn't load list: " + c;
            } else if (!list2.isEmpty()) {
                kf.startReplaceGroup(261167683);
                kf.endReplaceGroup();
                s11 = list2.size() + " " + s1 + " models available";
            } else {
                int i21;
                int i22;
                // With an empty list, the message is chosen in this order: GEMINI with StringsKt.isBlank(s3),
                // then z2, then z4 giving the server-address text. Failing all three, e.d chooses
                // between the no-reachable text with s1 and the image-capable text.
                if (a == AiProvider.GEMINI && StringsKt.isBlank(s3)) {
                    i21 = 261171094;
                    i22 = R.string.settings_enter_api_key_load_models;
                    s11 = StringResources.stringInGroup(kf, i21, i22, kf, false);
                } else if (z2) {
                    i21 = 261173987;
                    i22 = R.string.settings_enter_ollama_cloud_api_key_load_models;
                    s11 = StringResources.stringInGroup(kf, i21, i22, kf, false);
                } else if (!z4) {
                    if (e.getFetchSource()) {
                        kf.startReplaceGroup(261180612);
                        s11 = StringResources.stringResource(R.string.settings_no_reachable_models_type_id_above, new Object[]{s1}, kf);
                        kf.endReplaceGroup();
                    } else {
                        s11 = StringResources.stringInGroup(kf, 261183605, R.string.settings_pick_image_capable_model, kf, false);
                    }
                } else {
                    i21 = 261177280;
                    i22 = R.string.settings_enter_ollama_server_url_load_models;
                    s11 = StringResources.stringInGroup(kf, i21, i22, kf, false);
                }
            }
            TextStyle l = ((tw4) kf.consume(vw4.a)).l;
            long s12 = ((pa0) kf.consume(ra0.a)).s;
            TextUi.text(s11, new LayoutWeightElement(1.0F, true), s12, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, l, kf, 0, 0,
                    131064);
            // The InfoButton appears only when both s5 (the title, held in s10) and s6 (the text,
            // held in s8) were given.
            if (s8 != null && s10 != null) {
                kf.startReplaceGroup(-492911042);
                // i12 >> 3 & 0x7e moves s5's 32/16 to 4/2 and s6's 256/128 to 32/16, the slots
                // InfoButton expects for s and s1.
                InfoButton(s10, s8, kf, i12 >> 3 & 0x7e);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(-492840889);
                kf.endReplaceGroup();
            }
            // This tests the same four slots and a as the pr5 rebuild, so the action and the effect
            // change together.
            int i21 = (i16 == 1048576 ? 1 : 0) | (i13 == 8388608 ? 1 : 0) | (i14 == 67108864 ? 1 : 0)
                    | (i15 == 536870912 ? 1 : 0) | (kf.changed(a) ? 1 : 0);
            Object o3 = kf.rememberedValue();
            if (i21 != 0 || o3 == a1) {
                nq5 nq = new nq5(yd, a, s3, s7, z);
                kf.updateRememberedValue(nq);
                o3 = nq;
            }
            // nq5 gets !a2 as mf1.c's last argument, so that value turns false whenever e.a holds.
            Buttons.iconButton(1572864, 58, (Function0) o3, SettingsSingletons.u0, kf, null, null, null, !a2);
            kf.endNode();
        } else {
            kf.skipToGroupEnd();
            // On the skip path s5 and s6 are stored unchanged, so the j35 copy keeps the caller's
            // values rather than the defaults.
            s10 = s5;
            s8 = s6;
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new vq5(s, s1, s2, hd, e, a, s3, yd, s7, z, list1, s10, s8, i, i1));
        }
    }

    /**
     * Arguments arrive out of order; slots follow s, z, hd, s1, s2, z1, from 4/2 up to
     * 131072/65536. Omitted flags in i1: 8 makes s1 null, 0x10 makes s2 null, 0x20 makes z1 true.
     * The title fills spare width, an InfoButton follows only when both s1 and s2 are present,
     * then tq.a shows z.
     */
    public static final void ToggleRow(int i, int i1, Function1 hd, Composer kf, String s, String s1, String s2, boolean z,
            boolean z1) {
        kf.startRestartGroup(1009732478);
        int i2 = i | (kf.changed(s) ? 4 : 2) | (kf.changed(z) ? 32 : 16) | (kf.changedInstance(hd) ? 256 : 128);
        int i3 = i1 & 8;
        int i4;
        String s3;
        if (i3 != 0) {
            i4 = i2 | 0xc00;
            s3 = s1;
        } else {
            s3 = s1;
            i4 = i2 | (kf.changed(s1) ? 2048 : 1024);
        }
        int i5 = i1 & 0x10;
        int i6;
        String s4;
        if (i5 != 0) {
            i6 = i4 | 0x6000;
            s4 = s2;
        } else {
            s4 = s2;
            i6 = i4 | (kf.changed(s2) ? 16384 : 8192);
        }
        int i7 = i1 & 0x20;
        if (i7 != 0) {
            i6 |= 0x30000;
        } else if ((i & 0x30000) == 0) {
            i6 |= kf.changed(z1) ? 131072 : 65536;
        }
        if (kf.shouldExecute((0x12493 & i6) != 74898, i6 & 1)) {
            if (i3 != 0) {
                s3 = null;
            }
            if (i5 != 0) {
                s4 = null;
            }
            if (i7 != 0) {
                z1 = true;
            }
            Function0 fd = SettingsHaptics.tick(kf);
            Modifier i8 = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F);
            Alignment.Vertical l0 = Alignment.Companion.getCenterVertically();
            MeasurePolicy re = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), l0, kf, 48);
            int hashCode = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap mo = kf.getCurrentCompositionLocalMap();
            Modifier i9 = ComposedModifierKt.materializeModifier(kf, i8);
            ComposeUiNode.Companion.getClass();
            Function0 b1 = UiNodeSetters.CONSTRUCTOR;
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(b1);
            } else {
                kf.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, kf, re);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, kf, mo);
            Integer integer = hashCode;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, kf, integer);
            Updaters.reconcile(kf, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, kf, i9);
            TextStyle j = ((tw4) kf.consume(vw4.a)).j;
            LayoutWeightElement yd = new LayoutWeightElement(1.0F, true);
            long q1;
            // A false z1 dims the title to ap0.b(0.38F, q); the same z1 is also passed to tq.a.
            if (z1) {
                kf.startReplaceGroup(2010049309);
                q1 = ((pa0) kf.consume(ra0.a)).q;
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(2010122345);
                q1 = ColorValue.withAlpha(0.38F, ((pa0) kf.consume(ra0.a)).q);
                kf.endReplaceGroup();
            }
            TextUi.text(s, yd, q1, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, j, kf, i6 & 0xe, 0, 131064);
            if (s4 != null && s3 != null) {
                kf.startReplaceGroup(2010265751);
                // i6 >> 9 & 0x7e moves s1's 2048/1024 to 4/2 and s2's 16384/8192 to 32/16,
                // InfoButton's s and s1 slots.
                InfoButton(s3, s4, kf, i6 >> 9 & 0x7e);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(2010335904);
                kf.endReplaceGroup();
            }
            // fd comes from kf1.N(kf). l15(7, fd, hd) is rebuilt when kf.changed(fd) is true or hd's
            // slot is 256.
            boolean z2 = kf.changed(fd) | (i6 & 0x380) == 256;
            Object o = kf.rememberedValue();
            if (z2 || o == ComposeMarkers.Empty) {
                o = new ToggleAction(7, fd, hd);
                kf.updateRememberedValue(o);
            }
            // z's 32/16 shift to 4/2, and z1's 131072/65536 shift right by 6 to 2048/1024, the
            // slots tq.a expects.
            androidx.compose.material3.CheckboxKt.Checkbox(z, (Function1) o, null, z1, null, null, kf, i6 >> 3 & 0xe | i6 >> 6 & 0x1c00, 52);
            kf.endNode();
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new ToggleRowRestart(s, z, hd, s3, s4, z1, i, i1));
        }
    }

    /**
     * Omitted flags in i1 set defaults: 2 makes z true, 4 z1 true, 8 s1 null, 0x10 s2 null, 0x20
     * vd null, 0x40 z2 true, 0x80 fd null. SettingsScreen's 250 (2 + 8 + 16 + 32 + 64 + 128)
     * leaves only z1, passed as false, so z defaults to true and the holder starts false. With
     * 228, z is passed as false, so the holder starts true.
     */
    public static final void SettingsCategory(String s, boolean z, boolean z1, String s1, String s2, Function2 vd, boolean z2,
            Function0 fd, ComposableLambda vr1, Composer kf, int i, int i1) {
        kf.startRestartGroup(-1569973414);
        int i2 = (kf.changed(s) ? 4 : 2) | i;
        int i3 = i1 & 2;
        if (i3 != 0) {
            i2 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i2 |= kf.changed(z) ? 32 : 16;
        }
        int i4 = i1 & 4;
        if (i4 != 0) {
            i2 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i2 |= kf.changed(z1) ? 256 : 128;
        }
        int i5 = i1 & 8;
        int i6;
        String s3;
        if (i5 != 0) {
            i6 = i2 | 0xc00;
            s3 = s1;
        } else {
            s3 = s1;
            i6 = i2 | (kf.changed(s1) ? 2048 : 1024);
        }
        int i7 = i1 & 0x10;
        int i8;
        String s4;
        if (i7 != 0) {
            i8 = i6 | 0x6000;
            s4 = s2;
        } else {
            s4 = s2;
            i8 = i6 | (kf.changed(s2) ? 16384 : 8192);
        }
        int i9 = i1 & 0x20;
        if (i9 != 0) {
            i8 |= 0x30000;
        } else if ((0x30000 & i) == 0) {
            i8 |= kf.changedInstance(vd) ? 131072 : 65536;
        }
        int i10 = i1 & 0x40;
        int i11;
        if (i10 != 0) {
            i11 = i8 | 0x180000;
        } else {
            i11 = i8 | (kf.changed(z2) ? 1048576 : 524288);
        }
        int i12 = i1 & 0x80;
        int i13;
        if (i12 != 0) {
            i13 = i11 | 0xc00000;
        } else {
            i13 = i11 | (kf.changedInstance(fd) ? 8388608 : 4194304);
        }
        Function0 fd3;
        Function2 vd1;
        if (kf.shouldExecute((i13 & 0x2492493) != 38347922, i13 & 1)) {
            if (i3 != 0) {
                z = true;
            }
            if (i4 != 0) {
                z1 = true;
            }
            if (i5 != 0) {
                s3 = null;
            }
            if (i7 != 0) {
                s4 = null;
            }
            if (i9 != 0) {
                vd1 = null;
            } else {
                vd1 = vd;
            }
            if (i10 != 0) {
                z2 = true;
            }
            if (i12 != 0) {
                fd3 = null;
            } else {
                fd3 = fd;
            }
            Object o = kf.rememberedValue();
            Object a = ComposeMarkers.Empty;
            if (o == a) {
                // The starting value is z1 || !z, read only when the holder is created; later
                // changes of z or z1 do not reset it.
                o = ComposeStates.mutableStateOf(z1 || !z);
                kf.updateRememberedValue(o);
            }
            MutableState y = (MutableState) o;
            Boolean b1 = z2;
            // kn0(z2, y) is rebuilt when z2's slot is 1048576. It is registered with k47.f keyed
            // on z2, so it gets z2 and the same y.
            int i14 = (i13 & 0x380000) == 1048576 ? 1 : 0;
            Object o1 = kf.rememberedValue();
            if (i14 != 0 || o1 == a) {
                o1 = new CategoryCollapseEffect(z2, y, null, 1);
                kf.updateRememberedValue(o1);
            }
            k47.f((Function2) o1, kf, b1);
            boolean z3 = !z2;
            CardColors oi;
            // When z2 is false, the card uses ap0.b(0.55F, H) and ap0.b(0.38F, q), adds ds6.j(a1,
            // 0.72F) to the modifier and sets the border factor to 0F instead of 1F.
            if (!z2) {
                kf.startReplaceGroup(1116778014);
                ProvidableCompositionLocal a1 = ra0.a;
                oi = Cards.cardColors(ColorValue.withAlpha(0.55F, ((pa0) kf.consume(a1)).H), ColorValue.withAlpha(0.38F, ((pa0) kf.consume(a1)).q), 0L, 0L, kf, 24576, 12);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(1117011940);
                oi = Cards.cardColors(((pa0) kf.consume(ra0.a)).F, 0L, 0L, 0L, kf, 24576, 14);
                kf.endReplaceGroup();
            }
            Modifier a1 = Modifier.Companion;
            Cards.card(androidx.compose.foundation.layout.b.e(a1, 1.0F).then(!z2 ? AlphaKt.alpha(a1, 0.72F) : a1), null, oi,
                    Cards.cardElevation(62, !z2 ? 0.0F : 1.0F), ComposeSupport.composableLambda(-64376372, new CategoryContent(z, z2, z3, fd3, s4, s3, y, s, vd1, vr1), kf),
                    kf, 196608, 18);
        } else {
            kf.skipToGroupEnd();
            fd3 = fd;
            vd1 = vd;
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new SettingsCategoryRestart(s, z, z1, s3, s4, vd1, z2, fd3, vr1, i, i1));
        }
    }

    /**
     * Seeds local holders from qq1 and profile, registers keyed effects, then draws inside a box
     * with modifier i a column with 16F spacing. The column holds ProviderBadge and the categories
     * for provider, profile, themes, preferences, integrations, backup, updates and about, plus
     * the developer category only when qq1.n0 holds, and a footer. The theme, time, password, edit
     * and password-setup h40.a calls each appear only while their MutableState holds true, and a
     * celebration follows while y33 holds. Most callback arguments are threaded unchanged into one
     * of these content lambdas.
     */
    public static final void SettingsScreen(AppSettings qq1, UserProfile profile, ModelUiState e, ModelUiState e1,
            kotlin.jvm.functions.Function5 yd, kotlin.jvm.functions.Function5 yd1, Function1 hd, Function1 hd1, kotlin.jvm.functions.Function5 yd4, Function1 hd3, Function1 hd4, Function1 hd5, Function0 fd, boolean z, Function1 hd6, Function0 fd3,
            Function0 fd4, Function0 fd5, Function1 hd7, Function0 fd6, Function0 fd7, Function0 fd8, UpdateUiState gq, Function0 fd9, Function1 hd8, Function1 hd9,
            Function1 hd10, Function1 hd11, Function1 hd12, Function0 fd10, boolean z1, Function0 fd11, Function0 fd12, Function0 fd13, Function1 hd13, Function0 fd14,
            Function1 hd14, Function0 fd15, Function0 fd16, Function0 fd17, Function0 fd18, Function0 fd19, Function0 fd20, String s, Function0 fd21, Function0 fd22,
            Function0 fd23, Function1 hd15, Function0 fd24, Function0 fd25, Function1 hd16, Function1 hd17, boolean z2, Function1 hd18, Function0 fd26, Function1 hd19,
            Function1 hd20, Function0 fd27, Function0 fd28, Function1 hd21, Function1 hd22, AttestationInfo fn, Function0 fd29, Function0 fd30, AttestToken zt1, Function0 fd31, Function0 fd32,
            Function0 fd33, Function0 fd34, Function0 fd35, boolean z3, Function0 fd36, Modifier i, Composer kf, int i1) {
        // Only these eighteen arguments get a getClass() null check; the other arguments reach the
        // body unchecked.
        qq1.getClass();
        e.getClass();
        e1.getClass();
        yd.getClass();
        yd1.getClass();
        hd.getClass();
        hd6.getClass();
        fd3.getClass();
        fd4.getClass();
        fd5.getClass();
        hd7.getClass();
        fd6.getClass();
        fd7.getClass();
        fd8.getClass();
        gq.getClass();
        fd9.getClass();
        hd8.getClass();
        hd9.getClass();
        kf.startRestartGroup(528219250);
        // (i1 & 8) picks between kf.i and kf.g for qq1, and (i1 & 0x40) does the same for profile.
        // The resulting 4 or 2 fills each slot as elsewhere.
        int i2 = (i1 & 6) == 0 ? (((i1 & 8) == 0 ? kf.changed(qq1) : kf.changedInstance(qq1)) ? 4 : 2) | i1 : i1;
        if ((i1 & 0x30) == 0) {
            i2 |= ((i1 & 0x40) == 0 ? kf.changed(profile) : kf.changedInstance(profile)) ? 32 : 16;
        }
        int i3 = 128;
        if ((i1 & 0x180) == 0) {
            i2 |= kf.changed(e) ? 256 : 128;
        }
        int i4 = 1024;
        if ((i1 & 0xc00) == 0) {
            i2 |= kf.changed(e1) ? 2048 : 1024;
        }
        int i5 = 8192;
        if ((i1 & 0x6000) == 0) {
            i2 |= kf.changedInstance(yd) ? 16384 : 8192;
        }
        int i6 = 65536;
        if ((i1 & 0x30000) == 0) {
            i2 |= kf.changedInstance(yd1) ? 131072 : 65536;
        }
        int i7 = 524288;
        if ((i1 & 0x180000) == 0) {
            i2 |= kf.changedInstance(hd) ? 1048576 : 524288;
        }
        int i8 = 4194304;
        if ((i1 & 0xc00000) == 0) {
            i2 |= kf.changedInstance(hd1) ? 8388608 : 4194304;
        }
        int i9 = 33554432;
        if ((i1 & 0x6000000) == 0) {
            i2 |= kf.changedInstance(yd4) ? 67108864 : 33554432;
        }
        int i10 = (i1 & 0x30000000) == 0 ? i2 | (kf.changedInstance(hd3) ? 536870912 : 268435456) : i2;
        // i11 starts from 0x30030000, marking slot 5 (fd3) and slot 9 (fd6) as fixed. i13's
        // 0x30000 does the same for fd14, so those callbacks never count as changed here.
        int i11 = 0x30030000 | (kf.changedInstance(hd4) ? 4 : 2) | (kf.changedInstance(hd5) ? 32 : 16) | (kf.changedInstance(fd) ? 256 : 128)
                | (kf.changed(z) ? 2048 : 1024) | (kf.changedInstance(hd6) ? 16384 : 8192) | (kf.changedInstance(fd4) ? 1048576 : 524288)
                | (kf.changedInstance(fd5) ? 8388608 : 4194304) | (kf.changedInstance(hd7) ? 67108864 : 33554432);
        int i12 = (kf.changedInstance(fd7) ? 4 : 2) | (kf.changedInstance(fd8) ? 32 : 16) | (kf.changed(gq) ? 256 : 128) | (kf.changedInstance(fd9) ? 2048 : 1024)
                | (kf.changedInstance(hd8) ? 16384 : 8192) | (kf.changedInstance(hd9) ? 131072 : 65536) | (kf.changedInstance(hd10) ? 1048576 : 524288)
                | (kf.changedInstance(hd11) ? 8388608 : 4194304) | (kf.changedInstance(hd12) ? 67108864 : 33554432)
                | (kf.changedInstance(fd10) ? 536870912 : 268435456);
        int i13 = 0x30000 | (kf.changed(z1) ? 4 : 2) | (kf.changedInstance(fd11) ? 32 : 16) | (kf.changedInstance(fd12) ? 256 : 128)
                | (kf.changedInstance(fd13) ? 2048 : 1024) | (kf.changedInstance(hd13) ? 16384 : 8192) | (kf.changedInstance(hd14) ? 1048576 : 524288)
                | (kf.changedInstance(fd15) ? 8388608 : 4194304) | (kf.changedInstance(fd16) ? 67108864 : 33554432)
                | (kf.changedInstance(fd17) ? 536870912 : 268435456);
        int i14 = (kf.changedInstance(fd18) ? 4 : 2) | (kf.changedInstance(fd19) ? 32 : 16) | (kf.changedInstance(fd20) ? 256 : 128) | (kf.changed(s) ? 2048 : 1024)
                | (kf.changedInstance(fd21) ? 16384 : 8192) | (kf.changedInstance(fd22) ? 131072 : 65536) | (kf.changedInstance(fd23) ? 1048576 : 524288)
                | (kf.changedInstance(hd15) ? 8388608 : 4194304) | (kf.changedInstance(fd24) ? 67108864 : 33554432)
                | (kf.changedInstance(fd25) ? 536870912 : 268435456);
        int i15 = (kf.changedInstance(hd16) ? 4 : 2) | (kf.changedInstance(hd17) ? 32 : 16) | (kf.changed(z2) ? 256 : 128) | (kf.changedInstance(hd18) ? 2048 : 1024)
                | (kf.changedInstance(fd26) ? 16384 : 8192) | (kf.changedInstance(hd19) ? 131072 : 65536) | (kf.changedInstance(hd20) ? 1048576 : 524288)
                | (kf.changedInstance(fd27) ? 8388608 : 4194304) | (kf.changedInstance(fd28) ? 67108864 : 33554432)
                | (kf.changedInstance(hd21) ? 536870912 : 268435456);
        int i16 = (kf.changedInstance(hd22) ? 4 : 2) | (kf.changed(fn) ? 32 : 16) | (kf.changedInstance(fd29) ? 256 : 128) | (kf.changedInstance(fd30) ? 2048 : i4)
                | (kf.changed(zt1) ? 16384 : i5) | (kf.changedInstance(fd31) ? 131072 : i6) | (kf.changedInstance(fd32) ? 1048576 : i7)
                | (kf.changedInstance(fd33) ? 8388608 : i8) | (kf.changedInstance(fd34) ? 67108864 : i9) | (kf.changedInstance(fd35) ? 536870912 : 268435456);
        int i17 = (kf.changed(z3) ? 4 : 2) | (kf.changedInstance(fd36) ? 32 : 16) | (kf.changed(i) ? 256 : i3);
        // kf.shouldExecute's first argument is false only when every one of the eight masks shows its
        // all-lower pattern (0x12492493 against 306783378, or 0x93 against 146 for i17).
        if (kf.shouldExecute(
                (i10 & 0x12492493) != 306783378 || (i11 & 0x12492493) != 306783378 || (i12 & 0x12492493) != 306783378
                || (i13 & 0x12492493) != 306783378 || (i14 & 0x12492493) != 306783378 || (i15 & 0x12492493) != 306783378
                || (i16 & 0x12492493) != 306783378 || (i17 & 0x93) != 146, i10 & 1)) {
            kf.startDefaults();
            if ((i1 & 1) != 0 && !kf.getDefaultsInvalid()) {
                kf.skipToGroupEnd();
            }
            kf.endDefaults();
            Context context = (Context) kf.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner fk = (LifecycleOwner) kf.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Object o = kf.rememberedValue();
            Object a = ComposeMarkers.Empty;
            if (o == a) {
                o = k47.p(kf);
                kf.updateRememberedValue(o);
            }
            kotlinx.coroutines.CoroutineScope qz = (kotlinx.coroutines.CoroutineScope) o;
            boolean g1 = kf.changed(context);
            Object o1 = kf.rememberedValue();
            if (g1 || o1 == a) {
                // cm, the app's Health Connect access over the application Context, is made
                // again only when kf.changed(context) is true.
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                o1 = new HealthDataSource(applicationContext);
                kf.updateRememberedValue(o1);
            }
            HealthDataSource cm = (HealthDataSource) o1;
            Object o2 = kf.rememberedValue();
            if (o2 == a) {
                // y is seeded once from cm.k() and is not refreshed when cm changes.
                o2 = ComposeStates.mutableStateOf(cm.availability());
                kf.updateRememberedValue(o2);
            }
            MutableState y = (MutableState) o2;
            Object o3 = kf.rememberedValue();
            if (o3 == a) {
                o3 = ComposeStates.mutableStateOf(null);
                kf.updateRememberedValue(o3);
            }
            MutableState y1 = (MutableState) o3;
            Object o4 = kf.rememberedValue();
            if (o4 == a) {
                o4 = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(o4);
            }
            MutableState y2 = (MutableState) o4;
            Object o5 = kf.rememberedValue();
            if (o5 == a) {
                o5 = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(o5);
            }
            MutableState y3 = (MutableState) o5;
            Object o6 = kf.rememberedValue();
            if (o6 == a) {
                o6 = SnapshotLongStateKt.mutableLongStateOf(0L);
                kf.updateRememberedValue(o6);
            }
            MutableLongState zl = (MutableLongState) o6;
            Object o7 = kf.rememberedValue();
            if (o7 == a) {
                o7 = ComposeStates.mutableStateOf(kotlin.collections.SetsKt.emptySet());
                kf.updateRememberedValue(o7);
            }
            MutableState y4 = (MutableState) o7;
            cm.getClass();
            androidx.activity.result.contract.ActivityResultContract to = androidx.health.connect.client.PermissionController.createRequestPermissionResultContract();
            int i18 = i10 & 0xe;
            // dr5 is rebuilt when qq1, qz, cm or context change, or when hd10 (1048576), hd12
            // (67108864), fd10 (536870912) or hd17 (32 in i15) took their higher values. qs3.E
            // then combines it with to into pv.
            boolean z4 = (i18 == 4 || (i10 & 8) != 0 && kf.changedInstance(qq1)) | kf.changedInstance(qz) | kf.changedInstance(cm);
            int i19 = i12 & 0x380000;
            int i20 = i15 & 0x70;
            int i21;
            boolean z5 = i19 == 1048576 | (z4 | (i21 = i12 & 0xe000000) == 67108864) | (i12 & 0x70000000) == 536870912
                    | i20 == 32 | kf.changedInstance(context);
            Object o8 = kf.rememberedValue();
            if (z5 || o8 == a) {
                o8 = new HealthPermissionResult(qq1, qz, y1, y2, y3, zl, cm, hd12, hd10, fd10, hd17, context, y4);
                kf.updateRememberedValue(o8);
            }
            androidx.activity.compose.ManagedActivityResultLauncher pv = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(to, (Function1) o8, kf, 0);
            Boolean b1 = qq1.healthConnectEnabled;
            boolean z6 = (i18 == 4 || (i10 & 8) != 0 && kf.changedInstance(qq1)) | kf.changedInstance(cm) | i21 == 67108864 | i19 == 1048576;
            Object o10 = kf.rememberedValue();
            if (z6 || o10 == a) {
                CoroutineBody yq = new CoroutineBody(qq1, cm, hd12, hd10, y1, y4, zl, null);
                kf.updateRememberedValue(yq);
                o10 = yq;
            }
            k47.f((Function2) o10, kf, b1);
            // The pattern for y6 through y25: each holder is reseeded from a qq1 field whenever
            // qq1's slot i18 equals 4, or bit 8 is set and kf.changed(qq1) is true. So local edits
            // survive runs with the same qq1 but are replaced when a new qq1 arrives.
            int i22 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o11 = kf.rememberedValue();
            if (i22 != 0 || o11 == a) {
                o11 = ComposeStates.mutableStateOf(qq1.provider);
                kf.updateRememberedValue(o11);
            }
            MutableState y6 = (MutableState) o11;
            int i23 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o12 = kf.rememberedValue();
            if (i23 != 0 || o12 == a) {
                o12 = ComposeStates.mutableStateOf(qq1.getModelsFor(AiProvider.OPENROUTER));
                kf.updateRememberedValue(o12);
            }
            MutableState y7 = (MutableState) o12;
            int i24 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o13 = kf.rememberedValue();
            if (i24 != 0 || o13 == a) {
                o13 = ComposeStates.mutableStateOf(qq1.openRouterModel);
                kf.updateRememberedValue(o13);
            }
            MutableState y8 = (MutableState) o13;
            int i25 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o14 = kf.rememberedValue();
            if (i25 != 0 || o14 == a) {
                o14 = ComposeStates.mutableStateOf(qq1.openRouterTextModel);
                kf.updateRememberedValue(o14);
            }
            MutableState y10 = (MutableState) o14;
            int i26 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o15 = kf.rememberedValue();
            if (i26 != 0 || o15 == a) {
                o15 = ComposeStates.mutableStateOf(qq1.getModelsFor(AiProvider.GEMINI));
                kf.updateRememberedValue(o15);
            }
            MutableState y11 = (MutableState) o15;
            int i27 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o16 = kf.rememberedValue();
            if (i27 != 0 || o16 == a) {
                o16 = ComposeStates.mutableStateOf(qq1.geminiModel);
                kf.updateRememberedValue(o16);
            }
            MutableState y12 = (MutableState) o16;
            int i28 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o17 = kf.rememberedValue();
            if (i28 != 0 || o17 == a) {
                o17 = ComposeStates.mutableStateOf(qq1.geminiTextModel);
                kf.updateRememberedValue(o17);
            }
            MutableState y13 = (MutableState) o17;
            int i29 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o18 = kf.rememberedValue();
            if (i29 != 0 || o18 == a) {
                o18 = ComposeStates.mutableStateOf(qq1.ollamaBaseUrl);
                kf.updateRememberedValue(o18);
            }
            MutableState y14 = (MutableState) o18;
            int i30 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o19 = kf.rememberedValue();
            if (i30 != 0 || o19 == a) {
                o19 = ComposeStates.mutableStateOf(qq1.ollamaModel);
                kf.updateRememberedValue(o19);
            }
            MutableState y15 = (MutableState) o19;
            int i31 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o21 = kf.rememberedValue();
            if (i31 != 0 || o21 == a) {
                o21 = ComposeStates.mutableStateOf(qq1.ollamaTextModel);
                kf.updateRememberedValue(o21);
            }
            MutableState y16 = (MutableState) o21;
            int i32 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o22 = kf.rememberedValue();
            if (i32 != 0 || o22 == a) {
                o22 = ComposeStates.mutableStateOf(qq1.ollamaUseCloud);
                kf.updateRememberedValue(o22);
            }
            MutableState y17 = (MutableState) o22;
            int i33 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o23 = kf.rememberedValue();
            if (i33 != 0 || o23 == a) {
                o23 = ComposeStates.mutableStateOf(qq1.getModelsFor(AiProvider.OLLAMA));
                kf.updateRememberedValue(o23);
            }
            MutableState y18 = (MutableState) o23;
            int i35 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o24 = kf.rememberedValue();
            if (i35 != 0 || o24 == a) {
                o24 = ComposeStates.mutableStateOf(qq1.getModelsFor(AiProvider.OPENAI));
                kf.updateRememberedValue(o24);
            }
            MutableState y19 = (MutableState) o24;
            int i36 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o25 = kf.rememberedValue();
            if (i36 != 0 || o25 == a) {
                o25 = ComposeStates.mutableStateOf(qq1.openAiModel);
                kf.updateRememberedValue(o25);
            }
            MutableState y20 = (MutableState) o25;
            int i37 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o26 = kf.rememberedValue();
            if (i37 != 0 || o26 == a) {
                o26 = ComposeStates.mutableStateOf(qq1.openAiTextModel);
                kf.updateRememberedValue(o26);
            }
            MutableState y21 = (MutableState) o26;
            int i38 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o27 = kf.rememberedValue();
            if (i38 != 0 || o27 == a) {
                o27 = ComposeStates.mutableStateOf(qq1.customBaseUrl);
                kf.updateRememberedValue(o27);
            }
            MutableState y22 = (MutableState) o27;
            int i39 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o28 = kf.rememberedValue();
            if (i39 != 0 || o28 == a) {
                o28 = ComposeStates.mutableStateOf(qq1.customModel);
                kf.updateRememberedValue(o28);
            }
            MutableState y23 = (MutableState) o28;
            int i40 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o29 = kf.rememberedValue();
            if (i40 != 0 || o29 == a) {
                o29 = ComposeStates.mutableStateOf(qq1.customTextModel);
                kf.updateRememberedValue(o29);
            }
            MutableState y24 = (MutableState) o29;
            int i41 = i18 != 4 && ((i10 & 8) == 0 || !kf.changed(qq1)) ? 0 : 1;
            Object o30 = kf.rememberedValue();
            if (i41 != 0 || o30 == a) {
                o30 = ComposeStates.mutableStateOf(qq1.getModelsFor(AiProvider.CUSTOM));
                kf.updateRememberedValue(o30);
            }
            MutableState y25 = (MutableState) o30;
            AiProvider a1 = currentProvider(y6);
            boolean z7 = i18 == 4 || (i10 & 8) != 0 && kf.changed(qq1);
            boolean z8 = kf.changed(a1.ordinal()) | z7;
            Object o31 = kf.rememberedValue();
            if (z8 || o31 == a) {
                // y26 and y27 reseed from qq1.b and qq1.q of the provider in y6 when its ordinal
                // or qq1 changes. Switching the provider in y6 therefore swaps both values on the
                // next run.
                o31 = ComposeStates.mutableStateOf(qq1.isAutoFailoverEnabled(currentProvider(y6)));
                kf.updateRememberedValue(o31);
            }
            MutableState y26 = (MutableState) o31;
            AiProvider a2 = currentProvider(y6);
            boolean z9 = i18 == 4 || (i10 & 8) != 0 && kf.changed(qq1);
            boolean z10 = kf.changed(a2.ordinal()) | z9;
            Object o32 = kf.rememberedValue();
            if (z10 || o32 == a) {
                o32 = ComposeStates.mutableStateOf(qq1.isShowPaidModels(currentProvider(y6)));
                kf.updateRememberedValue(o32);
            }
            MutableState y27 = (MutableState) o32;
            // y28, y29 and y39 each follow only their own qq1 field (Q, R, S) via kf.g, not the
            // whole qq1.
            boolean g2 = kf.changed(qq1.firstName);
            Object o33 = kf.rememberedValue();
            if (g2 || o33 == a) {
                o33 = ComposeStates.mutableStateOf(qq1.firstName);
                kf.updateRememberedValue(o33);
            }
            MutableState y28 = (MutableState) o33;
            boolean g3 = kf.changed(qq1.lastName);
            Object o34 = kf.rememberedValue();
            if (g3 || o34 == a) {
                o34 = ComposeStates.mutableStateOf(qq1.lastName);
                kf.updateRememberedValue(o34);
            }
            MutableState y29 = (MutableState) o34;
            // Age becomes "" for a null profile or age <= 0: age 0 gives "", age 34 gives "34". It
            // is reseeded only when kf.g of the Integer age is true.
            boolean g4 = kf.changed(profile != null ? Integer.valueOf(profile.getAge()) : null);
            Object o35 = kf.rememberedValue();
            String s1 = "";
            if (g4 || o35 == a) {
                String s2;
                if (profile != null) {
                    int age = profile.getAge();
                    Integer integer = age;
                    if (age <= 0) {
                        integer = null;
                    }
                    if (integer != null) {
                        s2 = String.valueOf(integer.intValue());
                    } else {
                        s2 = null;
                    }
                } else {
                    s2 = null;
                }
                o35 = ComposeStates.mutableStateOf(s2 == null ? "" : s2);
                kf.updateRememberedValue(o35);
            }
            MutableState y30 = (MutableState) o35;
            UnitSystem ro = (UnitSystem) kf.consume(LocalUnitSystem.local);
            // Reseeded when the height or ro's unit ordinal changes. A metric 175.0 stays whole
            // and prints "175" through the long cast. 172.5 prints "172.5" with Locale.US, so the
            // decimal point is a dot whatever the device locale. A height <= 0 or a null profile
            // gives "".
            boolean z11 = kf.changed(profile != null ? Double.valueOf(profile.getHeightCm()) : null) | kf.changed(ro.ordinal());
            Object o36 = kf.rememberedValue();
            if (z11 || o36 == a) {
                String s2;
                if (profile != null) {
                    double heightCm = profile.getHeightCm();
                    Number number = heightCm;
                    if (!(heightCm > 0.0)) {
                        number = null;
                    }
                    if (number != null) {
                        double doubleValue = number.doubleValue();
                        // imperial heights are shown in inches, rounded to one decimal
                        double d = kotlin.math.MathKt.roundToInt((ro == UnitSystem.IMPERIAL ? doubleValue / 2.54 : doubleValue) * 10.0) / 10.0;
                        if (d % 1.0 == 0.0) {
                            s2 = String.valueOf((long) d);
                        } else {
                            s2 = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
                        }
                    } else {
                        s2 = null;
                    }
                } else {
                    s2 = null;
                }
                o36 = ComposeStates.mutableStateOf(s2 == null ? "" : s2);
                kf.updateRememberedValue(o36);
            }
            MutableState y31 = (MutableState) o36;
            // The sex value is reseeded from profile.getSex(), with null turned into "".
            boolean g5 = kf.changed(profile != null ? profile.getSex() : null);
            Object o37 = kf.rememberedValue();
            if (g5 || o37 == a) {
                String sex;
                if (profile != null) {
                    sex = profile.getSex();
                } else {
                    sex = null;
                }
                o37 = ComposeStates.mutableStateOf(sex == null ? "" : sex);
                kf.updateRememberedValue(o37);
            }
            MutableState y32 = (MutableState) o37;
            Object o38 = kf.rememberedValue();
            if (o38 == a) {
                // yl, yl1, yl2 and yl3 start from SnapshotIntStateKt.mutableIntStateOf(0) and live as long as the call site; the
                // named getters at the end of the class read them.
                o38 = SnapshotIntStateKt.mutableIntStateOf(0);
                kf.updateRememberedValue(o38);
            }
            MutableIntState yl = (MutableIntState) o38;
            Object o39 = kf.rememberedValue();
            if (o39 == a) {
                o39 = SnapshotIntStateKt.mutableIntStateOf(0);
                kf.updateRememberedValue(o39);
            }
            MutableIntState yl1 = (MutableIntState) o39;
            Object o40 = kf.rememberedValue();
            if (o40 == a) {
                o40 = SnapshotIntStateKt.mutableIntStateOf(0);
                kf.updateRememberedValue(o40);
            }
            MutableIntState yl2 = (MutableIntState) o40;
            boolean n0 = qq1.developerModeUnlocked;
            Boolean b2 = n0;
            // DeveloperUnlockedEffect(n0, fd21) is rebuilt when kf.changed(n0) is true or fd21's slot is 16384. It is
            // registered with k47.f keyed on n0.
            boolean z12 = kf.changed(n0) | (i14 & 0xe000) == 16384;
            Object o41 = kf.rememberedValue();
            if (z12 || o41 == a) {
                o41 = new DeveloperUnlockedEffect(n0, fd21, null, 0);
                kf.updateRememberedValue(o41);
            }
            k47.f((Function2) o41, kf, b2);
            Object o42 = kf.rememberedValue();
            if (o42 == a) {
                o42 = SnapshotIntStateKt.mutableIntStateOf(0);
                kf.updateRememberedValue(o42);
            }
            MutableIntState yl3 = (MutableIntState) o42;
            Object o43 = kf.rememberedValue();
            if (o43 == a) {
                o43 = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(o43);
            }
            MutableState y33 = (MutableState) o43;
            Object o44 = kf.rememberedValue();
            if (o44 == a) {
                o44 = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(o44);
            }
            MutableState y34 = (MutableState) o44;
            Object o45 = kf.rememberedValue();
            if (o45 == a) {
                o45 = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(o45);
            }
            MutableState y35 = (MutableState) o45;
            Object o46 = kf.rememberedValue();
            if (o46 == a) {
                o46 = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(o46);
            }
            MutableState y36 = (MutableState) o46;
            Object o47 = kf.rememberedValue();
            if (o47 == a) {
                o47 = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(o47);
            }
            MutableState y37 = (MutableState) o47;
            Object o48 = kf.rememberedValue();
            if (o48 == a) {
                o48 = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(o48);
            }
            MutableState y38 = (MutableState) o48;
            boolean g6 = kf.changed(qq1.supportId);
            Object o49 = kf.rememberedValue();
            if (g6 || o49 == a) {
                o49 = ComposeStates.mutableStateOf(qq1.supportId);
                kf.updateRememberedValue(o49);
            }
            MutableState y39 = (MutableState) o49;
            Object o50 = kf.rememberedValue();
            if (o50 == a) {
                o50 = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(o50);
            }
            MutableState y40 = (MutableState) o50;
            Object o51 = kf.rememberedValue();
            if (o51 == a) {
                o51 = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(o51);
            }
            MutableState y41 = (MutableState) o51;
            Clipboard om = (Clipboard) kf.consume(CompositionLocalsKt.getLocalClipboard());
            Object o52 = kf.rememberedValue();
            if (o52 == a) {
                // Computed once from a fixed endpoint string passed through StringsKt.trim and StringsKt.trimEnd with
                // '/', then negated StringsKt.isBlank. It is stored as a Boolean and never recomputed, and it
                // reaches the backup and developer categories.
                o52 = !StringsKt.isBlank(StringsKt.trimEnd(StringsKt.trim("https://backup-service.example").toString(), '/'));
                kf.updateRememberedValue(o52);
            }
            boolean booleanValue = (Boolean) o52;
            boolean z13;
            // z13 marks API level 33 or higher, where POST_NOTIFICATIONS is a runtime permission.
            // It goes to ur5 and to the preferences and developer content.
            if (Build.VERSION.SDK_INT >= 33) {
                z13 = true;
            } else {
                z13 = false;
            }
            int i42 = i10 & 0x380000;
            boolean z14 = (i15 & 0xe) == 4
                    | (i42 == 1048576 | (i18 == 4 || (i10 & 8) != 0 && kf.changedInstance(qq1)) | kf.changedInstance(context) | i20 == 32);
            Object o53 = kf.rememberedValue();
            if (z14 || o53 == a) {
                NotificationPermissionResult n = new NotificationPermissionResult(hd, qq1, context, hd17, hd16, y35, y36);
                kf.updateRememberedValue(n);
                o53 = n;
            }
            // go tracks the POST_NOTIFICATIONS permission through jg1.T, with n61 as the callback.
            // n61 is rebuilt when hd16's slot is 4, hd's is 1048576, hd17's is 32, or qq1 or
            // context change.
            PermissionHandle go = Permissions.rememberPermission("android.permission.POST_NOTIFICATIONS", (Function1) o53, kf);
            // Each provider's shown key is so0.c0 of its key list, with null turned into "". For
            // the OPENROUTER list, a StringsKt.isBlank result falls back to qq1.openRouterOAuthKey.
            String s2 = (String) kotlin.collections.CollectionsKt.firstOrNull((List) y7.getValue());
            if (s2 == null) {
                s2 = "";
            }
            String s3 = StringsKt.isBlank(s2) ? qq1.openRouterOAuthKey : s2;
            String s4 = (String) kotlin.collections.CollectionsKt.firstOrNull((List) y11.getValue());
            String s5 = s4 == null ? "" : s4;
            String s6 = (String) kotlin.collections.CollectionsKt.firstOrNull((List) y18.getValue());
            String s7 = s6 == null ? "" : s6;
            String s8 = (String) kotlin.collections.CollectionsKt.firstOrNull(openAiKeys(y19));
            String s10 = s8 == null ? "" : s8;
            String s11 = (String) kotlin.collections.CollectionsKt.firstOrNull((List) y25.getValue());
            if (s11 != null) {
                s1 = s11;
            }
            AiProvider a3 = currentProvider(y6);
            boolean z15 = kf.changed(y6) | kf.changed(y22);
            Object o54 = kf.rememberedValue();
            if (z15 || o54 == a) {
                o54 = new bs3(1, null, y6, y22);
                kf.updateRememberedValue(o54);
            }
            // bs3 sits in a k47.f effect keyed on the current provider and is rebuilt when y6 or
            // y22 differ.
            k47.f((Function2) o54, kf, a3);
            AiProvider a4 = currentProvider(y6);
            Boolean b3 = providerFlag(y27);
            boolean z16 = kf.changed(y27) | kf.changed(y26);
            boolean z17;
            if (((i10 & 0x1c00000 ^ 0xc00000) <= 8388608 || !kf.changed(hd1)) && (i10 & 0xc00000) != 8388608) {
                z17 = false;
            } else {
                z17 = true;
            }
            boolean z18 = z17 | z16 | (i18 == 4 || (i10 & 8) != 0 && kf.changedInstance(qq1)) | kf.changed(y6);
            Object o55 = kf.rememberedValue();
            if (z18 || o55 == a) {
                d30 d = new d30(hd1, qq1, y27, y26, y6, null, 2);
                kf.updateRememberedValue(d);
                o55 = d;
            }
            // k47.g keys d30 on the provider and on providerFlag(y27); the z17 term tests hd1's
            // slot.
            k47.g(a4, b3, (Function2) o55, kf);
            // Four counter effects are keyed on yl3, yl, yl1 and yl2: CounterEffect with y33, sr5 with fd6,
            // tr5, and sr5 with fd14. Each is created once and never rebuilt, even if fd6 or fd14
            // differ, since their slots are marked fixed in i11 and i13.
            Integer integer = yl3.getIntValue();
            Object o56 = kf.rememberedValue();
            if (o56 == a) {
                o56 = new CounterEffect(yl3, y33, null, 1);
                kf.updateRememberedValue(o56);
            }
            k47.f((Function2) o56, kf, integer);
            Integer integer1 = developerTapCount(yl);
            Object o57 = kf.rememberedValue();
            if (o57 == a) {
                o57 = new sr5(fd6, yl, null, 0);
                kf.updateRememberedValue(o57);
            }
            k47.f((Function2) o57, kf, integer1);
            Integer integer2 = secretTapCount(yl1);
            Object o58 = kf.rememberedValue();
            if (o58 == a) {
                o58 = new tr5(0, null, yl1);
                kf.updateRememberedValue(o58);
            }
            k47.f((Function2) o58, kf, integer2);
            Integer integer3 = resetTapCount(yl2);
            Object o59 = kf.rememberedValue();
            if (o59 == a) {
                o59 = new sr5(fd14, yl2, null, 1);
                kf.updateRememberedValue(o59);
            }
            k47.f((Function2) o59, kf, integer3);
            Boolean b4 = go.status();
            Boolean b5 = qq1.dailyLogReminderEnabled;
            Boolean value = (Boolean) y35.getValue();
            value.getClass();
            boolean z19 = kf.changed(go) | (i18 == 4 || (i10 & 8) != 0 && kf.changedInstance(qq1)) | i42 == 1048576 | i20 == 32
                    | kf.changedInstance(context);
            Object o60 = kf.rememberedValue();
            if (z19 || o60 == a) {
                o60 = new ReminderEffect(z13, go, qq1, hd, hd17, context, y35, null);
                kf.updateRememberedValue(o60);
            }
            // ur5 is keyed on og1.D(go.c()), qq1.dailyLogReminderEnabled and y35's value; getClass first null-checks
            // y35's value.
            k47.h(b4, b5, value, (Function2) o60, kf);
            boolean z20 = kf.changedInstance(context) | i20 == 32 | kf.changedInstance(fk);
            Object o61 = kf.rememberedValue();
            if (z20 || o61 == a) {
                py0 py = new py0(fk, context, hd17, y37, 13);
                kf.updateRememberedValue(py);
                o61 = py;
            }
            // py0 sits in k47.c keyed on fk and is rebuilt when context, hd17 or fk change.
            k47.c(fk, (Function1) o61, kf);
            Modifier i43 = androidx.compose.foundation.layout.b.d(i);
            MeasurePolicy cz = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap mo = kf.getCurrentCompositionLocalMap();
            Modifier i44 = ComposedModifierKt.materializeModifier(kf, i43);
            ComposeUiNode.Companion.getClass();
            Function0 b6 = UiNodeSetters.CONSTRUCTOR;
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(b6);
            } else {
                kf.useNode();
            }
            Function2 f = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(f, kf, cz);
            Function2 e2 = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(e2, kf, mo);
            Integer integer4 = hashCode;
            Function2 g7 = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(g7, kf, integer4);
            Function1 h = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile(kf, h);
            Function2 d = UiNodeSetters.SET_MODIFIER;
            Updaters.set(d, kf, i44);
            Modifier.Companion a5 = Modifier.Companion;
            // The column's modifier passes Modifier.Companion's full size through kf1.u and imePadding, joins it
            // with rememberScrollState() through verticalScroll, and adds 16F through c13.R. Children are spaced 16F
            // apart.
            Modifier i45 = c13.R(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(kf1.u(androidx.compose.foundation.layout.b.d(a5))), androidx.compose.foundation.ScrollKt.rememberScrollState(0, kf, 0, 1), true, null, false), 16.0F);
            MeasurePolicy up = ColumnKt.columnMeasurePolicy(new vr(16.0F, true, null), Alignment.Companion.getStart(), kf, 6);
            int hashCode1 = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap mo1 = kf.getCurrentCompositionLocalMap();
            Modifier i46 = ComposedModifierKt.materializeModifier(kf, i45);
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(b6);
            } else {
                kf.useNode();
            }
            Updaters.set(f, kf, up);
            Updaters.set(e2, kf, mo1);
            Updaters.setKeyHash(hashCode1, kf, g7, kf, h);
            Updaters.set(d, kf, i46);
            // ProviderBadge gets qq1.isConfigured() and qq1.provider straight from qq1, not from the y6 holder.
            ProviderBadge(qq1.isConfigured(), qq1.provider, kf, 0);
            // The provider content er5 takes the provider holders y6 through y27, the first keys
            // s3, s5, s7, s10 and s1, and the option entries e and e1 with their loaders yd and
            // yd1.
            SettingsCategory(StringResources.stringResource(R.string.settings_ai_provider, kf), false, false, null, null, null, false, null,
                    ComposeSupport.composableLambda(1985752462,
                    new ProviderSettingsContent(y26, hd1, qq1, y6, y27, y22, y23, y8, y10, z, hd5, fd, context, e, s3, yd, e1,
                    yd1, y11, y12, s5, y13, y18, y14, s7, y15, y16, y25, s1, y24, hd, y7, y17, y19, s10, y20, y21), kf),
                    kf, 100663680, 250);
            SettingsCategory(StringResources.stringResource(R.string.settings_profile, kf), false, false, null, null, null, false, null,
                    ComposeSupport.composableLambda(1603697655, new ProfileSettingsContent(y28, y29, y30, ro, y31, y32, yd4, 5), kf), kf, 100663680, 250);
            Object o62 = kf.rememberedValue();
            if (o62 == a) {
                o62 = SnapshotLongStateKt.mutableLongStateOf(0L);
                kf.updateRememberedValue(o62);
            }
            MutableLongState zl2 = (MutableLongState) o62;
            Object o63 = kf.rememberedValue();
            if (o63 == a) {
                o63 = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(o63);
            }
            MutableState y42 = (MutableState) o63;
            boolean z21;
            // z21 is true when z3 or qq1.developerUnlockThemes holds. It becomes the themes category's z2, so without
            // it the card takes the muted styling; it also goes to the ComposeContentLambda3(8, z21) badge.
            if (!z3 && !qq1.developerUnlockThemes) {
                z21 = false;
            } else {
                z21 = true;
            }
            String s12 = StringResources.stringResource(R.string.settings_themes, kf);
            ComposableLambda vr1 = ComposeSupport.composableLambda(-1858189767, new ComposeContentLambda3(8, z21), kf);
            boolean i47 = kf.changedInstance(context);
            Object o64 = kf.rememberedValue();
            if (i47 || o64 == a) {
                // yv(context, zl2, y42) is the category's fd and is rebuilt when context changes;
                // zl2 and y42 are created once just above.
                o64 = new yv(context, zl2, y42, 22);
                kf.updateRememberedValue(o64);
            }
            SettingsCategory(s12, false, false, null, null, vr1, z21, (Function0) o64,
                    ComposeSupport.composableLambda(-1074184426, new ThemesSettingsContent(qq1, hd6, hd1, 16), kf), kf, 100860288, 26);
            // Shown while y42 holds. qq5(y42, 9) and the ay and qq3 content all act on y42, and
            // fd36 reaches this call only through qq3.
            if (isThemeDialogVisible(y42)) {
                kf.startReplaceGroup(545020118);
                Object o66 = kf.rememberedValue();
                if (o66 == a) {
                    o66 = new StateLambda(y42, 9);
                    kf.updateRememberedValue(o66);
                }
                Dialogs.alertDialog((Function0) o66, ComposeSupport.composableLambda(-722327037, new qq3(fd36, y42, 1), kf), null,
                        ComposeSupport.composableLambda(2106109189, new CloseButton(y42, 29), kf), null, SettingsSingletons.s, ym6.t, null, 0L, 0L, 0L, 0L, null, kf,
                        1772598, 16276);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(545963820);
                kf.endReplaceGroup();
            }
            SettingsCategory(StringResources.stringResource(R.string.settings_preferences, kf), false, false, null, null, null, false, null,
                    ComposeSupport.composableLambda(542900789, new SettingsScreen(qq1, hd, go, context, hd17, hd1, z13, y35, y34, y37, ro, hd3, hd4),
                    kf), kf, 100663680, 250);
            // Shown while y34 holds. jg2 comes from fg6.u with qq1.dailyLogReminderHour and qq1.dailyLogReminderMinute, is rebuilt each
            // run, and is shared by the la and br5 content.
            if (isTimePickerVisible(y34)) {
                kf.startReplaceGroup(562167241);
                androidx.compose.material3.TimePickerState jg2 = androidx.compose.material3.TimePickerKt.rememberTimePickerState(qq1.dailyLogReminderHour, qq1.dailyLogReminderMinute, false, kf, 0, 4);
                Object o66 = kf.rememberedValue();
                if (o66 == a) {
                    o66 = new StateLambda(y34, 10);
                    kf.updateRememberedValue(o66);
                }
                Dialogs.alertDialog((Function0) o66, ComposeSupport.composableLambda(1889480492, new ComposeSwitchLambda(hd, qq1, jg2, y34, 15), kf), null,
                        ComposeSupport.composableLambda(1302395310, new CancelButton(y34, 0), kf), null, SettingsSingletons.A, ComposeSupport.composableLambda(421767537, new TimePickerContent(1, jg2), kf), null,
                        0L, 0L, 0L, 0L, null, kf, 1772598, 16276);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(563430956);
                kf.endReplaceGroup();
            }
            SettingsCategory(StringResources.stringResource(R.string.settings_integrations, kf), false, false,
                    StringResources.stringResource(R.string.settings_health_connect, kf), StringResources.stringResource(R.string.settings_health_connect_hint, kf), null,
                    false, null,
                    ComposeSupport.composableLambda(-2134981292,
                    new HealthConnectSettingsContent(fk, qq1, cm, qz, hd12, hd10, pv, context, hd17, hd11, z1, fd10, y, y1, y4, zl,
                    y2, y3), kf), kf, 100663680, 226);
            String string = context.getString(R.string.settings_backup);
            string.getClass();
            // The backup title comes from context.getString and is also passed as the category's
            // s1, with the share hint as s2.
            SettingsCategory(string, false, false, context.getString(R.string.settings_backup),
                    StringResources.stringResource(R.string.settings_share_json_backup_anytime_cloud_uploads_use, kf), null, false, null,
                    ComposeSupport.composableLambda(-517896077,
                    new ir5(fd3, booleanValue, context, fd29, fn, qq1, fd26, hd18, fd30, hd20, z2,
                    fd27, qz, om, fd13, y40, y41), kf), kf, 100663680, 226);
            String string1 = context.getString(R.string.settings_updates_support);
            string1.getClass();
            SettingsCategory(string1, false, false, null, null, null, false, null,
                    ComposeSupport.composableLambda(1099189138, new l61(context, qq1, hd8, gq, fd9, hd9, fd12, fd11), kf), kf, 100663680, 250);
            String string2 = context.getString(R.string.settings_about);
            string2.getClass();
            SettingsCategory(string2, false, false, context.getString(R.string.settings_about_fitbuddy),
                    "AI-powered health tracker with region-aware diets. Log meals and workouts via photo or loose text; the AI estimates calories and macros.\n\nBuilt with Kotlin, Jetpack Compose, MVVM + Room. Data stays on your device.",
                    null, false, null,
                    ComposeSupport.composableLambda(-1578692943,
                    new jr5(context, fd6, fd8, fd14, hd14, n0, hd13, yl1, yl, yl2, qq1, fd7, fd5,
                    hd7), kf), kf, 100663344, 228);
            // Developer content exists only while qq1.developerModeUnlocked holds; the empty branch still pairs kf.d0
            // with kf.endReplaceGroup().
            if (n0) {
                kf.startReplaceGroup(605741864);
                String string3 = context.getString(R.string.settings_developer);
                string3.getClass();
                SettingsCategory(string3, false, false, null, null, null, false, null,
                        ComposeSupport.composableLambda(987975067,
                        new SettingsDebugContent(context, fd4, fd34, qq1, hd1, z2, y39, booleanValue, fd28, y38, fd31, zt1, fd32,
                        fd33, hd, fd15, fd16, fd17, go, fd18, fd19, fd20, s, fd22, fd23, hd15, fd24, fd25, hd16, z13,
                        y36), kf), kf, 100663680, 250);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(624781196);
                kf.endReplaceGroup();
            }
            // LoveTapAction(fd35, yl3) is rebuilt only when fd35's slot in i16 equals 536870912.
            int i48 = (i16 & 0x70000000) == 536870912 ? 1 : 0;
            Object o66 = kf.rememberedValue();
            if (i48 != 0 || o66 == a) {
                o66 = new LoveTapAction(fd35, yl3, 1);
                kf.updateRememberedValue(o66);
            }
            ss.a((Function0) o66, c13.V(androidx.compose.foundation.layout.b.f(a5), 0.0F, 8.0F, 0.0F, 24.0F, 5), kf, 48);
            // Shown while y40 holds. au(qq1, y40) is keyed on qq1.cloudBackupEnabled. CopySupportIdAction is rebuilt when qq1, qz,
            // om or fd13's 2048 slot change, PasswordChars(7, hd19) when hd19's slot is 131072, and lo3(z2,
            // y40) when z2's slot is 256.
            if (isPasswordDialogVisible(y40)) {
                kf.startReplaceGroup(625136363);
                Boolean b7 = qq1.cloudBackupEnabled;
                int i49 = i18 != 4 && ((i10 & 8) == 0 || !kf.changedInstance(qq1)) ? 0 : 1;
                Object o67 = kf.rememberedValue();
                if (i49 != 0 || o67 == a) {
                    o67 = new BackgroundTask(qq1, y40, null, 24);
                    kf.updateRememberedValue(o67);
                }
                k47.f((Function2) o67, kf, b7);
                String s13 = qq1.supportId;
                boolean z24 = (i18 == 4 || (i10 & 8) != 0 && kf.changedInstance(qq1)) | kf.changedInstance(qz) | kf.changedInstance(om) | (i13 & 0x1c00) == 2048;
                Object o68 = kf.rememberedValue();
                if (z24 || o68 == a) {
                    CopySupportIdAction mq1 = new CopySupportIdAction(qq1, qz, fd13, om, 1);
                    kf.updateRememberedValue(mq1);
                    o68 = mq1;
                }
                Function0 fd37 = (Function0) o68;
                int i50 = (0x70000 & i15) == 131072 ? 1 : 0;
                Object o69 = kf.rememberedValue();
                if (i50 != 0 || o69 == a) {
                    o69 = new PasswordChars(7, hd19);
                    kf.updateRememberedValue(o69);
                }
                Function1 hd23 = (Function1) o69;
                int i51 = (i15 & 0x380) == 256 ? 1 : 0;
                Object o70 = kf.rememberedValue();
                if (i51 != 0 || o70 == a) {
                    o70 = new lo3(z2, y40, 2);
                    kf.updateRememberedValue(o70);
                }
                // i15 >> 3 & 0x70 moves z2's 256/128 to 32/16, PasswordDialog's z slot, so
                // PasswordDialog skips its own kf.changed(z).
                PasswordDialog(i15 >> 3 & 0x70, fd37, (Function0) o70, hd23, kf, s13, z2);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(626059884);
                kf.endReplaceGroup();
            }
            // Shown while y38 holds. SupportIdConfirm(hd21, y39, y38) works on the y39 text seeded from qq1.supportId.
            if (isEditDialogVisible(y38)) {
                kf.startReplaceGroup(626151303);
                Object o67 = kf.rememberedValue();
                if (o67 == a) {
                    o67 = new StateLambda(y38, 11);
                    kf.updateRememberedValue(o67);
                }
                Dialogs.alertDialog((Function0) o67, ComposeSupport.composableLambda(-1849198455, new SupportIdConfirm(hd21, y39, y38, 17), kf), null,
                        ComposeSupport.composableLambda(1858683659, new CancelButton(y38, 1), kf), null, SettingsSingletons.l0, ComposeSupport.composableLambda(978055886, new SupportIdField(y39, 2), kf), null,
                        0L, 0L, 0L, 0L, null, kf, 1772598, 16276);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(627785964);
                kf.endReplaceGroup();
            }
            if (isPasswordSetupVisible(y41)) {
                kf.startReplaceGroup(627841299);
                int i49 = (i16 & 0xe) == 4 ? 1 : 0;
                Object o67 = kf.rememberedValue();
                if (i49 != 0 || o67 == a) {
                    o67 = new ValueCallback(hd22, y41, 7);
                    kf.updateRememberedValue(o67);
                }
                Function1 hd23 = (Function1) o67;
                Object o68 = kf.rememberedValue();
                if (o68 == a) {
                    o68 = new StateLambda(y41, 12);
                    kf.updateRememberedValue(o68);
                }
                // ValueCallback(hd22, y41) is rebuilt when hd22's slot is 4. i15 >> 6 & 0xe moves z2's
                // 256/128 to 4/2, and 0x180 marks the qq5 close action as fixed.
                PasswordEntryFields(z2, hd23, (Function0) o68, kf, i15 >> 6 & 0xe | 0x180);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(628172844);
                kf.endReplaceGroup();
            }
            kf.endNode();
            // Drawn after the column closes and while y33 holds. kf.a0 keys the TimedOverlay.show call on
            // yl3.getIntValue(), so each new count gives a separately keyed instance, given 4000 and true.
            if (isCelebrationVisible(y33)) {
                kf.startReplaceGroup(-1138134169);
                kf.startMovableGroup(517475747, yl3.getIntValue());
                TimedOverlay.show(androidx.compose.foundation.layout.b.d(a5), 4000, true, kf, 438, 0);
                kf.endReplaceGroup();
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(-1137904490);
                kf.endReplaceGroup();
            }
            kf.endNode();
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            // Unlike the other functions, the argument copy goes to j.e rather than j.d, holding
            // every argument and i1.
            j.updateScope(new SettingsScreenRestart(qq1, profile, e, e1, yd, yd1, hd, hd1, yd4, hd3, hd4, hd5, fd, z, hd6, fd3, fd4, fd5, hd7, fd6,
                    fd7, fd8, gq, fd9, hd8, hd9, hd10, hd11, hd12, fd10, z1, fd11, fd12, fd13, hd13, fd14, hd14, fd15,
                    fd16, fd17, fd18, fd19, fd20, s, fd21, fd22, fd23, hd15, fd24, fd25, hd16, hd17, z2, hd18, fd26,
                    hd19, hd20, fd27, fd28, hd21, hd22, fn, fd29, fd30, zt1, fd31, fd32, fd33, fd34, fd35, z3, fd36, i,
                    i1));
        }
    }

    /**
     * SettingsScreen's recompose block: runs it again with the same arguments (the first 73 in
     * order, the changed flags last).
     */
    public static final class SettingsScreenRestart implements kotlin.jvm.functions.Function2 {
        private final Object[] a;
        private final int changed;

        public SettingsScreenRestart(Object... arguments) {
            this.a = java.util.Arrays.copyOf(arguments, arguments.length - 1);
            this.changed = (Integer) arguments[arguments.length - 1];
        }

        @Override
        public final Object invoke(Object composerArg, Object ignored) {
            Composer composer = (Composer) composerArg;
            SettingsScreen((AppSettings) a[0], (UserProfile) a[1], (ModelUiState) a[2], (ModelUiState) a[3], (kotlin.jvm.functions.Function5) a[4],
                    (kotlin.jvm.functions.Function5) a[5], (Function1) a[6], (Function1) a[7], (kotlin.jvm.functions.Function5) a[8], (Function1) a[9],
                    (Function1) a[10], (Function1) a[11], (Function0) a[12], (Boolean) a[13], (Function1) a[14],
                    (Function0) a[15], (Function0) a[16], (Function0) a[17], (Function1) a[18], (Function0) a[19],
                    (Function0) a[20], (Function0) a[21], (UpdateUiState) a[22], (Function0) a[23], (Function1) a[24],
                    (Function1) a[25], (Function1) a[26], (Function1) a[27], (Function1) a[28], (Function0) a[29],
                    (Boolean) a[30], (Function0) a[31], (Function0) a[32], (Function0) a[33], (Function1) a[34],
                    (Function0) a[35], (Function1) a[36], (Function0) a[37], (Function0) a[38], (Function0) a[39],
                    (Function0) a[40], (Function0) a[41], (Function0) a[42], (String) a[43], (Function0) a[44],
                    (Function0) a[45], (Function0) a[46], (Function1) a[47], (Function0) a[48], (Function0) a[49],
                    (Function1) a[50], (Function1) a[51], (Boolean) a[52], (Function1) a[53], (Function0) a[54],
                    (Function1) a[55], (Function1) a[56], (Function0) a[57], (Function0) a[58], (Function1) a[59],
                    (Function1) a[60], (AttestationInfo) a[61], (Function0) a[62], (Function0) a[63], (AttestToken) a[64],
                    (Function0) a[65], (Function0) a[66], (Function0) a[67], (Function0) a[68], (Function0) a[69],
                    (Boolean) a[70], (Function0) a[71], (Modifier) a[72], composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * openAiKeys and providerFlag cast y.getValue(), so a holder with a different content type
     * throws ClassCastException here.
     */
    public static final List openAiKeys(MutableState y) {
        return (List) y.getValue();
    }

    public static final boolean providerFlag(MutableState y) {
        return (Boolean) y.getValue();
    }

    /**
     * The three counter getters are identical; their names tie yl, yl1 and yl2 to the developer,
     * secret and reset counters read by the sr5 and tr5 effects.
     */
    public static final int developerTapCount(MutableIntState yl) {
        return yl.getIntValue();
    }

    public static final int secretTapCount(MutableIntState yl) {
        return yl.getIntValue();
    }

    public static final int resetTapCount(MutableIntState yl) {
        return yl.getIntValue();
    }

    /**
     * Choices are "random", "off" and one entry per item of WaitAnimation.forSlot(en), keyed by id, with the fixed
     * pair always first. The shown label belongs to the option whose key matches s1. With no
     * match, s1 itself is shown unless StringsKt.isBlank(s1) holds, in which case the "random" text is shown.
     * s reaches only the dp4 content.
     */
    public static final void PickerDropdown(String s, String s1, AnalysisMode en, Function1 hd, Composer kf, int i) {
        kf.startRestartGroup(-103810793);
        boolean g1 = kf.changed(s1);
        int i1 = 16;
        // Only s1 and hd get slots here; s and en contribute nothing. 0x493 is 1 + 2 + 16 + 128 +
        // 1024, and 1170 is 2 + 16 + 128 + 1024.
        int i2 = i | (g1 ? 32 : 16) | (kf.changedInstance(hd) ? 2048 : 1024);
        if (kf.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            Object o = kf.rememberedValue();
            Object a = ComposeMarkers.Empty;
            if (o == a) {
                o = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(o);
            }
            MutableState y = (MutableState) o;
            String s2 = StringResources.stringResource(R.string.settings_random, kf);
            String s3 = StringResources.stringResource(R.string.settings_off_spinner, kf);
            kf.startReplaceGroup(-977911825);
            ArrayList list = WaitAnimation.forSlot(en);
            int i3 = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            // Capacity is mapCapacity(collectionSizeOrDefault(list, 10)) but never below 16, the value held in i1.
            int i4 = i3 >= 16 ? i3 : i1;
            LinkedHashMap map = new LinkedHashMap<>(i4);
            for (WaitAnimation zm : (ArrayList<WaitAnimation>) list) {
                // If two entries share an id, put keeps the later label, while the LinkedHashMap
                // keeps the first insertion position.
                map.put(zm.getId(), StringResources.stringResource(zm.getLabel(), kf));
            }
            kf.endReplaceGroup();
            boolean z = kf.changed(s2) | kf.changed(s3) | kf.changed(map);
            Object o1 = kf.rememberedValue();
            // The combined list is rebuilt when kf.g returns true for either fixed label or the
            // map. WaitAnimation.forSlot(en) is called again here, so en's entries are read twice per rebuild.
            if (z || o1 == a) {
                List list1 = kotlin.collections.ArraysKt.asList(new Pair[]{new Pair("random", s2), new Pair("off", s3)});
                ArrayList list2 = WaitAnimation.forSlot(en);
                ArrayList list3 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (WaitAnimation zm : (ArrayList<WaitAnimation>) list2) {
                    String id = zm.getId();
                    String s4 = (String) map.get(zm.getId());
                    // A null lookup falls back to the raw id as the label.
                    if (s4 == null) {
                        s4 = zm.getId();
                    }
                    list3.add(new Pair(id, s4));
                }
                o1 = kotlin.collections.CollectionsKt.plus(list1, list3);
                kf.updateRememberedValue(o1);
            }
            List list1 = (List) o1;
            Iterator iterator = list1.iterator();
            Object o2;
            do {
                // A linear scan for the first option whose key matches s1 under c13.h. o2 ends
                // null once the iterator is exhausted.
                if (!iterator.hasNext()) {
                    o2 = null;
                    break;
                }
                o2 = iterator.next();
            } while (!c13.h(((Pair) o2).getFirst(), s1));
            Pair option = (Pair) o2;
            String s4;
            if (option == null || (s4 = (String) option.getSecond()) == null) {
                s4 = !StringsKt.isBlank(s1) ? s1 : s2;
            }
            boolean booleanValue = (Boolean) y.getValue();
            Object o3 = kf.rememberedValue();
            if (o3 == a) {
                o3 = new StateSetter(y, 17);
                kf.updateRememberedValue(o3);
            }
            androidx.compose.material3.ExposedDropdownMenuKt.ExposedDropdownMenuBox(booleanValue, (Function1) o3, null, (kotlin.jvm.functions.Function3) ComposeSupport.composableLambda(1765772589, new PickerMenuContent(s4, s, y, list1, hd), kf), kf, 3120, 4);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope j = kf.endRestartGroup();
        if (j != null) {
            j.updateScope(new ComposeSwitchLambda(s, s1, en, hd, i, 14));
        }
    }

    /** ProviderSettingsItem's recompose block: runs it again with the same arguments. */
    public static final class ProviderSettingsItemRestart implements kotlin.jvm.functions.Function2 {
        private final UpdateUiState state;
        private final boolean flag;
        private final Function0 onDismiss;
        private final Function1 first;
        private final Function1 second;
        private final int changed;

        public ProviderSettingsItemRestart(UpdateUiState state, boolean flag, Function0 onDismiss, Function1 first, Function1 second, int changed) {
            this.state = state;
            this.flag = flag;
            this.onDismiss = onDismiss;
            this.first = first;
            this.second = second;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object ignored) {
            ProviderSettingsItem(state, flag, onDismiss, first, second, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
