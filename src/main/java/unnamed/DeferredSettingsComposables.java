/*
 * SettingsComposablesKt's composables whose actions belong to parts not in the build yet, moved
 * whole, unchanged: SettingsScreen (the whole settings screen with its AI provider,
 * backup, update and donor rows). It extends SettingsComposablesKt so the moved bodies call the
 * helpers left there by their plain names.
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;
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

public abstract class DeferredSettingsComposables extends SettingsComposablesKt {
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
            Clipboard om = (Clipboard) kf.consume(iu0.f);
            Object o52 = kf.rememberedValue();
            if (o52 == a) {
                // Computed once from a fixed endpoint string passed through z26.l0 and z26.n0 with
                // '/', then negated z26.P. It is stored as a Boolean and never recomputed, and it
                // reaches the backup and developer categories.
                o52 = !z26.P(z26.n0(z26.l0("https://backup-service.example").toString(), '/'));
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
            // the OPENROUTER list, a z26.P result falls back to qq1.openRouterOAuthKey.
            String s2 = (String) kotlin.collections.CollectionsKt.firstOrNull((List) y7.getValue());
            if (s2 == null) {
                s2 = "";
            }
            String s3 = z26.P(s2) ? qq1.openRouterOAuthKey : s2;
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
            MeasurePolicy cz = BoxKt.maybeCachedBoxMeasurePolicy(do1.Z, false);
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
            MeasurePolicy up = ColumnKt.columnMeasurePolicy(new vr(16.0F, true, null), do1.n0, kf, 6);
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
}
