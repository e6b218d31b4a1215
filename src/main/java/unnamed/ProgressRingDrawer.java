/*
 * Draws a progress indicator into a DrawScope each time invoke runs, reading the current fraction
 * from progressState and capping it at 1. When circular is false it paints a faint full track,
 * then a sweep-gradient arc from twelve o'clock whose length is the progress, then a start cap and
 * a glowing tip. When circular is true it lays square dots along the edges of a square and strokes
 * an outline through their centers. It then colours the first ceil(progress × count) dots as lit,
 * with a per-dot brightness chosen by style and animated by startAngle. All positions and sizes
 * are float pairs packed into a long, and every canvas rotation sits between save and a restore in
 * a finally block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.State;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All colours and settings are fixed at construction; only progressState is read again on each
 * invoke.
 */
public final class ProgressRingDrawer implements Function1 {
   public final boolean circular;
   public final float strokeWidth;
   public final long accentColor;
   public final long baseColor;
   public final long highlightColor;
   public final long shadowColor;
   public final long trackColor;
   public final boolean isComplete;
   /**
    * Used as an angle in radians that drives the dot animations: it is fed to sin and divided by
    * 2π to get turns. The continuous ring ignores it.
    */
   public final float startAngle;
   public final long activeColor;
   public final long inactiveColor;
   /**
    * Consulted only in dot mode: when true and isComplete is false, animation is off and every lit
    * dot uses brightness 1.
    */
   public final boolean hasGap;
   /**
    * Its ordinal, 0 to 4, selects the dot brightness pattern; any other ordinal hands off to
    * BranchErrors.unmatched and makes invoke return null.
    */
   public final ProgressStyle style;
   public final State progressState;

   public ProgressRingDrawer(boolean circular, float strokeWidth, long accentColor, long baseColor, long highlightColor, long shadowColor, long trackColor, boolean isComplete, float startAngle, long activeColor, long inactiveColor, boolean hasGap, ProgressStyle style, State progressState) {
      this.circular = circular;
      this.strokeWidth = strokeWidth;
      this.accentColor = accentColor;
      this.baseColor = baseColor;
      this.highlightColor = highlightColor;
      this.shadowColor = shadowColor;
      this.trackColor = trackColor;
      this.isComplete = isComplete;
      this.startAngle = startAngle;
      this.activeColor = activeColor;
      this.inactiveColor = inactiveColor;
      this.hasGap = hasGap;
      this.style = style;
      this.progressState = progressState;
   }

