/*
 * Collects independent static helpers for the app. They cover lazily cached vector icons and the
 * drawing of an animated night-sky card with orbiting planets, stars and meteors. They also
 * convert PathNode lists and elliptical arcs into an Android path, binary-search paragraph layout
 * info, and handle modifiers, reflection, SQLite columns, alarms and fonts. Shared state is
 * limited to the two icon fields, which memoize built vectors, and the CacheEntry map, which is
 * guarded by synchronization. drawPathSegments hands arc nodes to addArc, which appends cubic
 * segments to the same path. The paragraph lookups assume ParagraphInfo lists sorted by ascending,
 * non-overlapping ranges, and forEachParagraphInRange starts from findParagraphIndex.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.ranges.RangesKt;
import kotlin.Unit;

import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.ScopeUpdateScope;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import kotlin.Triple;
import kotlin.random.Random;
import kotlin.random.XorWowRandom;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.font.AndroidFontLoader;
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeightAdjustmentHelper;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.internal.Segment;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode.*;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;

import com.telritec.fitbuddy.crash.HeartbeatReceiver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Pairs a small instance side, a kind code read by toString, with many static helpers that need no
 * instance.
 */
public abstract class Theme {
    /**
     * Set by getPublicIcon on its first call and returned unchanged by every later call.
     */
    public static ImageVector publicIcon;
    /**
     * Set by getRestaurantIcon on its first call and returned unchanged by every later call.
     */
    public static ImageVector restaurantIcon;
    public static ImageVector extraIcon;
    public static final int NINE;
    public static final int SIX;
    public static final int TEN;
    public static final int FIVE;
    public static final int FIFTEEN;
    /**
     * Set by the constructors; the value 4 makes toString delegate to describe, and any other
     * value falls back to Object's form.
     */
    public final int kind;

    static {
        NINE = 9;
        SIX = 6;
        TEN = 10;
        FIVE = 5;
        FIFTEEN = 15;
    }

    /**
     * Always sets kind to 11, whatever layout manager is passed, so toString on such instances
     * never calls describe.
     */
    public Theme(RecyclerView.LayoutManager validator) {
        kind = 11;
        new Rect();
    }

    /**
     * Stores the given code unchanged; passing 4 routes toString through describe.
     */
    public Theme(int i) { this.kind = i; }

