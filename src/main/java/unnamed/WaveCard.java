package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.random.XorWowRandom;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.ranges.RangesKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The wave card composable of WaveRenderer (moved whole out of it: its animation effects, card
 * content and restart lambda, WaveAnimator, WaveItems, WaveCardContent and WaveCardUpdater, exist
 * nowhere yet). It reads WaveRenderer's colours as an heir.
 */
public abstract class WaveCard extends WaveRenderer {
    /**
     * Draws the wave card. The card content and the particle field are sized by the caller's
     * modifier and by audioAnalysis.
     */
    public static final void DrawWaveCard(
        String modelVersion,
        List audioPeaks,
        boolean audioAnalysis,
        Modifier modifier,
        Composer composer,
        int $changed
    ) {
        composer.startRestartGroup(1181266059);
        // Each parameter sets one bit of a pair: 0x4/0x20/0x800 mean it changed since the last
        // composition, and 0x2/0x10/0x400 mean it did not.
        int $dirty = $changed | (composer.changed(modelVersion) ? 0x4 : 0x2) | (composer.changed(audioPeaks) ? 0x20 : 0x10)
                | (composer.changed(modifier) ? 0x800 : 0x400);
        // The body runs unless every tracked parameter reports itself unchanged. Otherwise the
        // previous output is kept.
        if (composer.shouldExecute(($dirty & 0x493) != 0x492, $dirty & 0x1)) {
            // rememberedValue takes no key, so slots are matched by call order. These remember
            // blocks must keep the same order and count on every composition.
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (rememberedValue == empty) {
                rememberedValue = ComposeStates.mutableStateOf(0.0d);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState currentPulse = (MutableState) rememberedValue;

            Object counterValue = composer.rememberedValue();
            if (counterValue == empty) {
                counterValue = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(counterValue);
            }
            MutableLongState rng = (MutableLongState) counterValue;

            Object spreadValue = composer.rememberedValue();
            if (spreadValue == empty) {
                spreadValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.14f);
                composer.updateRememberedValue(spreadValue);
            }
            MutableFloatState spreadState = (MutableFloatState) spreadValue;

            Object flagValue = composer.rememberedValue();
            if (flagValue == empty) {
                flagValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flagValue);
            }
            MutableState booleanState = (MutableState) flagValue;

            Object animate = composer.rememberedValue();
            if (animate == empty) {
                WaveAnimator animator = new WaveAnimator(rng, currentPulse, spreadState, null, 0);
                composer.updateRememberedValue(animator);
                animate = animator;
            }
            // The animator is created once and launched with a constant key, so it is not
            // restarted when the card recomposes.
            k47.f((Function2) animate, composer, Unit.INSTANCE);

            Object indexValue = composer.rememberedValue();
            if (indexValue == empty) {
                indexValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(indexValue);
            }
            MutableIntState indexState = (MutableIntState) indexValue;

            // True only when audioPeaks changed. Then the items effect is rebuilt with the new
            // list instead of keeping the old one.
            boolean trackList = ($dirty & 0x70) == 0x20;
            Object itemsEffect = composer.rememberedValue();
            if (trackList || itemsEffect == empty) {
                itemsEffect = new WaveItems(audioPeaks, indexState, null, 0);
                composer.updateRememberedValue(itemsEffect);
            }
            // Keyed on audioPeaks, so a new list restarts this effect.
            k47.f((Function2) itemsEffect, composer, audioPeaks);

            Object waveParticles = composer.rememberedValue();
            if (waveParticles == empty) {
                // The particles are built once per composition lifetime and stored. Recomposition
                // reuses the same 48 entries.
                Random rng2 = new XorWowRandom(222985841, 0);
                List palette = ListUtils.listOf(new Color[]{
                        ColorValue.box(colorCyan),
                        ColorValue.box(colorOrange),
                        ColorValue.box(colorPink),
                        ColorValue.box(colorPurple),
                        ColorValue.box(ColorValue.WHITE)
                });
                ArrayList particles = new ArrayList<>(48);
                for (int idx = 0; idx < 48; idx++) {
                    // Per particle, the draws are x, y, speed in [0.00008, 0.0003), phase in [0,
                    // 2π), size factor in [0.6, 2.2), then the color.
                    float xFrac = rng2.nextFloat();
                    // the palette pick comes last so the random sequence stays in argument order
                    Particle particle = new Particle(xFrac, rng2.nextFloat(), rng2.nextFloat() * 0.00022f + 8.0E-5f,
                            rng2.nextFloat() * 6.2831855f, rng2.nextFloat() * 1.6f + 0.6f,
                            ColorValue.value(palette.get(rng2.nextInt(palette.size()))));
                    particles.add(particle);
                }
                composer.updateRememberedValue(particles);
                waveParticles = particles;
            }
            List particles2 = (List) waveParticles;
            String versionText = TextFormat.format(modelVersion);
            // In analysis mode the content gets 72 of padding instead of 12.
            float contentPadding = audioAnalysis ? 72.0f : 12.0f;

            Cards.card(
                androidx.compose.foundation.layout.b.e(modifier, 1.0f),
                UniformCornerShapes.uniformCorners(12.0f),
                Cards.cardColors(
                    colorDeepBlue,
                    0L,
                    0L,
                    0L,
                    composer,
                    24582,
                    14
                ),
                null,
                ComposeSupport.composableLambda(390030681, new WaveCardContent(audioAnalysis, particles2, contentPadding, spreadState, booleanState, currentPulse, versionText, audioPeaks, indexState), composer),
                composer, 196608, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new WaveCardUpdater(modelVersion, audioPeaks, audioAnalysis, modifier, $changed));
        }
    }
}