   @Override
   public final Object invoke(Object drawScopeObject) {
      DrawScope scope = (DrawScope) drawScopeObject;
      // getClass on a null scope throws NullPointerException here, before any drawing starts.
      scope.getClass();
      float minDimension = DrawUtils.minDimension(DrawUtils.size(scope));
      // The packed size holds the width in the high 32 bits and the height in the low 32; halving
      // each gives the center.
      float centerX = Float.intBitsToFloat((int) (DrawUtils.size(scope) >> 32)) / 2.0F;
      float centerY = Float.intBitsToFloat((int) (DrawUtils.size(scope) & 0xffffffffL)) / 2.0F;
      // offsets are packed as two float bit patterns: x in the high word, y in the low word
      long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
      float progress = ((Number) this.progressState.getValue()).floatValue();
      // Only the upper bound is enforced; a negative value fails every > 0.002 and > 0 test below,
      // so nothing progress-dependent is drawn.
      if (progress > 1.0F) {
         progress = 1.0F;
      }

      boolean circular = this.circular;
      float strokeWidth = this.strokeWidth;
      long baseColor = this.baseColor;
      long highlightColor = this.highlightColor;
      Unit unit = Unit.INSTANCE;
      if (!circular) {
         // The stroke is floored at 8 only in this mode, and the tip glow and disc sizes below
         // scale from the floored value.
         if (strokeWidth < 8.0F) {
            strokeWidth = 8.0F;
         }

         float halfStroke = strokeWidth / 2.0F;
         // Subtracting half the stroke keeps the whole stroke inside the bounds: minDimension 100
         // and stroke 10 give radius 45, so the stroke spans 40 to 50 from the center.
         float radius = minDimension / 2.0F - halfStroke;
         int centerXBits = (int) (center >> 32);
         float arcLeft = Float.intBitsToFloat(centerXBits) - radius;
         int centerYBits = (int) (center & 0xffffffffL);
         float arcTop = Float.intBitsToFloat(centerYBits) - radius;
         // Top-left corner and size of the arc's bounding square, packed the same way, for
         // drawArc.
         long arcTopLeft = (long) Float.floatToRawIntBits(arcLeft) << 32 | Float.floatToRawIntBits(arcTop) & 0xffffffffL;
         float diameter = radius * 2.0F;
         long arcSize = (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL;
         // Full background track in baseColor passed through withAlpha 0.2, drawn first so
         // everything else paints over it.
         DrawUtils.circle(scope, ColorValue.withAlpha(0.2F, baseColor), radius, center, DrawUtils.stroke(strokeWidth, 0.0F, 0, 0, 30), 0, 104);
         // Progress at or below 0.002 draws only the track, with no arc, cap or tip.
         if (progress > 0.002F) {
            // Keeps the middle stop at 0.02 or more. Progress 0.5 gives stops 0, 0.5 and 1, so the
            // colour ramps from dimAccent to accent exactly over the drawn arc; progress 0.01
            // still ends the ramp at 0.02.
            float gradientStop = !(progress < 0.02F) ? progress : 0.02F;
            Pair[] stops = new Pair[3];
            long blendTarget = ColorValue.BLACK;
            long accentColor = this.accentColor;
            // dimAccent is the accent moved 35% of the way toward BLEND_TARGET; it colours both
            // the ramp start and the start cap.
            long dimAccent = ColorValue.lerp(accentColor, blendTarget, 0.35F);
            Float firstStop = 0.0F;
            Color firstColor = ColorValue.box(dimAccent);
            stops[0] = new Pair(firstStop, firstColor);
            Float middleStop = gradientStop;
            Color middleColor = ColorValue.box(accentColor);
            stops[1] = new Pair(middleStop, middleColor);
            Float lastStop = 1.0F;
            Color lastColor = ColorValue.box(accentColor);
            stops[2] = new Pair(lastStop, lastColor);
            // The stops are split into parallel colour and position lists in the same order for
            // SweepBrush.
            ArrayList colors = new ArrayList<>(3);
            for (int index = 0; index < 3; index++) {
               Color color = (Color) stops[index].getSecond();
               colors.add(color);
            }

            ArrayList positions = new ArrayList<>(3);
            for (int index = 0; index < 3; index++) {
               positions.add(Float.valueOf(((Number) stops[index].getFirst()).floatValue()));
            }

            Brush sweepBrush = DrawUtils.sweepGradient(center, colors, positions);
            DrawContext session = scope.getDrawContext();
            // The size is captured before save so the restore in the finally block can put it back
            // along with the canvas state, even if drawing throws.
            long previousSize = DrawUtils.size(session);
            session.getCanvas().save();
            try {
               // start the sweep at twelve o'clock
               DrawUtils.rotate(session, -90.0F, center);
               // From 0.999 up, a solid accent circle replaces the gradient arc, so the ring is
               // drawn fully closed.
               if (progress >= 0.999F) {
                  DrawUtils.circle(scope, accentColor, radius, center, DrawUtils.stroke(strokeWidth, 0.0F, 0, 0, 30), 0, 104);
               } else {
                  // The sweep is progress × 360 degrees: 0.25 gives 90 degrees, measured from the
                  // rotated zero.
                  DrawUtils.arc(scope, sweepBrush, 0.0F, progress * 360.0F, false, arcTopLeft, arcSize, DrawUtils.stroke(strokeWidth, 0.0F, 1, 0, 26));
               }
            } finally {
               DrawUtils.restore(session, previousSize);
            }

            // This runs after restore, so the coordinates are unrotated: (centerX, centerY −
            // radius) is the top of the ring, where the arc begins. A dimAccent disc of half the
            // stroke rounds off that end.
            if (progress < 0.999F) {
               float startX = Float.intBitsToFloat(centerXBits);
               float startY = Float.intBitsToFloat(centerYBits) - radius;
               DrawUtils.circle(scope, dimAccent, halfStroke,
                     (long) Float.floatToRawIntBits(startX) << 32
                     | Float.floatToRawIntBits(startY) & 0xffffffffL, null, 0, 120);
            }
         }

         // The tip is drawn only while the arc is partial; at 0.999 and above, control falls
         // through to the final return.
         if (progress > 0.002F && progress < 0.999F) {
            float cx = Float.intBitsToFloat(centerXBits);
            // Progress × 2π, shifted back a quarter turn so that 0 is at the top: progress 0.25
            // gives 0 radians and a tip at (cx + radius, cy).
            double angle = (float) (progress * 6.2831855F + -1.5707963267948966);
            float tipX = (float) Math.cos(angle) * radius + cx;
            float cy = Float.intBitsToFloat(centerYBits);
            float tipY = (float) Math.sin(angle) * radius + cy;
            long tip = (long) Float.floatToRawIntBits(tipX) << 32 | Float.floatToRawIntBits(tipY) & 0xffffffffL;
            Color[] glowColors = new Color[2];
            long glowStart = ColorValue.withAlpha(0.45F, highlightColor);
            glowColors[0] = ColorValue.box(glowStart);
            long glowEnd = ColorValue.TRANSPARENT;
            glowColors[1] = ColorValue.box(glowEnd);
            List glowList = ListUtils.listOf(glowColors);
            float glowRadius;
            // The glow radius is 1.1 × stroke, so with stroke 10 it reaches 11 from the tip,
            // beyond the stroke's 5-wide half.
            float drawRadius = glowRadius = strokeWidth * 1.1F;
            // Order matters: the soft glow first, then a highlight disc of 0.42 × stroke, then a
            // TIP_HIGHLIGHT disc of 0.16 × stroke, each painted over the last.
            DrawUtils.circle(scope, DrawUtils.radialGradient(glowList, null, tip, glowRadius), drawRadius, tip, null, 120);
            DrawUtils.circle(scope, highlightColor, strokeWidth * 0.42F, tip, null, 0, 120);
            DrawUtils.circle(scope, ColorValue.withAlpha(0.85F, ColorValue.WHITE), 0.16F * strokeWidth, tip, null, 0, 120);
            return unit;
         }
      } else {
         Pair layout;
         if (circular) {
            int defaultValue = Defaults.DEFAULT_VALUE;
            // Integer division in /2*2 drops the count to an even number, then it is clamped to
            // 2..24: minDimension 100 and stroke 10 give 9, then 8 dots per side.
            int dotsPerSide = RangesKt.coerceIn(MathKt.roundToInt(minDimension / strokeWidth - 1.0F) / 2 * 2, 2, 24);
            // minDimension is split into dotsPerSide + 1 cells (100/9 ≈ 11.11). halfSpan puts dot
            // centers half a dot in from the edge (≈ 44.44), so each side from corner to corner is
            // exactly dotsPerSide × dotSize.
            float dotSize = minDimension / (dotsPerSide + 1.0F);
            float halfSpan = minDimension * 0.5F - dotSize * 0.5F;
            int centerXBits = (int) (center >> 32);
            float left = Float.intBitsToFloat(centerXBits) - halfSpan;
            int centerYBits = (int) (center & 0xffffffffL);
            float top = Float.intBitsToFloat(centerYBits) - halfSpan;
            float right = Float.intBitsToFloat(centerXBits) + halfSpan;
            float bottom = Float.intBitsToFloat(centerYBits) + halfSpan;
            ArrayList dots = new ArrayList<>(dotsPerSide * 4);
            // half × dotSize equals halfSpan, so index half lands on the middle of the top edge.
            int half = dotsPerSide / 2;
            // dots go clockwise from the middle of the top edge and end back there
            for (int i = half; i < dotsPerSide; i++) {
               long position = (long) Float.floatToRawIntBits(i * dotSize + left) << 32
                     | Float.floatToRawIntBits(top) & 0xffffffffL;
               dots.add(new Dot(dotSize, 0.0F, position));
            }

            // Each side starts at its own corner and stops one step short of the next, so no
            // corner is added twice; the total is 4 × dotsPerSide, e.g. 32.
            for (int i = 0; i < dotsPerSide; i++) {
               long position = (long) Float.floatToRawIntBits(right) << 32
                     | Float.floatToRawIntBits(i * dotSize + top) & 0xffffffffL;
               dots.add(new Dot(dotSize, 0.0F, position));
            }

            for (int i = 0; i < dotsPerSide; i++) {
               long position = (long) Float.floatToRawIntBits(right - i * dotSize) << 32
                     | Float.floatToRawIntBits(bottom) & 0xffffffffL;
               dots.add(new Dot(dotSize, 0.0F, position));
            }

            for (int i = 0; i < dotsPerSide; i++) {
               long position = (long) Float.floatToRawIntBits(left) << 32
                     | Float.floatToRawIntBits(bottom - i * dotSize) & 0xffffffffL;
               dots.add(new Dot(dotSize, 0.0F, position));
            }

            // The left half of the top edge, from the top-left corner up to just before the first
            // dot.
            for (int i = 0; i < half; i++) {
               long xBits = Float.floatToRawIntBits(i * dotSize + left);
               int yBits = Float.floatToRawIntBits(top);
               dots.add(new Dot(dotSize, 0.0F, yBits & 0xffffffffL | xBits << 32));
            }

            Float sizeKey = dotSize;
            // The pair holds the dot size as its key and the dot list as its value; both are
            // unpacked below.
            layout = new Pair(sizeKey, dots);
         } else {
            int defaultValue = Defaults.DEFAULT_VALUE;
            float dotSize = minDimension / (RangesKt.coerceIn(MathKt.roundToInt((minDimension / strokeWidth - 1.0F) * 3.1415927F), 16, 72) / 3.1415927F + 1.0F);
            float halfMin = minDimension * 0.5F;
            float circumference = (halfMin - dotSize * 0.5F) * 6.2831855F;
            if (circumference < 1.0F) {
               circumference = 1.0F;
            }

            int dotCount = RangesKt.coerceIn(MathKt.roundToInt(circumference / dotSize), 16, 96);
            float dotCountFloat = dotCount;
            float spacing = circumference / dotCountFloat;
            float ringRadius = halfMin - spacing * 0.5F;
            ArrayList dots = new ArrayList<>(dotCount);
            for (int i = 0; i < dotCount; i++) {
               float angle = (i + 0.5F) * 360.0F / dotCountFloat + -90.0F;
               double radians = Math.toRadians(angle);
               float cx = Float.intBitsToFloat((int) (center >> 32));
               float x = (float) Math.cos(radians) * ringRadius + cx;
               float cy = Float.intBitsToFloat((int) (center & 0xffffffffL));
               float y = (float) Math.sin(radians) * ringRadius + cy;
               long xBits = Float.floatToRawIntBits(x);
               long position = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
               dots.add(new Dot(spacing, angle + 90.0F, position));
            }

            Float sizeKey = spacing;
            layout = new Pair(sizeKey, dots);
         }

         float dotSize = ((Number) layout.getFirst()).floatValue();
         List dots = (List) layout.getSecond();
         // The outline stroke is as wide as a dot, so it forms a band behind the dots.
         Stroke dotStroke = DrawUtils.stroke(dotSize, 0.0F, 0, 0, 26);
         // inset equals the half span used for the dot centers, so the outline passes through
         // every dot's center.
         float inset = minDimension * 0.5F - dotSize * 0.5F;
         androidx.compose.ui.graphics.Path outline = AndroidPath_androidKt.Path();
         if (circular) {
            int centerXBits = (int) (center >> 32);
            float left = Float.intBitsToFloat(centerXBits) - inset;
            int centerYBits = (int) (center & 0xffffffffL);
            float top = Float.intBitsToFloat(centerYBits) - inset;
            float right = Float.intBitsToFloat(centerXBits) + inset;
            float bottom = Float.intBitsToFloat(centerYBits) + inset;
            outline.moveTo(left, top);
            outline.lineTo(right, top);
            outline.lineTo(right, bottom);
            outline.lineTo(left, bottom);
            outline.close();
         } else {
            int centerXBits = (int) (center >> 32);
            float left = Float.intBitsToFloat(centerXBits) - inset;
            int centerYBits = (int) (center & 0xffffffffL);
            float top = Float.intBitsToFloat(centerYBits) - inset;
            float right = Float.intBitsToFloat(centerXBits) + inset;
            float bottom = Float.intBitsToFloat(centerYBits) + inset;
            outline.addOval(new Rect(left, top, right, bottom), androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
         }

         // Three passes over the same outline: shadowColor at 0.92, baseColor at 0.18, then
         // trackColor at progress × 0.12 (0.06 at half progress), which is skipped at zero.
         DrawUtils.path(scope, outline, ColorValue.withAlpha(0.92F, this.shadowColor), dotStroke, 52);
         DrawUtils.path(scope, outline, ColorValue.withAlpha(0.18F, baseColor), dotStroke, 52);
         if (progress > 0.0F) {
            DrawUtils.path(scope, outline, ColorValue.withAlpha(progress * 0.12F, this.trackColor), dotStroke, 52);
         }

         boolean isComplete = this.isComplete;
         // A complete ring lights every dot whatever the progress. animated is 0 only when hasGap
         // is set and the ring is not complete, and that fixes brightness at 1.
         float litFraction = isComplete ? 1.0F : progress;
         int animated = this.hasGap && !isComplete ? 0 : 1;
         int defaultValue = Defaults.DEFAULT_VALUE;
         dots.getClass();
         ProgressStyle style = this.style;
         style.getClass();
         if (!dots.isEmpty()) {
            float dotCount = dots.size();
            // ceil means any positive fraction lights at least one dot: 32 dots at 0.3 give 9.6,
            // so 10 dots (indices 0 to 9) are lit and index 9 is the head.
            int litCount = RangesKt.coerceIn((int) Math.ceil(RangesKt.coerceIn(litFraction, 0.0F, 1.0F) * dotCount), 0, dots.size());
            int highlightIndex;
            // Dot 0 is singled out only when the ring is complete and every dot is lit; otherwise
            // highlightIndex is −1 and the head follows litCount.
            if (isComplete && litCount == dots.size()) {
               highlightIndex = 0;
            } else {
               highlightIndex = -1;
            }

            float startAngle = this.startAngle;
            double phase = startAngle - 1.5707963267948966;
            // blend is sin(startAngle − π/2) mapped into 0..1: startAngle 0 gives 0 and π gives 1.
            // It cross-fades the complete-state head and drives style 4.
            float blend = (float) Math.sin(phase) * 0.5F + 0.5F;
            Iterator iterator = dots.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               if (index < 0) {
                  ListUtils.throwIndexOverflow();
                  throw null;
               }

               Dot dot = (Dot) next;
               int lit;
               if (index < litCount) {
                  lit = 1;
               } else {
                  lit = 0;
               }

               // the head dot is the last lit one, or the first one once complete
               int isHead;
               if (highlightIndex >= 0) {
                  if (index == highlightIndex) {
                     isHead = 1;
                  } else {
                     isHead = 0;
                  }
               } else if (lit != 0 && index == litCount - 1) {
                  isHead = 1;
               } else {
                  isHead = 0;
               }

               float brightness;
               if (animated != 0) {
                  int size = dots.size();
                  float indexFloat = index;
                  // fraction is the dot's position around the loop, 0 at the first dot; turns is
                  // startAngle counted in whole turns.
                  float fraction = indexFloat / size;
                  float turns = startAngle / 6.2831855F;
                  int ordinal = style.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        float wave;
                        float floor;
                        if (ordinal != 2) {
                           if (ordinal == 3) {
                              // Hashes the index to a fixed per-dot seed from the fractional part
                              // of a scaled sine, then adds two phase cycles per turn. The dot
                              // peaks at 1.0 when the fractional phase is 0.5 and drops to the
                              // 0.62 floor once the phase is 0.125 away; a phase of 0.6 gives
                              // 0.696.
                              float noise = (float) (Math.sin(indexFloat * 12.9898F + 78.233F) * 43758.5453);
                              float shifted = turns * 2.0F + (noise - (float) Math.floor(noise));
                              brightness = RangesKt.coerceIn(1.0F - Math.abs(shifted - (float) Math.floor(shifted) - 0.5F) * 8.0F, 0.0F,
                                    1.0F) * 0.38F + 0.62F;
                           } else {
                              if (ordinal != 4) {
                                 Errors.noWhenBranchMatched();
                                 return null;
                              }

                              // Every dot gets the same value, 0.65 plus 0.35 × blend, so the
                              // whole ring pulses between 0.65 and 1.
                              wave = ((float) Math.sin(phase) * 0.5F + 0.5F) * 0.35F;
                              floor = 0.65F;
                              brightness = wave + floor;
                           }
                        } else {
                           // Three sine waves around the loop travel with startAngle; brightness
                           // ranges from 0.44 to 1.0.
                           float sine = (float) Math.sin(startAngle - fraction * 6.2831855F * 3.0F);
                           floor = 0.72F;
                           wave = sine * 0.28F;
                           brightness = wave + floor;
                        }
                     } else {
                        // The dot whose fraction equals turns is brightest, and brightness fades
                        // over the 0.28 of the loop before it. With turns 0.5, fraction 0.5 gives
                        // 1.0 and fraction 0.36 gives tail 0.5, so 0.6625. Fraction 0.6 wraps to
                        // 0.9 and stays at 0.55.
                        float offset = turns - fraction;
                        float tail = RangesKt.coerceIn(1.0F - (offset - (float) Math.floor(offset)) / 0.28F, 0.0F, 1.0F);
                        brightness = tail * 0.45F * tail + 0.55F;
                     }
                  } else {
                     // Each dot twinkles with its own index-derived seed, which sets both its
                     // phase and its speed; the result is 0.88 ± 0.12, clamped to 0.8..1.
                     float noise = (float) (Math.sin(indexFloat * 12.9898F + 78.233F) * 43758.5453);
                     float seed = noise - (float) Math.floor(noise);
                     brightness = RangesKt.coerceIn((float) Math.sin(seed * 6.28F + (0.7F + seed) * startAngle) * 0.12F + 0.88F, 0.8F, 1.0F);
                  }
               } else {
                  brightness = 1.0F;
               }

               long activeColor = this.activeColor;
               // Priority: the complete-state head gets the blend of active and highlight, a
               // running head gets highlightColor, lit dots get activeColor (both through
               // withAlpha with brightness), and unlit dots get inactiveColor at 0.9.
               long color = isHead != 0 && highlightIndex >= 0 ? ColorValue.lerp(activeColor, highlightColor, blend)
                     : isHead != 0 ? ColorValue.withAlpha(brightness, highlightColor) : lit != 0 ? ColorValue.withAlpha(brightness, activeColor) : ColorValue.withAlpha(0.9F, this.inactiveColor);
               float dotSizeValue = dot.size;
               long dotCenter = dot.center;
               float halfDot = dotSizeValue * 0.5F;
               float rotation = dot.rotation;
               // Each dot is a square of side dot.size centred on dot.center, drawn inside save,
               // rotate and restore so that a nonzero rotation turns it about its own center; the
               // square layout uses rotation 0.
               DrawContext session = scope.getDrawContext();
               long previousSize = DrawUtils.size(session);
               session.getCanvas().save();
               try {
                  DrawUtils.rotate(session, rotation, dotCenter);
                  float topLeftX = Float.intBitsToFloat((int) (dotCenter >> 32)) - halfDot;
                  float topLeftY = Float.intBitsToFloat((int) (dotCenter & 0xffffffffL)) - halfDot;
                  long topLeft = (long) Float.floatToRawIntBits(topLeftX) << 32 | Float.floatToRawIntBits(topLeftY) & 0xffffffffL;
                  float side = dot.size;
                  long sideBits = Float.floatToRawIntBits(side);
                  DrawUtils.rect(scope, color, topLeft, Float.floatToRawIntBits(side) & 0xffffffffL | sideBits << 32, 0.0F, 120);
               } finally {
                  DrawUtils.restore(session, previousSize);
               }

               index = nextIndex;
            }
         }
      }

      return unit;
   }
}
