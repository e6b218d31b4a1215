/*
 * Acts as one of four callbacks, picked by caseIndex when the object is built. The first, second,
 * third and flag fields hold that callback's captured values, and invoke casts them back to their
 * real types. Case 0 draws a target only while a provider reports true, mirrored when flag is set.
 * Case 1 paints an animated background of gradient, glow, drifting particles, a helix and a
 * vignette. Case 2 completes a focus/metering deferred from a 3A outcome or an error, and any
 * other index builds a SheetState from the captures and the input.
 */
package unnamed;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CompletableDeferred;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SheetState;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import androidx.compose.ui.graphics.ColorKt;
import android.hardware.camera2.CaptureResult;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value goes to
     * the default SheetState builder.
     */
    public final int caseIndex;
    public final boolean flag;
    /**
     * Untyped captures whose meaning depends on caseIndex. In case 2 they are the result deferred,
     * the 3A deferred and the action, and in case 1 the particle list, the time state and the
     * active state.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Pins caseIndex to 2, the focus/metering branch, so invoke receives a Throwable or null as
     * its input.
     */
    public ActionLambda(CompletableDeferred resultDeferred, Deferred result3ADeferred, o72 action, boolean flag) { this.caseIndex = 2; this.first = resultDeferred; this.second = result3ADeferred; this.third = action; this.flag = flag; }

    @Override
    public final Object invoke(Object input) {
        int i = this.caseIndex;
        // Every branch except the default returns this shared unit value, not a computed result.
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object value = this.first;
        switch (i) {
            case 0:
                {
                    Function0 visibleProvider = (Function0) value;
                    ImageBitmap drawTarget = (ImageBitmap) second;
                    ColorFilter drawParams = (ColorFilter) third;
                    ContentDrawScope contentScope = (ContentDrawScope) input;
                    contentScope.drawContent();
                    DrawScope drawScope = contentScope;
                    // While the provider returns false nothing is drawn, but the unit is still
                    // returned.
                    if ((Boolean) visibleProvider.invoke()) {
                        if (flag) {
                            // mirror horizontally around the center while drawing
                            long center = DrawUtils.center(drawScope);
                            DrawContext drawContext = drawScope.getDrawContext();
                            // The size is saved and H().j() is called before the flip, so dz0.s in
                            // the finally block gets them back even when drawing throws, and the
                            // mirroring does not carry over to later drawing.
                            long previousSize = DrawUtils.size(drawContext);
                            drawContext.getCanvas().save();
                            try {
                                DrawUtils.scale(drawContext, -1.0F, 1.0F, center);
                                DrawUtils.image(contentScope, drawTarget, drawParams);
                            } finally {
                                DrawUtils.restore(drawContext, previousSize);
                            }
                        } else {
                            DrawUtils.image(contentScope, drawTarget, drawParams);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    Iterable particles = (List) value;
                    MutableState timeState = (MutableState) second;
                    MutableState activeState = (MutableState) third;
                    DrawScope scope = (DrawScope) input;
                    scope.getClass();
                    // scope.d() packs the width as float bits in the high 32 bits and the height
                    // in the low 32 bits, so an area of 1080 by 600 unpacks to 1080.0 and 600.0.
                    float width = Float.intBitsToFloat((int) (DrawUtils.size(scope) >> 32));
                    float height = Float.intBitsToFloat((int) (DrawUtils.size(scope) & 0xffffffffL));
                    double time = ((Number) timeState.getValue()).doubleValue();
                    boolean active = (Boolean) activeState.getValue();
                    // Time drives every animation: helixPhase grows 0.0024 per unit and drift
                    // 0.00011, so at time 10000 the phase is 24.0 and the drift is 1.1.
                    double helixPhase = time * 0.0024;
                    float drift = (float) (0.00011 * time);
                    Color[] backgroundColors = new Color[3];
                    long topColor = DnaBackground.topColor;
                    backgroundColors[0] = ColorValue.box(topColor);
                    long middleColor = DnaBackground.middleColor;
                    backgroundColors[1] = ColorValue.box(middleColor);
                    long bottomColor = ColorKt.Color(4278256650L);
                    backgroundColors[2] = ColorValue.box(bottomColor);
                    DrawUtils.rect(scope, DrawUtils.verticalGradient(ArraysKt.asList(backgroundColors), 0.0F, 0.0F, 14), 0L, 0L, 0.0F, null, 126);
                    long glowXBits;
                    int glowYBits;
                    // With flag set the glow sits near the right edge at width minus 0.28 of the
                    // height minus c0(16). With width 1080, height 600 and c0(16) = 42 that gives
                    // 1080 - 168 - 42 = 870. Otherwise it sits at 55% of the width, and y is 48%
                    // of the height in both layouts.
                    if (flag) {
                        glowXBits = Float.floatToRawIntBits(width - height * 0.28F - DrawUtils.toPx(scope, 16.0F));
                        glowYBits = Float.floatToRawIntBits(height * 0.48F);
                    } else {
                        glowXBits = Float.floatToRawIntBits(width * 0.55F);
                        glowYBits = Float.floatToRawIntBits(height * 0.48F);
                    }
                    // offsets are packed with x in the high 32 bits and y in the low 32 bits
                    long glowCenter = (long) glowYBits & 0xffffffffL | glowXBits << 32;
                    long glowColor = DnaBackground.glowColor;
                    // Activity raises the glow core's alpha from 0.12 to 0.22. The stops then fall
                    // to a 0.05-alpha edge color and end at ap0.f.
                    float glowAlpha = active ? 0.22F : 0.12F;
                    Color[] glowColors = new Color[3];
                    long innerGlow = ColorValue.withAlpha(glowAlpha, glowColor);
                    glowColors[0] = ColorValue.box(innerGlow);
                    long middleGlow = ColorValue.withAlpha(0.05F, DnaBackground.glowEdgeColor);
                    glowColors[1] = ColorValue.box(middleGlow);
                    long outerGlow = ColorValue.TRANSPARENT;
                    glowColors[2] = ColorValue.box(outerGlow);
                    List glowStops = ArraysKt.asList(glowColors);
                    // The same radius, 42% of the width, is given both to the radial brush and to
                    // the circle drawn with it, so the gradient ends exactly at the circle's rim.
                    float glowRadius = width * 0.42F;
                    DrawUtils.circle(scope, DrawUtils.radialGradient(glowStops, glowCenter, glowRadius), glowRadius, glowCenter, null, 56);
                    for (DnaParticle particle : (Iterable<DnaParticle>) particles) {
                        float startX = particle.startX;
                        float phase = particle.phase;
                        // The horizontal position wraps into [0, 1): it moves (speed*4000 +
                        // 0.4)*drift from startX, and the +1 before the second % 1 turns negative
                        // remainders positive. With startX 0.9, speed 0 and drift 0.5 the sum is
                        // 0.9 + 0.2 = 1.1, so progress is 0.1.
                        float progress = (((particle.speed * 4000.0F + 0.4F) * drift + startX) % 1.0F + 1.0F) % 1.0F;
                        double phaseValue = (double) phase;
                        // Vertical wobble swings between -0.035 and +0.035 of the height, with its
                        // timing offset by the particle's own phase.
                        float wobble = (float) Math.sin((0.0018 * time + phaseValue)) * 0.035F;
                        // The sine term is mapped to 0..1, then to 0.35..1.0, and multiplied by a
                        // base of 0.55 when active or 0.28 when idle. Active particles therefore
                        // pulse between about 0.19 and 0.55 alpha.
                        long particleColor = ColorValue.withAlpha((active ? 0.55F : 0.28F) * (((float) Math.sin((0.003 * time + phaseValue)) * 0.5F + 0.5F) * 0.65F + 0.35F), particle.color);
                        float radius = (active ? 1.25F : 1.0F) * particle.radius;
                        float x = progress * width;
                        // The wobbled baseY goes through jg1.n with bounds 0.05 and 0.95 before it
                        // is scaled by the height.
                        float y = RangesKt.coerceIn(particle.baseY + wobble, 0.05F, 0.95F) * height;
                        // The particle center uses the same packing as the glow: x bits high, y
                        // bits low.
                        DrawUtils.circle(scope, particleColor, radius, (long) Float.floatToRawIntBits(x) << 32 | (long) Float.floatToRawIntBits(y) & 0xffffffffL, null, 12, 56);
                    }
                    float helixHeight = 0.28F * height;
                    float helixLength = 0.88F * width;
                    // The stroke grows 15% while active and never drops below 1.4, even when
                    // c0(2.1) scales to less.
                    float strokeWidth = DrawUtils.toPx(scope, 2.1F) * (active ? 1.15F : 1.0F);
                    if (strokeWidth < 1.4F) {
                        strokeWidth = 1.4F;
                    }
                    // With flag set the helix is drawn through tv3.Z with -90 about a pivot at
                    // (width - helixHeight - c0(16), height/2), and its start x is the pivot x
                    // minus half the length, which centers it on the pivot. Otherwise it starts at
                    // 8% of the width and 42% of the height.
                    if (flag) {
                        long pivotXBits = Float.floatToRawIntBits(width - helixHeight - DrawUtils.toPx(scope, 16.0F));
                        long pivot = (long) Float.floatToRawIntBits(height / 2.0F) & 0xffffffffL | pivotXBits << 32;
                        DrawContext drawContext = scope.getDrawContext();
                        // The same save and restore as the mirrored draw in case 0 keeps the -90
                        // transform confined to the helix.
                        long previousSize = DrawUtils.size(drawContext);
                        drawContext.getCanvas().save();
                        try {
                            DrawUtils.rotate(drawContext, -90.0F, pivot);
                            DnaBackground.drawHelix(drift, active, scope, helixPhase, helixLength, helixHeight, strokeWidth, Float.intBitsToFloat((int) (pivot >> 32)) - helixLength / 2.0F, Float.intBitsToFloat((int) (pivot & 0xffffffffL)));
                        } finally {
                            DrawUtils.restore(drawContext, previousSize);
                        }
                    } else {
                        DnaBackground.drawHelix(drift, active, scope, helixPhase, helixLength, helixHeight, strokeWidth, width * 0.08F, height * 0.42F);
                    }
                    // Vignette stops: clear from 0 to 0.48, then shading up to ap0.b at 0.62 alpha
                    // at 1.0. It is painted last so it darkens everything drawn before it.
                    Pair[] vignetteStops = new Pair[3];
                    Float startStop = 0.0F;
                    long clearColor = ColorValue.TRANSPARENT;
                    Color startColor = ColorValue.box(clearColor);
                    vignetteStops[0] = new Pair(startStop, startColor);
                    Float middleStop = 0.48F;
                    Color middleStopColor = ColorValue.box(clearColor);
                    vignetteStops[1] = new Pair(middleStop, middleStopColor);
                    Float endStop = 1.0F;
                    long edgeShade = ColorValue.withAlpha(0.62F, ColorValue.BLACK);
                    Color endColor = ColorValue.box(edgeShade);
                    vignetteStops[2] = new Pair(endStop, endColor);
                    DrawUtils.rect(scope, DrawUtils.verticalGradientStops(vignetteStops), 0L, 0L, 0.0F, null, 126);
                    return unit;
                }
            case 2:
                {
                    CompletableDeferred resultDeferred = (CompletableDeferred) value;
                    Deferred result3ADeferred = (Deferred) second;
                    o72 action = (o72) third;
                    Throwable error = (Throwable) input;
                    // A non-null Throwable means the 3A deferred failed. A cancellation is logged
                    // at debug level (3) and any other error at warn level (5), each only when
                    // vf1.F returns true for that level and the CXCP tag.
                    if (error != null) {
                        boolean cancelled = error instanceof CancellationException;
                        if (cancelled) {
                            if (Log.isLoggable("CXCP", 3)) {
                                Log.d("CXCP", "propagateToFocusMeteringResultDeferred: completed exceptionally!", error);
                            }
                        } else if (Log.isLoggable("CXCP", 5)) {
                            Log.w("CXCP", "propagateToFocusMeteringResultDeferred: completed exceptionally!", error);
                        }
                        // A cancellation is wrapped in bc0 with a focus/metering message before it
                        // is passed to f0; other errors are passed unchanged.
                        resultDeferred.completeExceptionally(cancelled ? new bc0("Focus/metering operation cancelled.", error) : error);
                    } else {
                        // The 3A deferred is read through q() only on this path, where no error
                        // was passed in.
                        nb5 result3A = (nb5) result3ADeferred.getCompleted();
                        if (Log.isLoggable("CXCP", 3)) {
                            Log.d("CXCP", "propagateToFocusMeteringResultDeferred: result3A = " + result3A);
                        }
                        // Status 4 fails the deferred with "Camera is not active." through dz0.t.
                        // Every other status completes it through Q with a new jg(29).
                        int status = result3A.a;
                        if (status == 4) {
                            dz0.t(resultDeferred, "Camera is not active.");
                        } else if (status == 2) {
                            resultDeferred.complete(new jg(29));
                        } else {
                            action.getClass();
                            jg focusResult;
                            if (result3A.a == 0) {
                                hf frameMetadata = result3A.b;
                                if (frameMetadata != null) {
                                    CaptureResult.Key<Integer> key = CaptureResult.CONTROL_AF_STATE;
                                    key.getClass();
                                    Integer afState = frameMetadata.X.get(key);
                                }
                                if (flag) {
                                    List meteringModes = y6.b;
                                    List modes = action.k0;
                                    if (modes != null) {
                                        modes.contains(new y6(1));
                                    }
                                }
                                focusResult = new jg(29);
                            } else {
                                focusResult = new jg(29);
                            }
                            resultDeferred.complete(focusResult);
                        }
                    }
                    return unit;
                }
            default:
                {
                    // The default branch is material3 SheetState's Saver restore: a SheetState from flag
                    // (skipPartiallyExpanded), first and second as Function0 (positional and velocity
                    // thresholds), the saved value and third as Function1 (confirmValueChange), hidden state
                    // not skipped (the constructor's default).
                    SheetValue state = (SheetValue) input;
                    return new SheetState(flag, (Function0) value, (Function0) second, state, (Function1) third, false);
                }
        }
    }

    /**
     * General constructor for any case. CaptionContent uses it with index 1, passing the caption
     * list as particles, its subtitle state as time and its title state as the active flag.
     */
    public ActionLambda(int caseIndex, Object first, Object second, Object third, boolean flag) { this.caseIndex = caseIndex; this.flag = flag; this.first = first; this.second = second; this.third = third; }

    /**
     * Pins caseIndex to 0, the conditional draw, with the visibility provider, the draw target and
     * its parameters.
     */
    public ActionLambda(Function0 visibleProvider, boolean flag, ImageBitmap drawTarget, ColorFilter drawParams) { this.caseIndex = 0; this.first = visibleProvider; this.flag = flag; this.second = drawTarget; this.third = drawParams; }
}
