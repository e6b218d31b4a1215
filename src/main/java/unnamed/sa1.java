/*
 * Four composable functions, each of which builds a dirty mask from the changed bits, runs its
 * body only when composer.shouldExecute allows, and finally registers a restart lambda with the same arguments
 * on the scope from composer.endRestartGroup(). a builds a remembered Key2 for sx0.b, b draws a resource
 * resolved from a theme attribute, c places a menu with a cached position provider, and d forwards
 * a modifier and content to nd5.d. A remembered value is rebuilt when its inputs' dirty bits
 * report a change or when the slot still holds ComposeMarkers.Empty.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.content.res.TypedArray;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class sa1 {
    /**
     * The first argument is true because 0x1e is even; every call of c reuses this instance as the
     * third argument of jh.a.
     */
    public static final rs4 a = new rs4((0x1e & 1) == 0, kj5.Inherit, true, 0);

    public static final void a(gb6 state, TextContextMenuData data, Composer composer, int changed) {
        composer.startRestartGroup(1904307118);
        // State contributes 4 when g reports it changed and 2 otherwise, and data contributes 32
        // or 16; with both unchanged and bit 1 clear, the masked value is 18, so T's second
        // argument is false.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changedInstance(data) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startReplaceGroup(-1009482584);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.endReplaceGroup();
            // Key2 is rebuilt when data, state or the current context changes, so a new context
            // yields a new Key2.
            boolean changedInstance = composer.changedInstance(data) | ((dirty & 0xe) == 4) | composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == ComposeMarkers.Empty) {
                rememberedValue = new Key2(data, context, state, 13);
                composer.updateRememberedValue(rememberedValue);
            }
            sx0.b(null, null, (Function1) rememberedValue, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeContentLambda(state, data, changed, 8));
        }
    }

    public static final void b(int i, long j, Composer composer, int changed) {
        Object valueOf;
        int dirty;
        composer.startRestartGroup(-1240244237);
        // When the caller's bits are already set (0x6 for i, 0x30 for j), the comparison is
        // skipped; e or f is asked only when those bits are zero.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(i) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(j) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(context);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (invalid || rememberedValue == empty) {
                // getResourceId gives -1 when the attribute has no resource, and the result stays
                // cached until i or the context changes.
                TypedArray styled = context.obtainStyledAttributes(new int[]{i});
                rememberedValue = Integer.valueOf(styled.getResourceId(0, -1));
                styled.recycle();
                composer.updateRememberedValue(rememberedValue);
            }
            int intValue = ((Number) rememberedValue).intValue();
            // With no resource, the function stops before drawing and registers the variant 1
            // restart lambda instead of the variant 0 one at the end.
            if (intValue == -1) {
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new AttrDividerLambda(i, changed, 1, j));
                    return;
                }
                return;
            }
            xk4 painter = pe1.v(intValue, composer);
            boolean z = (dirty & 0x70) == 32;
            Object rememberedValue2 = composer.rememberedValue();
            // The tint object is cached per j, separately from the cached resource id.
            if (z || rememberedValue2 == empty) {
                // 16 is the unspecified color value
                if (j == 16L) {
                    valueOf = null;
                } else {
                    valueOf = new ColorLambda(5, j);
                }
                rememberedValue2 = valueOf;
                composer.updateRememberedValue(rememberedValue2);
            }
            o20.a(androidx.compose.ui.draw.a.a(androidx.compose.foundation.layout.b.n(Modifier.Companion, rx0.e), painter, null, ex0.b, 0.0f, (ColorLambda) rememberedValue2, 22), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope2 = composer.endRestartGroup();
        if (restartScope2 != null) {
            restartScope2.updateScope(new AttrDividerLambda(i, changed, 0, j));
        }
    }

    public static final void c(gb6 state, ta6 menu, Function0 onDismiss, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-2040393164);
        if ((changed & 6) == 0) {
            // Bit 8 of changed decides whether state is compared with i or with g; bit 0x40 makes
            // the same choice for menu.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(menu) : composer.changedInstance(menu)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The position provider is rebuilt when menu or onDismiss changes, since it captures
            // both.
            boolean z = (dirty & 0x70) == 32 || ((dirty & 0x40) != 0 && composer.changed(menu)) || (dirty & 0x380) == 256;
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (z || rememberedValue == empty) {
                rememberedValue = new ov3(new CanvasTransform(25, new SelectionCallbacks(15, menu, onDismiss)));
                composer.updateRememberedValue(rememberedValue);
            }
            ov3 positionProvider = (ov3) rememberedValue;
            boolean z2 = (dirty & 0xe) == 4 || ((dirty & 8) != 0 && composer.changedInstance(state));
            Object rememberedValue2 = composer.rememberedValue();
            if (z2 || rememberedValue2 == empty) {
                rememberedValue2 = new LambdaFactory(21, state);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposableLambda content = ComposeSupport.composableLambda(1315155414, new ComposeContentLambda(7, menu, state), composer);
            jh.a(positionProvider, (Function0) rememberedValue2, a, content, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentLambda(state, menu, onDismiss, changed, 8));
        }
    }

    /**
     * Here changed comes first and modifier last, unlike a, b and c, where changed comes last;
     * callers must match this order.
     */
    public static final void d(int changed, ComposableLambda content, Composer composer, Modifier modifier) {
        int dirty;
        composer.startRestartGroup(1392105195);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Content's bits move from 0x70 to 0x1c00, modifier's bits stay at 0xe, and 0x1b0 is
            // added; for example dirty 0x22 becomes 0x800 | 0x2 | 0x1b0 = 0x9b2.
            nd5.d(modifier, eb6.a, content, composer, ((dirty << 6) & 0x1c00) | (dirty & 0xe | 0x1b0));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LabeledLambda(modifier, content, changed, 2));
        }
    }
}