    /**
     * Scans the annotation ranges in order and stops at the first LinkAnnotation whose range
     * intersects the whole text [0, length); a null annotation list or no match gives false.
     */
    public static final boolean hasLinkAnnotation(AnnotatedString styledText) {
        int length = styledText.getText().length();
        List ranges = styledText.getAnnotations$ui_text();
        if (ranges != null) {
            int size = ranges.size();
            for (int i = 0; i < size; i++) {
                AnnotatedString.Range range = (AnnotatedString.Range) ranges.get(i);
                // A range lying wholly outside the text, for example [12, 15) on a 10-character
                // string, does not count even if it holds a link.
                if (range.getItem() instanceof LinkAnnotation && AnnotatedStringKt.intersect(0, length, range.getStart(), range.getEnd())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Wraps modifier with the inner modifier extracted from inner; when inner is not a
     * WrapperModifier that extraction is null and modifier comes back unchanged.
     */
    public static final ChainedModifier combineSelf(ChainedModifier modifier, Modifier inner) {
        return wrapModifier(modifier, getInnerModifier(inner));
    }

    /**
     * Peels WrapperModifier layers off modifier recursively before deciding, so any wrapper built
     * below wraps a bare layout or draw element.
     */
    public static final ChainedModifier wrapModifier(ChainedModifier modifier, Modifier inner) {
        if (modifier instanceof WrapperModifier) {
            return wrapModifier(((WrapperModifier) modifier).unwrap(), inner);
        } else if (inner != null && !inner.equals(modifier)) {
            // Reached only with a non-null inner that differs from modifier; the wrapper type
            // follows the element's kind.
            if (modifier instanceof LayoutElement) {
                return new LayoutWrapper((LayoutElement) modifier, inner);
            } else if (modifier instanceof DrawElement) {
                return new DrawWrapper((DrawElement) modifier, inner);
            } else {
                // Any other ChainedModifier kind is reported through Errors.noWhenBranchMatched
                // and null is returned.
                Errors.noWhenBranchMatched();
                return null;
            }
        } else {
            // A null inner, or one equal to modifier, leaves modifier as it is.
            return modifier;
        }
    }

    /**
     * Builds the filled globe icon once and keeps it in publicIcon, so every later call returns
     * the same ImageVector instance.
     */
    public static final ImageVector getPublicIcon() {
        ImageVector cached = publicIcon;
        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Public", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorKt.getDefaultFillType();
            SolidColor fill = ColorValue.solid(ColorValue.BLACK);
            PathBuilder path = new PathBuilder();
            // draws globe
            path.moveTo(12.0F, 2.0F);
            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
            path.close();

            path.moveTo(11.0F, 19.93F);
            path.curveToRelative(-3.95F, -0.49F, -7.0F, -3.85F, -7.0F, -7.93F);
            path.curveToRelative(0.0F, -0.62F, 0.08F, -1.21F, 0.21F, -1.79F);
            path.lineTo(9.0F, 15.0F);
            path.verticalLineToRelative(1.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.verticalLineToRelative(1.93F);
            path.close();

            path.moveTo(17.9F, 17.39F);
            path.curveToRelative(-0.26F, -0.81F, -1.0F, -1.39F, -1.9F, -1.39F);
            path.horizontalLineToRelative(-1.0F);
            path.verticalLineToRelative(-3.0F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.lineTo(8.0F, 12.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.lineTo(11.0F, 7.0F);
            path.horizontalLineToRelative(2.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineToRelative(-0.41F);
            path.curveToRelative(2.93F, 1.19F, 5.0F, 4.06F, 5.0F, 7.41F);
            path.curveToRelative(0.0F, 2.08F, -0.8F, 3.97F, -2.1F, 5.39F);
            path.close();

            // All three subpaths go into one node list with the single solid black fill, so they
            // are filled as one path.
            ImageVectorBuilder.addPath(builder, path.getNodes(), fill);

            ImageVector built = builder.build();
            // Stored before returning so the next call takes the early return above.
            publicIcon = built;

            return built;
        }
    }

    /**
     * Same build-once-and-cache scheme as getPublicIcon, kept in restaurantIcon.
     */
    public static final ImageVector getRestaurantIcon() {
        ImageVector cached = restaurantIcon;
        if (cached != null) {
            return cached;
        } else {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Restaurant", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorKt.getDefaultFillType();
            SolidColor fill = ColorValue.solid(ColorValue.BLACK);
            PathBuilder path = new PathBuilder();

            // Two subpaths, started at (11, 9) and (16, 6), each closed before the next move.
            path.moveTo(11.0F, 9.0F);
            path.lineTo(9.0F, 9.0F);
            path.lineTo(9.0F, 2.0F);
            path.lineTo(7.0F, 2.0F);
            path.verticalLineToRelative(7.0F);
            path.lineTo(5.0F, 9.0F);
            path.lineTo(5.0F, 2.0F);
            path.lineTo(3.0F, 2.0F);
            path.verticalLineToRelative(7.0F);
            path.curveToRelative(0.0F, 2.12F, 1.66F, 3.84F, 3.75F, 3.97F);
            path.lineTo(6.75F, 22.0F);
            path.horizontalLineToRelative(2.5F);
            path.verticalLineToRelative(-9.03F);
            path.curveTo(11.34F, 12.84F, 13.0F, 11.12F, 13.0F, 9.0F);
            path.lineTo(13.0F, 2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(7.0F);
            path.close();

            path.moveTo(16.0F, 6.0F);
            path.verticalLineToRelative(8.0F);
            path.horizontalLineToRelative(2.5F);
            path.verticalLineToRelative(8.0F);
            path.lineTo(21.0F, 22.0F);
            path.lineTo(21.0F, 2.0F);
            path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 4.0F);
            path.close();

            ImageVectorBuilder.addPath(builder, path.getNodes(), fill);

            ImageVector built = builder.build();
            restaurantIcon = built;
            return built;
        }
    }

    /**
     * Returns the wrapped inner modifier only for WrapperModifier input; every other modifier maps
     * to null.
     */
    public static final Modifier getInnerModifier(Modifier inner) {
        if (inner instanceof WrapperModifier) {
            return ((WrapperModifier) inner).innerModifier();
        } else {
            return null;
        }
    }

    /**
     * Copies the reader into a StringWriter in 8192-char chunks until read reports end of stream;
     * an empty reader gives an empty string, and closing the reader is left to the caller.
     */
    public static final String readText(BufferedReader reader) throws IOException {
        StringWriter writer = new StringWriter();
        char[] buffer = new char[8192];

        int read = reader.read(buffer);
        // Only a negative count ends the loop; a read of 0 chars simply loops again.
        while (read >= 0) {
            writer.write(buffer, 0, read);
            read = reader.read(buffer);
        }
        String s = writer.toString();
        return s;
    }

    /**
     * Builds a Session with the third constructor argument fixed to false.
     */
    public static final Session createSession(SessionConfig config, SessionRequest request) {
        return new Session(config, request, false);
    }

    /**
     * Schedules one wakeup broadcast to HeartbeatReceiver at the next UTC midnight; the alarm does
     * not repeat, so a further alarm needs another call, and scheduling errors are logged rather
     * than thrown.
     */
    public static void scheduleHeartbeatAlarm(Context context) {
        // The application context is used both for the service lookup and for the intent and
        // pending intent.
        Context appContext = context.getApplicationContext();
        Object systemService = appContext.getSystemService("alarm");
        AlarmManager alarmManager = (AlarmManager) systemService;

        // next midnight in UTC
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Adding a day before zeroing the time always moves to the following midnight: a call at
        // 23:59 UTC on day D, or exactly at 00:00 on day D, yields 00:00 UTC on day D+1.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long midnight = calendar.getTimeInMillis();
        // Request code 7201 together with this explicit intent identifies the PendingIntent, so
        // repeated calls update the same one rather than adding more.
        Intent intent = new Intent(appContext, HeartbeatReceiver.class);
        intent.setAction("com.example.fitbuddy.action.SENTRY_HEARTBEAT");
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent intent2 = PendingIntent.getBroadcast(appContext, 7201, intent, 201326592);

        Object outcome;
        try {
            // Type 0 is AlarmManager.RTC_WAKEUP, so midnight is read as wall-clock epoch millis
            // and the device is woken; the allow-while-idle form can fire during idle mode.
            alarmManager.setAndAllowWhileIdle(0, midnight, intent2);
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            // Any throwable from scheduling becomes a failure value instead of propagating to the
            // caller.
            outcome = kotlin.ResultKt.createFailure(e);
        }

        // exceptionOrNull yields null for the Unit success value, so only a caught failure is
        // logged.
        Throwable error = ResultKt.exceptionOrNull(outcome);
        if (error != null) {
            Log.e("HeartbeatScheduler", "Failed to schedule heartbeat alarm", error);
        }
    }

    /**
     * Returns o cast to Segment unless it is the shared sentinel, in which case
     * CoroutineCheck.checkFailed reports that no segment is present.
     */
    public static final Segment getSegment(Object o) {
        if (!isClosed(o)) {
            return (Segment) o;
        }
        CoroutineCheck.checkFailed("Does not contain segment");
        return null;
    }

    /**
     * Draws one planet for the current frame. First comes a fading trail of 12 past positions.
     * Then, unless the planet is hidden behind the sun, it draws an optional tilted ring, a halo,
     * a lit body, a shadow and two highlights, all shaded toward lightOrigin. position supplies x,
     * y and a depth whose negative sign means the far side of the sun.
     */
    public static final void drawGlowingSegment(float sunX, float sunY, float sunRadius, boolean trailHidden,
            DrawScope scope, double time, float areaHeight, float areaWidth, long lightOrigin, Orbiter planet,
            Triple position) {
        float planetX = ((Number) position.getFirst()).floatValue();
        float planetY = ((Number) position.getSecond()).floatValue();
        float depth = ((Number) position.getThird()).floatValue();

        // Distance in pixels from the sun's centre decides occlusion: with sunRadius 100, a
        // far-side planet is hidden within 95 pixels and a near-side one counts as crossing the
        // sun within 108.
        float distance = (float) Math.hypot(planetX - sunX, planetY - sunY);
        // hidden behind the sun, or passing just in front of it
        boolean behindSun = depth < 0.0F && distance < 0.95F * sunRadius;
        boolean inFrontOfSun = depth >= 0.0F && distance < 1.08F * sunRadius;

        // The trail is skipped both when the planet is hidden and when the caller sets
        // trailHidden.
        if (!behindSun && !trailHidden) {
            double speed = planet.angularSpeed;
            // Sample spacing is 0.55 / speed / 12, so the 12 samples span 0.55 / speed time units;
            // speed is floored at 1e-9 to avoid dividing by zero. With speed 0.001 the step is
            // about 45.8 and the trail reaches back 550.
            double step = 0.55 / (speed < 1e-09 ? 1e-09 : speed) / 12.0;
            ArrayList trail = new ArrayList<>(13);
            // Counting steps down from 12 to 1 adds samples oldest first, so the list runs from
            // the farthest past toward the present.
            for (int steps = 12; steps > 0; steps--) {
                double pastTime = time - steps * step;
                double[] distances = AnalysisUtils.PLANET_DISTANCES_AU;
                // progress is the sample time's fraction of a 4400-unit cycle, clamped to [0, 1],
                // and spreads the x argument across the width inside a 4.5% margin per side: with
                // areaWidth 1000 the margin is 45 and progress 0.5 gives 500. A negative pastTime
                // leaves a negative remainder that clamps to 0.
                float progress = RangesKt.coerceIn((float) (pastTime % 4400.0 / 4400.0), 0.0F, 1.0F);
                float margin = 0.045F * areaWidth;
                Triple past = AnalysisUtils.orbitPosition(planet, pastTime, (areaWidth - margin * 2.0F) * progress + margin,
                        AnalysisUtils.orbitalWobble(pastTime, areaHeight * 2.0F), areaHeight, areaWidth);
                float pastX = ((Number) past.getFirst()).floatValue();
                float pastY = ((Number) past.getSecond()).floatValue();
                long xBits = Float.floatToRawIntBits(pastX);
                // Packs x into the high 32 bits and y into the low 32 bits, as packFloats does;
                // the mask keeps a negative y's sign-extended bits out of x.
                long packed = Float.floatToRawIntBits(pastY) & 0xffffffffL | xBits << 32;
                trail.add(packed);
            }
            // The newest point comes from the actual time and sun position, giving 13 points and
            // 12 segments in total.
            Triple current = AnalysisUtils.orbitPosition(planet, time, sunX, sunY, areaHeight, areaWidth);
            float currentX = ((Number) current.getFirst()).floatValue();
            float currentY = ((Number) current.getSecond()).floatValue();
            long packedCurrent = (long) Float.floatToRawIntBits(currentX) << 32
                    | Float.floatToRawIntBits(currentY) & 0xffffffffL;
            trail.add(packedCurrent);
            float basePx = DrawUtils.toPx(scope, 2.0F);
            // Maximum trail width starts from 2 dp, scaled by the depth factor and by the planet's
            // scale capped at 1.2.
            float baseWidth = AnalysisUtils.normalizedScale(depth) * basePx;
            float scale = planet.scale;
            float maxWidth = baseWidth * (scale > 1.2F ? 1.2F : scale);
            int last = trail.size() - 1;
            int next;
            // Segment k joins point k to point k+1 with fraction (k+1)/13, so the oldest segment
            // gets 1/13 and the newest 12/13 of both the maximum width and the 0.38 alpha factor;
            // the trail thins and fades toward the past.
            for (int k = 0; k < last; k = next) {
                next = k + 1;
                float fraction = (float) next / trail.size();
                long lineColor = ColorValue.withAlpha(((depth + 1.0F) / 2.0F * 0.55F + 0.45F) * (fraction * 0.38F) * 1.0F,
                        planet.color);
                long start = (Long) trail.get(k);
                long end = (Long) trail.get(next);
                float strokeWidth = fraction * maxWidth;
                float minWidth = DrawUtils.toPx(scope, 0.7F);
                // Width is floored at 0.7 dp converted to pixels, whatever the fraction.
                if (strokeWidth < minWidth) {
                    strokeWidth = minWidth;
                }
                DrawUtils.line(scope, lineColor, start, end, strokeWidth, 1, null, 12, 224);
            }
        }
        // A planet behind the sun draws nothing further; its trail was already skipped above.
        if (behindSun) {
            return;
        }

        long center = (long) Float.floatToRawIntBits(planetX) << 32 | Float.floatToRawIntBits(planetY) & 0xffffffffL;
        long color = planet.color;
        // Body radius is 3.2 dp times the depth scale and the planet's own scale.
        float size = AnalysisUtils.normalizedScale(depth) * planet.scale;
        // Brightness maps depth linearly from 0.45 at -1 to 1.0 at 1, so depth 0 gives 0.725; a
        // planet in front of the sun is dimmed to 80% of that, giving 0.58.
        float brightness = ((depth + 1.0F) / 2.0F * 0.55F + 0.45F) * (inFrontOfSun ? 0.8F : 1.0F);
        boolean ringed = planet.ringed;
        float radius = DrawUtils.toPx(scope, 3.2F) * size;
        // Unpacks the light origin (x high, y low) to get a unit direction from the planet toward
        // the light; the 0.001 length floor avoids dividing by zero when the two points coincide.
        float lightX = Float.intBitsToFloat((int) (lightOrigin >> 32));
        int xBits = (int) (center >> 32);
        float toLightX = lightX - Float.intBitsToFloat(xBits);
        float lightY = Float.intBitsToFloat((int) (lightOrigin & 0xffffffffL));
        int yBits = (int) (center & 0xffffffffL);
        float toLightY = lightY - Float.intBitsToFloat(yBits);
        float length = (float) Math.hypot(toLightX, toLightY);
        if (length < 0.001F) {
            length = 0.001F;
        }
        float dirX = toLightX / length;
        float dirY = toLightY / length;
        if (ringed) {
            // Ring tilt is 15% of the light direction's angle in degrees, so light straight below
            // on screen (90 degrees) tilts the ring by 13.5 degrees.
            float angle = (float) Math.toDegrees(Math.atan2(dirY, dirX)) * 0.15F;
            DrawContext context = scope.getDrawContext();
            // The canvas is saved before rotating and restored in finally, so the rotation applies
            // only to the two rings, even if drawing throws.
            long savedSize = DrawUtils.size(context);
            context.getCanvas().save();
            try {
                DrawUtils.rotate(context, angle, center);
                long ringColor = ColorValue.withAlpha(brightness * 0.28F, color);
                // The outer ring is an oval 4.4 radii wide and 0.9 tall centred on the planet, so
                // its top-left sits 2.2 and 0.45 radii from the centre; the inner ring uses 3.8 by
                // 0.64 the same way.
                float ringLeft = Float.intBitsToFloat(xBits) - 2.2F * radius;
                float ringTop = Float.intBitsToFloat(yBits) - 0.45F * radius;
                DrawUtils.oval(scope, ringColor,
                        (long) Float.floatToRawIntBits(ringLeft) << 32 | Float.floatToRawIntBits(ringTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(4.4F * radius) << 32
                        | Float.floatToRawIntBits(0.9F * radius) & 0xffffffffL,
                        DrawUtils.stroke(DrawUtils.toPx(scope, 1.1F), 0.0F, 1, 0, 26));
                long innerRingColor = ColorValue.withAlpha(0.1F * brightness, ColorValue.WHITE);
                float innerLeft = Float.intBitsToFloat(xBits) - 1.9F * radius;
                float innerTop = Float.intBitsToFloat(yBits) - 0.32F * radius;
                DrawUtils.oval(scope, innerRingColor,
                        (long) Float.floatToRawIntBits(innerLeft) << 32 | Float.floatToRawIntBits(innerTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(3.8F * radius) << 32
                        | Float.floatToRawIntBits(0.64F * radius) & 0xffffffffL,
                        DrawUtils.stroke(DrawUtils.toPx(scope, 0.7F), 0.0F, 1, 0, 26));
            } finally {
                DrawUtils.restore(context, savedSize);
            }
        }
        // Later layers paint over earlier ones, so the order is fixed: halo, dark crossing disc,
        // faint base disc, lit body, shadow, glint, spark.
        Color[] haloColors = new Color[2];
        long haloColor = ColorValue.withAlpha(brightness * 0.28F, color);
        haloColors[0] = ColorValue.box(haloColor);
        long transparent = ColorValue.TRANSPARENT;
        haloColors[1] = ColorValue.box(transparent);
        List haloList = ListUtils.listOf(haloColors);
        // The halo gradient fades from 28% brightness in the planet color at the centre to
        // transparent at 2.4 radii.
        float haloRadius = 2.4F * radius;
        DrawUtils.circle(scope, DrawUtils.radialGradient(haloList, center, haloRadius), haloRadius, center, 56);
        // Only a planet crossing the sun gets an extra dark disc under its body.
        if (inFrontOfSun) {
            DrawUtils.circle(scope, ColorValue.withAlpha(brightness * 0.6F, ColorValue.BLACK), radius, center,
                    null, 0, 120);
        }
        DrawUtils.circle(scope, ColorValue.withAlpha(0.18F * brightness, color), radius, center, null, 0, 120);
        float centerX = Float.intBitsToFloat(xBits);
        float offsetX = dirX * radius;
        float centerY = Float.intBitsToFloat(yBits);
        float offsetY = dirY * radius;
        // The lit gradient centre sits 0.42 radii toward the light, the shadow centre 0.58 away,
        // the glint 0.7 toward and the spark 0.3 toward; with radius 10 and light due right their
        // x offsets are 4.2, -5.8, 7 and 3.
        long litX = Float.floatToRawIntBits(offsetX * 0.42F + centerX);
        long litCenter = Float.floatToRawIntBits(0.42F * offsetY + centerY) & 0xffffffffL | litX << 32;
        Color[] glintColors = new Color[3];
        Color[] bodyColors = new Color[3];
        long white = ColorValue.WHITE;
        long litColor = ColorValue.withAlpha(0.48F * brightness, white);
        bodyColors[0] = ColorValue.box(litColor);
        long bodyColor = ColorValue.withAlpha(0.96F * brightness, color);
        bodyColors[1] = ColorValue.box(bodyColor);
        long edgeColor = ColorValue.withAlpha(0.08F * brightness, color);
        bodyColors[2] = ColorValue.box(edgeColor);
        // The body gradient runs from whitish at the lit centre through the planet color to nearly
        // transparent at 1.55 radii, but it is drawn only inside the one-radius body circle.
        DrawUtils.circle(scope, DrawUtils.radialGradient(ListUtils.listOf(bodyColors), litCenter, 1.55F * radius),
                radius, center, 120);
        float shadowX = Float.intBitsToFloat(xBits) - offsetX * 0.58F;
        float shadowY = Float.intBitsToFloat(yBits) - 0.58F * offsetY;
        long shadowCenter = (long) Float.floatToRawIntBits(shadowX) << 32 | Float.floatToRawIntBits(shadowY) & 0xffffffffL;
        Color[] shadowColors = new Color[2];
        long shadowColor = ColorValue.withAlpha(0.5F * brightness, ColorValue.BLACK);
        shadowColors[0] = ColorValue.box(shadowColor);
        shadowColors[1] = ColorValue.box(transparent);
        List shadowList = ListUtils.listOf(shadowColors);
        float shadowRadius = 1.15F * radius;
        // The shadow circle has 1.15 radii and is shifted away from the light, so its soft edge
        // extends slightly past the body outline on the dark side.
        DrawUtils.circle(scope, DrawUtils.radialGradient(shadowList, shadowCenter, shadowRadius), shadowRadius,
                shadowCenter, 120);
        float glintX = offsetX * 0.7F + Float.intBitsToFloat(xBits);
        float glintY = offsetY * 0.7F + Float.intBitsToFloat(yBits);
        long glintXBits = Float.floatToRawIntBits(glintX);
        long glintCenter = Float.floatToRawIntBits(glintY) & 0xffffffffL | glintXBits << 32;
        long glintColor = ColorValue.withAlpha(brightness * 0.38F, white);
        glintColors[0] = ColorValue.box(glintColor);
        long glintTint = ColorValue.withAlpha(0.16F * brightness, color);
        glintColors[1] = ColorValue.box(glintTint);
        glintColors[2] = ColorValue.box(transparent);
        List glintList = ListUtils.listOf(glintColors);
        float glintRadius = radius * 0.7F;
        DrawUtils.circle(scope, DrawUtils.radialGradient(glintList, glintCenter, glintRadius), glintRadius,
                glintCenter, 56);
        long sparkColor = ColorValue.withAlpha(brightness * 0.6F, white);
        float sparkX = offsetX * 0.3F + Float.intBitsToFloat(xBits);
        float sparkY = offsetY * 0.3F + Float.intBitsToFloat(yBits);
        // The spark is a small solid white dot of 0.22 radii, drawn last so nothing covers it.
        DrawUtils.circle(scope, sparkColor, radius * 0.22F,
                (long) Float.floatToRawIntBits(sparkX) << 32 | Float.floatToRawIntBits(sparkY) & 0xffffffffL, null, 12, 56);
    }

    /**
     * Composable showing an animated night-sky card captioned for classCode. It remembers a time,
     * a start time, a speed, a revealed flag and a caption index, and builds fixed planet, star
     * and meteor lists once. It passes all of them to the card's content. bits carries the
     * caller's change flags for the three parameters.
     */
    public static final void showParticles(String classCode, List readings, Modifier modifier, Composer composer,
            int bits) {
        // The restart group key must stay constant across compositions so the runtime can match
        // this call's group.
        composer.startRestartGroup(1842468555);
        // Each parameter gets a two-bit change field, set to 4, 32 or 256 when that argument
        // changed and to 2, 16 or 128 when it did not, ORed into the caller's flags.
        int changed = bits | (composer.changed(classCode) ? 4 : 2) | (composer.changed(readings) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);

        // Mask 0x93 keeps the unchanged bit of each parameter plus bit 0; the value equals 146
        // only when all three report unchanged and bit 0 is clear, and only then may the composer
        // skip the body.
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            // Remembered slots are matched by position, so every rememberedValue and
            // updateRememberedValue pair must run in the same order on each execution; reordering
            // or conditionally skipping one would hand values to the wrong variable.
            Object cached = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (cached == empty) {
                cached = ComposeStates.mutableStateOf(0.0);
                composer.updateRememberedValue(cached);
            }
            MutableState timeState = (MutableState) cached;

            Object cached1 = composer.rememberedValue();
            if (cached1 == empty) {
                cached1 = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(cached1);
            }
            MutableLongState startTime = (MutableLongState) cached1;

            Object cached2 = composer.rememberedValue();
            if (cached2 == empty) {
                cached2 = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.14F);
                composer.updateRememberedValue(cached2);
            }
            MutableFloatState speed = (MutableFloatState) cached2;

            Object cached3 = composer.rememberedValue();
            if (cached3 == empty) {
                cached3 = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached3);
            }
            MutableState revealed = (MutableState) cached3;

            Object cached4 = composer.rememberedValue();
            if (cached4 == empty) {
                // The progress lambda is created once with the start-time, time and speed states
                // it works on, then handed to k47.f along with Unit.INSTANCE.
                ProgressLambda progress = new ProgressLambda(startTime, timeState, speed, null, 1);
                composer.updateRememberedValue(progress);
                cached4 = progress;
            }
            k47.f((Function2) cached4, composer, Unit.INSTANCE);

            Object cached5 = composer.rememberedValue();
            if (cached5 == empty) {
                cached5 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(cached5);
            }
            MutableIntState captionIndex = (MutableIntState) cached5;

            // (changed & 0x70) == 32 means readings was reported changed, so the ListLambda is
            // rebuilt around the new list instead of reusing one that captured the old list.
            boolean constructCache = (changed & 0x70) == 32;
            Object cached6 = composer.rememberedValue();
            if (constructCache || cached6 == empty) {
                cached6 = new ListLambda(readings, captionIndex, null, 3);
                composer.updateRememberedValue(cached6);
            }
            k47.f((Function2) cached6, composer, readings);

            // Fixed ARGB colors, recreated on each execution and passed to the card content below.
            long amber = ColorKt.Color(4294947584L);
            long cream = ColorKt.Color(4294965473L);
            long paleAmber = ColorKt.Color(4294959234L);
            long deepOrange = ColorKt.Color(4294929664L);
            long burntOrange = ColorKt.Color(4290721292L);
            long nightSky = ColorKt.Color(4278321930L);
            long deepNavy = ColorKt.Color(4278651670L);

            Object cached7 = composer.rememberedValue();
            if (cached7 == empty) {
                // The planet list is built only on the first execution and reused afterwards.
                Color[] palette = new Color[8];

                long successColor = FitnessChartsKt.colorSuccess;
                long warningColor = FitnessChartsKt.colorWarning;
                long alertColor = FitnessChartsKt.colorAlert;
                double[] periods = AnalysisUtils.PLANET_PERIODS_YEARS;

                SampleConfig[] samples = new SampleConfig[8];
                // Each SampleConfig holds scale, phase and ringed flag, in that order, as read
                // into Orbiter below; only index 5 is ringed.
                SampleConfig mercury = new SampleConfig(0.48F, 0.4, false);
                SampleConfig venus = new SampleConfig(0.7F, 1.9, false);
                SampleConfig earth = new SampleConfig(0.76F, 3.2, false);
                SampleConfig mars = new SampleConfig(0.58F, 4.6, false);
                SampleConfig jupiter = new SampleConfig(1.55F, 5.8, false);
                SampleConfig saturn = new SampleConfig(1.35F, 1.1, true);
                SampleConfig uranus = new SampleConfig(1.05F, 2.7, false);
                SampleConfig neptune = new SampleConfig(1.0F, 4.9, false);

                samples[0] = mercury;
                samples[1] = venus;
                samples[2] = earth;
                samples[3] = mars;
                samples[4] = jupiter;
                samples[5] = saturn;
                samples[6] = uranus;
                samples[7] = neptune;
                Iterable iterable = ListUtils.listOf(samples);

                long lightRed = ColorKt.Color(4293227379L);
                long lightOrange = ColorKt.Color(4294954112L);
                long lightAmber = ColorKt.Color(4294959234L);
                long lightCyan = ColorKt.Color(4286635754L);
                long lightBlue = ColorKt.Color(4284790262L);

                // Palette entry i colors planet i; the first three come from the fitness chart
                // colors.
                palette[0] = ColorValue.box(successColor);
                palette[1] = ColorValue.box(warningColor);
                palette[2] = ColorValue.box(alertColor);
                palette[3] = ColorValue.box(lightRed);
                palette[4] = ColorValue.box(lightOrange);
                palette[5] = ColorValue.box(lightAmber);
                palette[6] = ColorValue.box(lightCyan);
                palette[7] = ColorValue.box(lightBlue);

                List colors = ListUtils.listOf(palette);

                double[] distances = AnalysisUtils.PLANET_DISTANCES_AU;
                ArrayList scaledDistances = new ArrayList<>(8);
                // Distances are compressed with a 0.42 power, which narrows the spread: a distance
                // ratio of 10 becomes about 2.63. The loop reads the first 8 entries of the
                // distance table.
                for (int i = 0; i < 8; i++) {
                    scaledDistances.add(Double.valueOf(Math.pow(distances[i], 0.42)));
                }
                // Dividing by the last scaled distance and multiplying by 0.34 makes the outermost
                // orbit exactly 0.34, with the inner orbits in proportion.
                double norm = 0.34 / ((Number) CollectionUtils.last(scaledDistances)).doubleValue();
                double epochScale = periods[7];

                ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                cached7 = list;
                int index = 0;
                for (Object item : iterable) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    SampleConfig sample = (SampleConfig) item;
                    float orbit = (float) (((Number) scaledDistances.get(index)).doubleValue() * norm);
                    // Radius grows linearly with orbit and is capped at 0.92; the outermost orbit
                    // of 0.34 gives 1.85 × 0.34 + 0.2 = 0.829.
                    float rawRadius = 1.85F * orbit + 0.2F;
                    float radius = rawRadius > 0.92F ? 0.92F : rawRadius;
                    // Angular speed is the last period divided by this planet's period, times the
                    // base rate 9.567577626841643e-05: the last planet moves at the base rate, and
                    // one with a tenth of its period moves ten times faster.
                    double angularSpeed = epochScale / periods[index] * 9.567577626841643e-05;
                    list.add(new Orbiter(orbit, radius, angularSpeed, sample.phase,
                            ColorValue.value(colors.get(index)), sample.scale, sample.ringed));
                    index = nextIndex;
                }
                composer.updateRememberedValue(cached7);
            }
            List planets = (List) cached7;

            // label is derived from classCode on every execution, not remembered.
            String label = AnalysisUtils.analyzingLabel(classCode);

            Object cached8 = composer.rememberedValue();
            if (cached8 == empty) {
                // A fixed seed makes the 120 stars identical each time the list is first built.
                Random rng = new XorWowRandom(-1518723036, 0);

                Color[] tints = new Color[5];
                tints[0] = ColorValue.box(ColorKt.Color(4294967295L));  // white
                tints[1] = ColorValue.box(ColorKt.Color(4293127423L));  // bluewhite
                tints[2] = ColorValue.box(ColorKt.Color(4294963677L));  // cream
                tints[3] = ColorValue.box(ColorKt.Color(4291418111L));  // lilac
                tints[4] = ColorValue.box(ColorKt.Color(4294959298L));  // offwhite
                List tintList = ListUtils.listOf(tints);

                ArrayList list = new ArrayList<>(120);
                // Each star draws, in this order: x and y in [0, 1), size in [0.1, 0.8), angular
                // velocity in [0.0005, 0.0035), phase in [0, 2π), twinkle speed in [0.28, 1.63),
                // base alpha in [0.15, 1.0) and one of five tints; changing the order changes
                // every star.
                for (int i = 0; i < 120; i++) {
                    float x = rng.nextFloat();
                    float y = rng.nextFloat();
                    float size = rng.nextFloat() * 0.7F + 0.1F;
                    double angularVel = rng.nextDouble() * 0.003 + 0.0005;
                    double phaseOffset = rng.nextDouble() * 6.283185307179586;
                    float twinkleSpeed = rng.nextFloat() * 1.35F + 0.28F;
                    float baseAlpha = rng.nextFloat() * 0.85F + 0.15F;
                    int tintIndex = rng.nextInt(tintList.size());
                    long tint = ColorValue.value(tintList.get(tintIndex));

                    list.add(new Star(x, y, size, angularVel, phaseOffset, twinkleSpeed, baseAlpha, tint));
                }
                composer.updateRememberedValue(list);
                cached8 = list;
            }
            List starList = (List) cached8;

            Object cached9 = composer.rememberedValue();
            if (cached9 == empty) {
                // A separate fixed seed gives the same four meteors on each first build.
                Random rng = new XorWowRandom(-1287708635, 0);
                ArrayList list = new ArrayList<>(4);
                cached9 = list;
                for (int i = 0; i < 4; i++) {
                    // heading points roughly leftwards, within about 16 degrees of horizontal
                    double heading = rng.nextDouble() * 0.56 + -0.28 + 3.141592653589793;
                    // Starts fall in x [0.25, 0.95) and y [0, 0.55); cycle length lies in [3200,
                    // 7700), start offset in [0, 7000), trail speed in [0.45, 0.85) and peak alpha
                    // in [0.06, 0.14).
                    float startX = rng.nextFloat() * 0.7F + 0.25F;
                    float startY = rng.nextFloat() * 0.55F;
                    float directionX = (float) Math.cos(heading);
                    // The vertical component is squashed to 35%: heading π gives direction (-1,
                    // 0), and π + 0.28 gives about (-0.961, -0.097).
                    float directionY = (float) Math.sin(heading) * 0.35F;
                    double cycleLength = rng.nextDouble() * 4500.0 + 3200.0;
                    double startOffset = rng.nextDouble() * 7000.0;
                    float trailSpeed = rng.nextFloat() * 0.4F + 0.45F;
                    float alphaPeak = rng.nextFloat() * 0.08F + 0.06F;

                    list.add(new Meteor(startX, startY, directionX, directionY,
                            cycleLength, startOffset,
                            trailSpeed, alphaPeak));
                }
                composer.updateRememberedValue(cached9);
            }
            // Every remembered list and state, plus the colors, label, readings and caption index,
            // is captured by CaptionSlideshowContent, which becomes the card's content.
            List orbiters = (List) cached9;

            // card surface holding the animated content
            Cards.card(androidx.compose.foundation.layout.b.e(modifier, 1.0F),
                    UniformCornerShapes.uniformCorners(12.0F),
                    Cards.cardColors(nightSky, 0L, 0L, 0L, composer, 24582, 14),
                    null,
                    ComposeSupport.composableLambda(-1765054695, new CaptionSlideshowContent(starList, orbiters,
                            planets, speed, revealed, deepNavy, nightSky, amber, paleAmber, cream, deepOrange,
                            burntOrange, timeState, label, readings, captionIndex), composer),
                    composer, 196608, 24);
        } else {
            // Nothing changed and skipping was allowed, so the previous output stays in place.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed; it receives an
        // update holding the same arguments and flags.
        ScopeUpdateScope rn = composer.endRestartGroup();
        if (rn != null) {
            rn.updateScope(new ShowParticlesUpdate(classCode, readings, modifier, bits, 0));
        }
    }

    /**
     * Maps 0 to a horizontal and 1 to a vertical OrientationHelper; any other value goes to
     * CoroutineCheck.requireFailed with an invalid-orientation message.
     */
    public static OrientationHelper create(RecyclerView.LayoutManager validator, int orientation) {
        if (orientation == 0) {
            return OrientationHelper.createHorizontalHelper(validator);
        } else if (orientation == 1) {
            return OrientationHelper.createVerticalHelper(validator);
        } else {
            String str = "invalid orientation";
            CoroutineCheck.requireFailed(str);
            return null;
        }
    }

    /**
     * Builds a multi-line debug dump of a type constructor: its text, hash code and class, then
     * one fqName and class pair per enclosing declaration, walking getContainingDeclaration until
     * it returns null.
     */
    public static final String describeType(TypeConstructor descriptor) {
        StringBuilder sb = new StringBuilder("type: " + descriptor);
        sb.append('\n');
        sb.append("hashCode: " + descriptor.hashCode());
        sb.append('\n');
        sb.append("javaClass: " + descriptor.getClass().getCanonicalName());
        sb.append('\n');
        DeclarationDescriptor qualifier = descriptor.getDeclarationDescriptor();
        while (qualifier != null) {
            sb.append("fqName: ".concat(DescriptorRenderer.FQ_NAMES_IN_TYPES.render(qualifier)));
            sb.append('\n');
            sb.append("javaClass: " + qualifier.getClass().getCanonicalName());
            sb.append('\n');
            qualifier = qualifier.getContainingDeclaration();
        }
        return sb.toString();
    }

    /**
     * Replays PathNode commands into the Android path behind sink. It tracks the current point,
     * the subpath start and the last control point so that relative, horizontal, vertical,
     * reflective and arc nodes can be resolved.
     */
    public static final void drawPathSegments(List list, AndroidPath sink) {
        // Absolute commands go through sink's methods and relative ones straight to its internal
        // Path; both write the same path, so the tracked current point must be updated in either
        // case.
        Path path = sink.getInternalPath();
        // The fill type is read before rewind and set again after it, so even-odd survives the
        // reset; any other type becomes winding.
        Path.FillType fillType = path.getFillType();
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        boolean wasEvenOdd = fillType == evenOdd;
        path.rewind();
        path.setFillType(!wasEvenOdd ? Path.FillType.WINDING : evenOdd);
        PathNode previousSegment;
        // previousSegment decides whether a reflective node mirrors the last control point; an
        // empty list leaves it as Close and the loop never runs.
        if (list.isEmpty()) {
            previousSegment = Close.INSTANCE;
        } else {
            previousSegment = (PathNode) list.get(0);
        }
        int size = list.size();
        int index = 0;
        float controlX = 0.0F;
        float controlY = 0.0F;
        float currentX = 0.0F;
        float currentY = 0.0F;
        float subpathStartX = 0.0F;
        float subpathStartY = 0.0F;

        while (index < size) {
            PathNode segment = (PathNode) list.get(index);
            if (segment instanceof Close) {
                // Closing moves both the current point and the control point back to the subpath
                // start, so a following reflective curve mirrors onto the current point itself.
                sink.close();
                controlX = subpathStartX;
                currentX = controlX;
                controlY = subpathStartY;
                currentY = controlY;
            } else if (segment instanceof RelativeMoveTo) {
                RelativeMoveTo move = (RelativeMoveTo) segment;
                float dx = move.getDx();
                currentX += dx;
                float dy = move.getDy();
                currentY += dy;
                path.rMoveTo(dx, dy);
                // A move starts a new subpath, so its end becomes the point that Close returns to.
                subpathStartX = currentX;
                subpathStartY = currentY;
            } else if (segment instanceof MoveTo) {
                MoveTo move = (MoveTo) segment;
                currentX = move.getX();
                currentY = move.getY();
                sink.moveTo(currentX, currentY);
                subpathStartY = currentY;
                subpathStartX = currentX;
            } else if (segment instanceof RelativeLineTo) {
                RelativeLineTo line = (RelativeLineTo) segment;
                float dy = line.getDy();
                float dx = line.getDx();
                path.rLineTo(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (segment instanceof LineTo) {
                LineTo line = (LineTo) segment;
                currentY = line.getY();
                currentX = line.getX();
                sink.lineTo(currentX, currentY);
            } else if (segment instanceof RelativeHorizontalTo) {
                float dx = ((RelativeHorizontalTo) segment).getDx();
                path.rLineTo(dx, 0.0F);
                currentX += dx;
            } else if (segment instanceof HorizontalTo) {
                // Horizontal and vertical lines change one coordinate and reuse the other from the
                // tracked current point.
                currentX = ((HorizontalTo) segment).getX();
                sink.lineTo(currentX, currentY);
            } else if (segment instanceof RelativeVerticalTo) {
                float dy = ((RelativeVerticalTo) segment).getDy();
                path.rLineTo(0.0F, dy);
                currentY += dy;
            } else if (segment instanceof VerticalTo) {
                currentY = ((VerticalTo) segment).getY();
                sink.lineTo(currentX, currentY);
            } else if (segment instanceof RelativeCurveTo) {
                RelativeCurveTo cubic = (RelativeCurveTo) segment;
                path.rCubicTo(cubic.getDx1(), cubic.getDy1(), cubic.getDx2(), cubic.getDy2(), cubic.getDx3(), cubic.getDy3());
                // The second control point is kept in absolute terms: current (10, 10) with dx2
                // (2, 3) stores control (12, 13).
                controlX = cubic.getDx2() + currentX;
                controlY = cubic.getDy2() + currentY;
                currentX += cubic.getDx3();
                currentY += cubic.getDy3();
            } else if (segment instanceof CurveTo) {
                CurveTo cubic = (CurveTo) segment;
                path.cubicTo(cubic.getX1(), cubic.getY1(), cubic.getX2(), cubic.getY2(), cubic.getX3(), cubic.getY3());
                controlX = cubic.getX2();
                controlY = cubic.getY2();
                currentX = cubic.getX3();
                currentY = cubic.getY3();
            } else if (segment instanceof RelativeReflectiveCurveTo) {
                float reflectedX;
                float reflectedY;
                // A smooth curve mirrors the previous second control point through the current
                // point: current (12, 13) and control (10, 10) give a relative first control of
                // (2, 3). After a non-curve node the offset is (0, 0).
                if (previousSegment.isCurve()) {
                    reflectedX = currentX - controlX;
                    reflectedY = currentY - controlY;
                } else {
                    reflectedX = 0.0F;
                    reflectedY = 0.0F;
                }
                RelativeReflectiveCurveTo cubic = (RelativeReflectiveCurveTo) segment;
                path.rCubicTo(reflectedX, reflectedY, cubic.getDx1(), cubic.getDy1(), cubic.getDx2(), cubic.getDy2());
                controlX = cubic.getDx1() + currentX;
                controlY = cubic.getDy1() + currentY;
                currentX += cubic.getDx2();
                currentY += cubic.getDy2();
            } else if (segment instanceof ReflectiveCurveTo) {
                // The absolute form first stores the mirrored control, 2 × current − control, in
                // currentX/currentY (current (12, 13), control (10, 10) gives (14, 16)), then
                // overwrites them with the end point below.
                if (previousSegment.isCurve()) {
                    currentX = currentX * 2.0F - controlX;
                    currentY = 2.0F * currentY - controlY;
                }
                ReflectiveCurveTo cubic = (ReflectiveCurveTo) segment;
                path.cubicTo(currentX, currentY, cubic.getX1(), cubic.getY1(), cubic.getX2(), cubic.getY2());
                controlX = cubic.getX1();
                controlY = cubic.getY1();
                currentX = cubic.getX2();
                currentY = cubic.getY2();
            } else if (segment instanceof RelativeQuadTo) {
                RelativeQuadTo quad = (RelativeQuadTo) segment;
                float dy2 = quad.getDy2();
                float dx2 = quad.getDx2();
                float dy1 = quad.getDy1();
                float dx1 = quad.getDx1();
                path.rQuadTo(dx1, dy1, dx2, dy2);
                controlX = dx1 + currentX;
                controlY = dy1 + currentY;
                currentX += dx2;
                currentY += dy2;
            } else if (segment instanceof QuadTo) {
                QuadTo quad = (QuadTo) segment;
                currentY = quad.getY2();
                currentX = quad.getX2();
                controlY = quad.getY1();
                controlX = quad.getX1();
                path.quadTo(controlX, controlY, currentX, currentY);
            } else if (segment instanceof RelativeReflectiveQuadTo) {
                float reflectedX;
                float reflectedY;
                // Quadratic reflection mirrors only after a quad node; after any other node the
                // control collapses onto the current point.
                if (previousSegment.isQuad()) {
                    reflectedX = currentX - controlX;
                    reflectedY = currentY - controlY;
                } else {
                    reflectedX = 0.0F;
                    reflectedY = 0.0F;
                }
                RelativeReflectiveQuadTo quad = (RelativeReflectiveQuadTo) segment;
                float dy = quad.getDy();
                float dx = quad.getDx();
                path.rQuadTo(reflectedX, reflectedY, dx, dy);
                // The reflected control is stored in absolute terms so that a further smooth quad
                // can mirror it again.
                controlX = reflectedX + currentX;
                controlY = reflectedY + currentY;
                currentX += dx;
                currentY += dy;
            } else if (segment instanceof ReflectiveQuadTo) {
                if (previousSegment.isQuad()) {
                    currentX = currentX * 2.0F - controlX;
                    currentY = 2.0F * currentY - controlY;
                }
                ReflectiveQuadTo quad = (ReflectiveQuadTo) segment;
                float y = quad.getY();
                float x = quad.getX();
                path.quadTo(currentX, currentY, x, y);
                controlY = currentY;
                currentY = y;
                controlX = currentX;
                currentX = x;
            } else if (segment instanceof RelativeArcTo) {
                RelativeArcTo arc = (RelativeArcTo) segment;
                // For arcs, controlX/controlY hold the arc's end point, which addArc needs and
                // which then becomes the current point; the relative form offsets it from the
                // current point.
                controlX = arc.getArcStartDx() + currentX;
                controlY = arc.getArcStartDy() + currentY;
                addArc(sink, currentX, currentY, controlX, controlY, arc.getHorizontalEllipseRadius(), arc.getVerticalEllipseRadius(), arc.getTheta(),
                        arc.isMoreThanHalf(), arc.isPositiveArc());
                currentX = controlX;
                currentY = controlY;
            } else if (segment instanceof ArcTo) {
                ArcTo arc = (ArcTo) segment;
                controlY = arc.getArcStartY();
                controlX = arc.getArcStartX();
                addArc(sink, currentX, currentY, controlX, controlY, arc.getHorizontalEllipseRadius(), arc.getVerticalEllipseRadius(), arc.getTheta(),
                        arc.isMoreThanHalf(), arc.isPositiveArc());
                currentY = controlY;
                currentX = controlX;
            } else {
                // An unknown node type is reported, and the rest of the list is left unprocessed.
                Errors.noWhenBranchMatched();
                return;
            }
            index++;
            // Recorded after handling, so the next reflective node sees this node's type.
            previousSegment = segment;
        }
    }

    /**
     * Treats each 32-bit half as an int, converts it to a float of equal value, and repacks the
     * float bits with x high and y low; integer halves (3, -2) become the float pair (3.0, -2.0).
     */
    public static final long toFloatOffset(long packed) {
        long xBits = Float.floatToRawIntBits((int) (packed >> 32));
        return Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | xBits << 32;
    }

    /**
     * Inserts '+' only between items: appending a then b to an empty builder gives a+b, never a
     * leading plus.
     */
    public static final void appendWithPlus(StringBuilder builder, String s) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(s);
    }

    // approximates an elliptical arc with cubic Bezier segments
    public static final void addArc(AndroidPath sink, double x0, double y0, double x1, double y1, double a, double b,
            double theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        // Works in a frame rotated by −theta and scaled by the radii, where the ellipse becomes a
        // unit circle; theta arrives in degrees.
        double thetaRad = theta / 180.0 * 3.141592653589793;
        double cosTheta = Math.cos(thetaRad);
        double sinTheta = Math.sin(thetaRad);
        // x' = (x cos + y sin) / a and y' = (y cos − x sin) / b rotate each endpoint by −theta and
        // divide by the radii.
        double x0p = (y0 * sinTheta + x0 * cosTheta) / a;
        double y0p = (y0 * cosTheta + -x0 * sinTheta) / b;
        double x1p = (y1 * sinTheta + x1 * cosTheta) / a;
        double y1p = (y1 * cosTheta + -x1 * sinTheta) / b;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0;
        double midY = (y0p + y1p) / 2.0;
        double distanceSq = dy * dy + dx * dx;
        // Coincident endpoints give zero distance, and nothing is appended.
        if (distanceSq != 0.0) {
            // 1/d² − 0.25 is the squared distance from the chord midpoint to the circle centre
            // divided by d²; it is negative when the points are more than the unit diameter 2
            // apart.
            double disc = 1.0 / distanceSq - 0.25;
            if (disc < 0.0) {
                // radii too small, scale them up and retry
                double adjust = (float) (Math.sqrt(distanceSq) / 1.99999);
                addArc(sink, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc);
                return;
            }
            double root = Math.sqrt(disc);
            double scaledDx = dx * root;
            double scaledDy = root * dy;
            double centerXp;
            double centerYp;
            // Two unit circles pass through both points; the centre is offset perpendicular to the
            // chord, to one side when isMoreThanHalf equals isPositiveArc and to the other side
            // otherwise.
            if (isMoreThanHalf == isPositiveArc) {
                centerXp = midX - scaledDy;
                centerYp = midY + scaledDx;
            } else {
                centerXp = midX + scaledDy;
                centerYp = midY - scaledDx;
            }
            double eta0 = Math.atan2(y0p - centerYp, x0p - centerXp);
            // If the sweep's sign disagrees with isPositiveArc it is moved by a full turn, so −π/2
            // becomes 3π/2 for a positive arc.
            double sweep = Math.atan2(y1p - centerYp, x1p - centerXp) - eta0;
            if (isPositiveArc != sweep >= 0.0) {
                if (sweep > 0.0) {
                    sweep -= 6.283185307179586;
                } else {
                    sweep += 6.283185307179586;
                }
            }
            // The centre is scaled back by the radii and rotated by +theta into path coordinates.
            double scaledCenterX = centerXp * a;
            double scaledCenterY = centerYp * b;
            double centerX = scaledCenterX * cosTheta - scaledCenterY * sinTheta;
            double centerY = scaledCenterY * cosTheta + scaledCenterX * sinTheta;
            // One cubic per eighth of a turn or less: a sweep of π/2 gives 2 segments, a full
            // circle 8.
            int segments = (int) Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
            double cosT = Math.cos(thetaRad);
            double sinT = Math.sin(thetaRad);
            double cosEta = Math.cos(eta0);
            double sinEta = Math.sin(eta0);
            double negA = -a;
            double negACos = negA * cosT;
            double bSin = b * sinT;
            double negASin = negA * sinT;
            double bCos = b * cosT;
            double step = sweep / segments;
            // derivX/derivY are the ellipse tangent at the start angle; each segment reuses the
            // previous end tangent as its start tangent.
            double derivX = negACos * sinEta - bSin * cosEta;
            int i = 0;
            double derivY = cosEta * bCos + sinEta * negASin;
            while (i < segments) {
                double eta1 = eta0 + step;
                double sinEta1 = Math.sin(eta1);
                double cosEta1 = Math.cos(eta1);
                double endX = a * cosT * cosEta1 + centerX - bSin * sinEta1;
                double endY = bCos * sinEta1 + (a * sinT * cosEta1 + centerY);
                double endDerivX = negACos * sinEta1 - bSin * cosEta1;
                double endDerivY = cosEta1 * bCos + sinEta1 * negASin;
                double delta = eta1 - eta0;
                double tan = Math.tan(delta / 2.0);
                double sinDelta = Math.sin(delta);
                // Control points lie along the end tangents, scaled by alpha = sin δ (√(4 + 3
                // tan²(δ/2)) − 1) / 3; for δ = π/4 this is about 0.265.
                double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
                // Cubics go directly onto the internal path, which must already have its current
                // point at (x0, y0).
                sink.getInternalPath().cubicTo((float) (derivX * alpha + x0), (float) (derivY * alpha + y0),
                        (float) (endX - alpha * endDerivX), (float) (endY - alpha * endDerivY), (float) endX,
                        (float) endY);
                // The end point and end tangent become the start of the next segment.
                x0 = endX;
                i++;
                eta0 = eta1;
                derivY = endDerivY;
                derivX = endDerivX;
                y0 = endY;
            }
        }
    }

    /**
     * Wraps block in a BlockTask and lets scope.run execute it with the caller's continuation,
     * returning whatever run returns.
     */
    public static final Object runBlock(TaskScope scope, Function2 block, Continuation continuation) {
        return scope.run(new BlockTask(block, null, 1), continuation);
    }

    /**
     * Linear scan for the first annotation whose class has the fully qualified name name; the
     * match is wrapped in a ReflectJavaAnnotation, and no match or an empty array gives null.
     */
    public static final ReflectJavaAnnotation findAnnotation(Annotation[] annotations, FqName name) {
        int length = annotations.length;
        int i = 0;
        Annotation annotation;
        while (true) {
            if (i >= length) {
                annotation = null;
                break;
            }
            annotation = annotations[i];
            // Each annotation's class is mapped to its class id and compared as a single fully
            // qualified name.
            if (ReflectClassUtilKt.getClassId(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation))).asSingleFqName()
                    .equals(name)) {
                break;
            }
            i++;
        }
        if (annotation != null) {
            return new ReflectJavaAnnotation(annotation);
        }
        return null;
    }

    /**
     * Returns only the second element of the pair that find yields for key in context, or null
     * when it yields nothing.
     */
    public static final EntryValue lookupEntry(EntryTable table, EntryKey key, EntryContext context) {
        Pair pair = table.find(key, context);
        if (pair != null) {
            return (EntryValue) pair.getSecond();
        }
        return null;
    }

    /**
     * Binary search for the paragraph whose [startIndex, endIndex) holds index. With paragraphs
     * [0, 5) and [5, 9), index 6 first moves low past paragraph 0 and then matches paragraph 1.
     */
    public static final int findParagraphIndex(int index, List list) {
        // An index beyond the last paragraph's end is reported through Failures.requirementFailed
        // before the search starts.
        int lastEnd = ((ParagraphInfo) CollectionUtils.last(list)).getEndIndex();
        if (index > ((ParagraphInfo) CollectionUtils.last(list)).getEndIndex()) {
            Failures.requirementFailed("Index " + index + " should be less or equal than last line's end " + lastEnd);
        }
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                // With no match the result is the encoded insertion point −(low + 1), which is
                // negative and leads to the failure report below.
                mid = -(low + 1);
                break;
            }
            // The unsigned shift halves low + high without going negative, even if the sum
            // overflows int.
            mid = low + high >>> 1;
            ParagraphInfo slot = (ParagraphInfo) list.get(mid);
            int comparison;
            if (slot.getStartIndex() > index) {
                comparison = 1;
            } else if (slot.getEndIndex() <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                break;
            }
            high = mid - 1;
        }
        // A valid result is returned directly; otherwise the failure message lists every
        // paragraph's range together with the searched index.
        if (mid >= 0 && mid < list.size()) {
            return mid;
        }
        Failures.requirementFailed(new StringBuilder("Found paragraph index ").append(mid).append(" should be in range [0, ").append(list.size())
                .append(").\nDebug info: index=").append(index).append(", paragraphs=[")
                .append(CollectionUtils.joinToString(list, ", ", null, null, p -> "[" + ((ParagraphInfo) p).getStartIndex() + ", " + ((ParagraphInfo) p).getEndIndex() + ")", 31)).append(']').toString());
        return mid;
    }

    /**
     * Same search keyed on [startLineIndex, endLineIndex). When no paragraph covers lineIndex it
     * returns −(insertion point + 1) instead of failing, for example −3 when the index lies past
     * two paragraphs.
     */
    public static final int findParagraphByLineIndex(int lineIndex, List list) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            ParagraphInfo slot = (ParagraphInfo) list.get(mid);
            int comparison;
            if (slot.getStartLineIndex() > lineIndex) {
                comparison = 1;
            } else if (slot.getEndLineIndex() <= lineIndex) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * y at or below 0 maps to the first paragraph and y at or past the last bottom maps to the
     * last; only values in between are searched over [top, bottom).
     */
    public static final int findParagraphByY(ArrayList list, float y) {
        if (y <= 0.0F) {
            return 0;
        }
        if (y >= ((ParagraphInfo) CollectionUtils.last(list)).getBottom()) {
            return list.size() - 1;
        }
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            ParagraphInfo slot = (ParagraphInfo) list.get(mid);
            int comparison;
            if (slot.getTop() > y) {
                comparison = 1;
            } else if (slot.getBottom() <= y) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // Reached only when y falls in a gap between paragraphs, and the result is then negative.
        return -(low + 1);
    }

    /**
     * Scans forward from index for the next newline and returns its position, or the length if
     * none: for ab\ncd, index 0 gives 2 and index 3 gives 5.
     */
    public static final int lineEnd(CharSequence sequence, int index) {
        int length = sequence.length();
        for (; index < length; index++) {
            if (sequence.charAt(index) == '\n') {
                return index;
            }
        }
        return sequence.length();
    }

    /**
     * Scans backward and returns the position just after the previous newline, or 0: for ab\ncd,
     * both index 4 and index 3 give 3, and index 2 gives 0.
     */
    public static final int lineStart(CharSequence sequence, int index) {
        for (; index > 0; index--) {
            if (sequence.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    /**
     * Starts at the paragraph holding the range's lower bound and walks forward until a paragraph
     * begins at or after the upper bound, calling action on each paragraph in between.
     */
    public static final void forEachParagraphInRange(ArrayList list, long range, Function1 action) {
        int index = findParagraphIndex(RangeMath.min(range), list);
        int size = list.size();
        for (; index < size; index++) {
            ParagraphInfo slot = (ParagraphInfo) list.get(index);
            if (slot.getStartIndex() >= RangeMath.max(range)) {
                break;
            }
            // Empty paragraphs, whose start equals their end, are passed over.
            if (slot.getStartIndex() != slot.getEndIndex()) {
                action.invoke(slot);
            }
        }
    }

    /**
     * Wraps each annotation in order into a list presized to the array length.
     */
    public static final ArrayList wrapAnnotations(Annotation[] annotations) {
        ArrayList list = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new ReflectJavaAnnotation(annotation));
        }
        return list;
    }

    // halves both packed 32-bit components
    public static final long halvePacked(long packed) {
        // Each half is shifted arithmetically, so it is treated as a signed int and rounded toward
        // negative infinity: halves (7, −3) become (3, −2).
        return packed << 32 >> 33 & 0xffffffffL | packed >> 33 << 32;
    }

    /**
     * Puts x's bits in the high 32 and y's in the low 32; without the mask, any y with its sign
     * bit set, such as −1.0, would be sign-extended and set all 32 high bits.
     */
    public static final long packFloats(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
        return packed;
    }

    /**
     * Identity comparison with the shared sentinel; an equal but distinct object does not count.
     */
    public static final boolean isClosed(Object o) {
        return o == UiSupport.sentinel;
    }

    /**
     * Looks for an exact column name first, then for the name wrapped in backticks, returning the
     * first matching index or −1; a column named `id` is found for name id in the second pass.
     */
    public static final int findColumnIndex(SQLiteStatement columns, String name) {
        int n = columns.getColumnCount();
        int idx = -1;
        for (int i = 0; i < n; i++) {
            if (name.equals(columns.getColumnName(i))) { idx = i; break; }
        }
        if (idx >= 0) return idx;
        String backtick = "`" + name + "`";
        int count = columns.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (backtick.equals(columns.getColumnName(i))) return i;
        }
        return -1;
    }

    /**
     * All four edges are inclusive, so a point exactly on the right or bottom edge counts as
     * inside.
     */
    public static final boolean containsPoint(androidx.compose.ui.geometry.Rect bounds, float px, float py) {
        return px >= bounds.getLeft() && px <= bounds.getRight() && py >= bounds.getTop() && py <= bounds.getBottom();
    }

    /**
     * Lookup and insert both happen under the shared map's lock, so two callers asking for the
     * same name get one entry. The first caller's cache becomes its owner, and a later call with a
     * cache not equal to it fails with IllegalStateException.
     */
    public static CacheEntry getOrCreate(Cache cache, String name) {
        HashMap map = CacheEntry.CACHE;
        synchronized (map) {
            Object entryObj = map.get(name);
            if (entryObj == null) {
                entryObj = new CacheEntry(cache, name);
                map.put(name, entryObj);
            }
            CacheEntry entry = (CacheEntry) entryObj;
            if (!ObjectChecks.areEqual(entry.owner, cache)) {
                throw new IllegalStateException("Check failed.");
            }
            return entry;
        }
    }

    /**
     * Builds a font resolver from an Android font loader and an interceptor carrying the system
     * font weight adjustment, which is read only on API 31 and above; older versions use 0.
     */
    public static final FontFamily.Resolver createDefault(Context context) {
        AndroidFontLoader parser = new AndroidFontLoader(context);
        context.getApplicationContext();
        int i = Build.VERSION.SDK_INT;
        int p = 0;
        if (i >= 31) {
            p = FontWeightAdjustmentHelper.INSTANCE.getFontWeightAdjustment(context);
        }
        AndroidFontResolveInterceptor holder = new AndroidFontResolveInterceptor(p);
        return FontResolvers.create(parser, holder);
    }

    @Override
    public String toString() {
        // Only kind 4 delegates to describe; instances built by the layout-manager constructor
        // have kind 11 and use Object's toString.
        switch (kind) {
            case 4: return describe();
            default: return super.toString();
        }
    }

    /**
     * Supplies the text that toString returns when kind is 4.
     */
    public abstract String describe();
}
