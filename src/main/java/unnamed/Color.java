/*
 * Gathers unrelated helpers in one class: date utilities over "yyyy-MM-dd" strings, Kotlin type
 * normalization, window-bounds measurement, and small implementations of several interfaces. Every
 * date helper routes its input through parseDate. Machine-readable output uses a US-locale
 * pattern, while display strings use the default locale. normalizeOuter is the entry point for
 * type work and calls simplifyType on each simple type or flexible bound. Shared instances are the
 * static KIND_ constants; the int kind picks the branch in getNeighbors and closeResource, and
 * every other instance method ignores it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.DensityKt;

import kotlin.Unit;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;

import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public class Color implements Sized, WindowMetricsSource, Lockable, DensityHolder, FlexibleTypeDeserializer, ValueMapper,
        DFS.Neighbors, LayoutDirectionProvider, HttpLoggingInterceptor.Logger, DrawCacheParams {
    public static LazyHolder holder;
    public static final Color KIND_1 = new Color(1);
    /**
     * Bias values run from -1 (start or top) through 0 (center) to 1 (end or bottom); the first
     * argument is the horizontal bias and the second the vertical one.
     */
    public static final BiasAlignment ALIGN_TOP_START = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment ALIGN_TOP_CENTER = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment ALIGN_TOP_END = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment ALIGN_CENTER_START = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment ALIGN_CENTER = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment ALIGN_CENTER_END = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment ALIGN_BOTTOM_START = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment ALIGN_BOTTOM_CENTER = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment ALIGN_BOTTOM_END = new BiasAlignment(1.0f, 1.0f);
    /**
     * Single-axis versions of the same biases, for places where only the vertical or only the
     * horizontal position is set.
     */
    public static final BiasAlignment.Vertical VERTICAL_TOP = new BiasAlignment.Vertical(-1.0f);
    public static final BiasAlignment.Vertical VERTICAL_CENTER = new BiasAlignment.Vertical(0.0f);
    public static final BiasAlignment.Vertical VERTICAL_BOTTOM = new BiasAlignment.Vertical(1.0f);
    public static final BiasAlignment.Horizontal RANGE_MIN = new BiasAlignment.Horizontal(-1.0f);
    public static final BiasAlignment.Horizontal RANGE_MID = new BiasAlignment.Horizontal(0.0f);
    public static final BiasAlignment.Horizontal RANGE_MAX = new BiasAlignment.Horizontal(1.0f);
    public static final Color KIND_3 = new Color(3);
    public static final Color KIND_4 = new Color(4);
    public static final Color KIND_5 = new Color(5);
    public static final Color KIND_7 = new Color(7);
    public static final Color KIND_8 = new Color(8);
    public static final CoroutineCheck CHECK_12 = new CoroutineCheck(12);
    public static final Color KIND_10 = new Color(10);
    public static final ItemSpec ITEM_1 = new ItemSpec(1);
    public static final ItemSpec ITEM_2 = new ItemSpec(2);
    public static final Color KIND_12 = new Color(12);
    public static final Color KIND_14 = new Color(14);
    public static final Color KIND_15 = new Color(15);
    public static final Color KIND_16 = new Color(16);
    public static final Color KIND_17 = new Color(17);
    /**
     * Fixed environment returned by getLayoutDirection and getDensity: left-to-right, and density
     * 1 with font scale 1, so one dp equals one pixel.
     */
    public static final LayoutDirection DIRECTION_LTR = LayoutDirection.Ltr;
    public static final Density UNIT_DENSITY = DensityKt.Density(1.0f, 1.0f);
    public static final Color KIND_18 = new Color(18);
    public static final Color KIND_19 = new Color(19);
    public static final Color KIND_20 = new Color(20);
    public static final Color KIND_21 = new Color(21);
    public static final Color KIND_22 = new Color(22);
    public static final Color KIND_24 = new Color(24);
    public static final Color KIND_25 = new Color(25);
    public static final Color KIND_26 = new Color(26);
    public static final Color KIND_27 = new Color(27);
    public static final Color KIND_28 = new Color(28);
    public static final Color KIND_29 = new Color(29);
    /**
     * Chooses the branch where the code switches on it: 15 makes getNeighbors follow overridden
     * members, and 7 makes closeResource return its argument instead of closing it.
     */
    public final int kind;

    public Color(int n) {
        this.kind = n;
    }

    /** Returns the "yyyy-MM-dd" date that lies the given number of days from the given one. */
    public static String addDays(int days, String date) {
        // A null date throws NullPointerException here, before any Calendar work.
        date.getClass();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(date));
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Anchoring at noon means
        // a one-hour daylight-saving shift during the addition cannot move the result onto a
        // neighbouring date.
        calendar.set(11, 12);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // Field 6 is DAY_OF_YEAR, and Calendar.add carries into month and year, so adding -1 to
        // the first day of a month lands on the last day of the previous month.
        calendar.add(6, days);
        long timeInMillis = calendar.getTimeInMillis();
        // Formats in the default time zone, the same zone parseDate reads in, so the calendar day
        // survives the round trip.
        String result = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeInMillis));
        result.getClass();
        return result;
    }

    public static Brush align(Brush brush, BiasAlignment alignment) {
        return brush.then(new AlignedModifier(alignment));
    }

    /**
     * Maps a read-only collection class to its mutable built-in counterpart by fully qualified
     * name. A class with no mapping is reported through Failures.invalidType with a message naming
     * the descriptor.
     */
    public static kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor convertReadOnlyToMutable(kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor) {
        kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe name = kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqName(descriptor);
        String label = "read-only";
        kotlin.reflect.jvm.internal.impl.name.FqName mutableName = kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap.INSTANCE.readOnlyToMutable(name);
        if (mutableName != null) {
            return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getBuiltIns(descriptor).getBuiltInClassByFqName(mutableName);
        }
        Failures.invalidType("Given class ", descriptor, " is not a read-only collection");
        return null;
    }

    /**
     * Builds a display label with the full weekday name, short month and day in the device locale;
     * input that is not "yyyy-MM-dd" makes parseDate throw.
     */
    public static String formatDayLabel(String date) {
        String result = new SimpleDateFormat("EEEE, MMM d", Locale.getDefault()).format(parseDate(date));
        result.getClass();
        return result;
    }

    /**
     * Central parser for every date helper here: it reads "yyyy-MM-dd" with the US locale in the
     * default time zone, giving midnight at the start of that day.
     */
    public static Date parseDate(String date) {
        try {
            date.getClass();
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            if (parsed == null) {
                throw new IllegalStateException("Invalid date: ".concat(date).toString());
            }
            return parsed;
        } catch (Throwable thrown) {
            // An unparseable string makes SimpleDateFormat throw the checked ParseException;
            // sneakyThrow rethrows it, and any other failure, unwrapped and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /** Formats the 30-day span ending at the given date. */
    public static String formatMonthRange(String date) {
        date.getClass();
        // Going back 29 days and counting both ends gives 30 days. The start comes through
        // addDays, so it gets the same noon anchoring.
        Date start = parseDate(addDays(-29, date));
        Date end = parseDate(date);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(start);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(end);
        // Field 1 is YEAR. The start shows its year only when the span crosses a year boundary,
        // giving "MMM d, yyyy – MMM d"; the end never shows a year.
        String pattern = startCalendar.get(1) == endCalendar.get(1) ? "MMM d" : "MMM d, yyyy";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(start) + " \u2013 "
                + new SimpleDateFormat("MMM d", Locale.getDefault()).format(end);
    }

    /** Returns the seven dates ending at the given one, oldest first. */
    public static ArrayList lastSevenDays(String date) {
        date.getClass();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(date));
        // Same noon anchoring as addDays, so subtracting whole days never lands across a date
        // boundary.
        calendar.set(11, 12);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // Yields offsets 6, 5, …, 0 in that order, so the list starts six days back and ends with
        // the given date itself.
        IntProgression range = IntProgression.Companion.fromClosedRange(6, 0, -1);
        ArrayList list = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            IntProgressionIterator stepIterator = (IntProgressionIterator) iterator;
            if (!stepIterator.hasNext()) {
                return list;
            }
            int daysBack = stepIterator.nextInt();
            // Each step clones the anchored calendar, so each offset is applied to the original
            // day rather than piling onto the previous step.
            Object copy = calendar.clone();
            copy.getClass();
            Calendar day = (Calendar) copy;
            day.add(6, -daysBack);
            long timeInMillis = day.getTimeInMillis();
            String formatted = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeInMillis));
            formatted.getClass();
            list.add(formatted);
        }
    }

    /** Returns the given date combined with the current time of day, in milliseconds. */
    public static long toTimestamp(String date) {
        // Only the clock fields come from now; the day comes from the argument, so the result is
        // the given date at the current time of day in the default time zone.
        long currentTimeMillis = System.currentTimeMillis();
        date.getClass();
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTimeMillis);
        Calendar result = Calendar.getInstance();
        result.setTime(parseDate(date));
        result.set(11, now.get(11));
        result.set(12, now.get(12));
        result.set(13, now.get(13));
        result.set(14, now.get(14));
        return result.getTimeInMillis();
    }

    public static String currentDate() {
        // coerceIn(0, 0, 23) evaluates to 0, so the offset is 0 ms and the date is today's in the
        // default time zone. An hour value h within 0..23 would instead subtract h × 3,600,000 ms,
        // for example 5 hours giving 18,000,000 ms.
        long offset = RangesKt.coerceIn(0, 0, 23) * 3600000L;
        long time = System.currentTimeMillis() - offset;
        String result = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
        result.getClass();
        return result;
    }

    /**
     * Rewrites two kinds of simple type and returns every other type unchanged. A captured type
     * becomes a NewCapturedType marked for subtyping, and a nullable intersection becomes an
     * intersection of nullable components.
     */
    public static SimpleType simplifyType(SimpleType type) {
        TypeConstructor constructor = type.getConstructor();
        boolean isCaptured = constructor instanceof CapturedTypeConstructorImpl;
        KotlinType alternative = null;
        IntersectionTypeConstructor newIntersection = null;
        if (isCaptured) {
            CapturedTypeConstructorImpl captured = (CapturedTypeConstructorImpl) constructor;
            TypeProjection projection = captured.getProjection();
            TypeProjection inProjection;
            // Only a contravariant (in) projection supplies a lower type; for an out or invariant
            // projection, lowerType stays null.
            if (projection.getProjectionKind() == Variance.IN_VARIANCE) {
                inProjection = projection;
            } else {
                inProjection = null;
            }
            KotlinType projectionType;
            UnwrappedType lowerType;
            if (inProjection != null && (projectionType = inProjection.getType()) != null) {
                lowerType = projectionType.unwrap();
            } else {
                lowerType = null;
            }
            NewCapturedTypeConstructor newConstructor = captured.getNewTypeConstructor();
            // The NewCapturedTypeConstructor is built once from the unwrapped supertypes and
            // stored on the old constructor, so later calls for the same captured constructor
            // reuse it.
            if (newConstructor == null) {
                Iterable supertypes = (Iterable) captured.getSupertypes();
                ArrayList list = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(supertypes, 10));
                for (KotlinType supertype : (Iterable<KotlinType>) supertypes) {
                    list.add(supertype.unwrap());
                }
                newConstructor = new NewCapturedTypeConstructor(projection, list, null);
                captured.setNewTypeConstructor(newConstructor);
            }
            // Attributes and the nullable mark are copied from the input type.
            return new NewCapturedType(CaptureStatus.FOR_SUBTYPING, newConstructor, lowerType, type.getAttributes(), type.isMarkedNullable(), false);
        }
        // Only an intersection marked nullable is rebuilt; a non-null intersection reaches the
        // final return unchanged.
        if (constructor instanceof IntersectionTypeConstructor && type.isMarkedNullable()) {
            IntersectionTypeConstructor intersection = (IntersectionTypeConstructor) constructor;
            Iterable types = intersection.getSupertypes();
            ArrayList list = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(types, 10));
            int changed = 0;
            for (KotlinType component : (Iterable<KotlinType>) types) {
                component.getClass();
                // The nullability of the whole intersection is pushed down into every member.
                KotlinType nullable = TypeUtils.makeNullable(component);
                nullable.getClass();
                list.add(nullable);
                changed = 1;
            }
            // changed becomes 1 as soon as any component exists. An empty intersection therefore
            // keeps its original constructor and only has createType called on it.
            if (changed != 0) {
                KotlinType alternativeType = intersection.getAlternativeType();
                if (alternativeType != null) {
                    alternative = TypeUtils.makeNullable(alternativeType);
                    alternative.getClass();
                }
                list.isEmpty();
                // The LinkedHashSet drops components that became equal once made nullable and
                // keeps them in first-seen order.
                LinkedHashSet set = new LinkedHashSet<>(list);
                set.hashCode();
                newIntersection = new IntersectionTypeConstructor(set);
                // setAlternative returns the constructor to use, so its result replaces
                // newIntersection.
                newIntersection = newIntersection.setAlternative(alternative);
            }
            type = (newIntersection != null ? newIntersection : intersection).createType();
        }
        return type;
    }

    /** Formats the span from the first to the last date of the list. */
    public static String formatRange(List list) {
        // An empty list returns "" before first and last are read.
        if (list.isEmpty()) {
            return "";
        }
        Calendar first = Calendar.getInstance();
        // Uses the list's first and last entries as given, not its earliest and latest dates, so
        // the caller must pass the dates in order.
        first.setTime(parseDate((String) CollectionUtils.first(list)));
        Calendar last = Calendar.getInstance();
        last.setTime(parseDate((String) CollectionUtils.last(list)));
        // Fields 1 and 2 are YEAR and MONTH. Within one month the end shows only its day, giving
        // "MMM d – d"; otherwise both ends show month and day.
        return new SimpleDateFormat("MMM d", Locale.getDefault()).format(first.getTime()) + " \u2013 "
                + (first.get(1) == last.get(1) && first.get(2) == last.get(2)
                ? new SimpleDateFormat("d", Locale.getDefault()).format(last.getTime())
                : new SimpleDateFormat("MMM d", Locale.getDefault()).format(last.getTime()));
    }

    @Override
    public float density(Context context) {
        // The display's dp-to-pixel scale; for example, 2.0 means one dp covers two pixels.
        return context.getResources().getDisplayMetrics().density;
    }

    /** Computes the window bounds through hidden platform APIs, falling back to the display size. */
    @Override
    public Rect computeBounds(Activity activity) throws ClassNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        WindowMetricsCompanion companion = WindowMetricsSource.COMPANION;
        Rect rect = new Rect();
        Configuration configuration = activity.getResources().getConfiguration();
        DisplayCutout cutout = null;
        try {
            // Reads the hidden windowConfiguration field of the activity's Configuration by
            // reflection. In multi-window mode its getBounds result is copied into rect; otherwise
            // its getAppBounds result is copied.
            Field field = Configuration.class.getDeclaredField("windowConfiguration");
            field.setAccessible(true);
            Object windowConfiguration = field.get(configuration);
            if (activity.isInMultiWindowMode()) {
                Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null)
                        .invoke(windowConfiguration, null);
                bounds.getClass();
                rect.set((Rect) bounds);
            } else {
                Object bounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", null)
                        .invoke(windowConfiguration, null);
                bounds.getClass();
                rect.set((Rect) bounds);
            }
        } catch (Exception e) {
            // Only the four reflection failures lead to the fallback. Any other exception, such as
            // a ClassCastException from the Rect cast, is rethrown unchanged.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                    && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                throw e;
            }
            companion.getClass();
            Log.w(WindowMetricsCompanion.TAG, e);
            // The fallback fills rect with the default display's size from getRectSize.
            activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        }
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // The real size does not subtract system decorations, so comparing rect against it shows
        // which edge a bar or cutout has trimmed.
        defaultDisplay.getRealSize(point);
        if (!activity.isInMultiWindowMode()) {
            Resources resources = activity.getResources();
            // The navigation bar height comes from the framework dimen resource. An identifier of
            // 0 means the resource is absent, and the height then counts as 0.
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int navigationBarSize;
            if (identifier > 0) {
                navigationBarSize = resources.getDimensionPixelSize(identifier);
            } else {
                navigationBarSize = 0;
            }
            // Tries the bottom edge first, then the right, then the left, and adjusts at most one
            // of them. For example, with real size 1080x2400, rect bottom 2274 and a 126 px bar,
            // the sum is 2400, so the bottom grows to cover the bar.
            int bottom = rect.bottom + navigationBarSize;
            if (bottom == point.y) {
                rect.bottom = bottom;
            } else {
                int right = rect.right + navigationBarSize;
                if (right == point.x) {
                    rect.right = right;
                } else if (rect.left == navigationBarSize) {
                    rect.left = 0;
                }
            }
        }
        // If rect is still smaller than the real display outside multi-window mode, a display
        // cutout may explain the gap. The cutout is read from a DisplayInfo that the display's
        // getDisplayInfo fills in.
        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
            try {
                Object[] args = new Object[1];
                Class[] parameterTypes = new Class[1];
                Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor(null);
                constructor.setAccessible(true);
                Object displayInfo = constructor.newInstance(null);
                Class displayClass = defaultDisplay.getClass();
                parameterTypes[0] = displayInfo.getClass();
                args[0] = displayInfo;
                Method declaredMethod = displayClass.getDeclaredMethod("getDisplayInfo", parameterTypes);
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(defaultDisplay, args);
                Field declaredField = displayInfo.getClass().getDeclaredField("displayCutout");
                declaredField.setAccessible(true);
                Object cutoutValue = declaredField.get(displayInfo);
                if (cutoutValue instanceof DisplayCutout) {
                    cutout = (DisplayCutout) cutoutValue;
                }
            } catch (Exception e2) {
                // As before, only reflection failures are logged and skipped, leaving cutout null;
                // any other exception propagates.
                if (!(e2 instanceof ClassNotFoundException) && !(e2 instanceof NoSuchMethodException)
                        && !(e2 instanceof NoSuchFieldException) && !(e2 instanceof IllegalAccessException)
                        && !(e2 instanceof InvocationTargetException) && !(e2 instanceof InstantiationException)) {
                    throw e2;
                }
                companion.getClass();
                Log.w(WindowMetricsCompanion.TAG, e2);
            }
            // Each edge whose gap to the display border equals the cutout's safe inset is pushed
            // out to the border. For example, a top of 80 with a safe top inset of 80 becomes 0.
            if (cutout != null) {
                if (rect.left == cutout.getSafeInsetLeft()) {
                    rect.left = 0;
                }
                if (point.x - rect.right == cutout.getSafeInsetRight()) {
                    int right = rect.right;
                    rect.right = cutout.getSafeInsetRight() + right;
                }
                if (rect.top == cutout.getSafeInsetTop()) {
                    rect.top = 0;
                }
                if (point.y - rect.bottom == cutout.getSafeInsetBottom()) {
                    int bottom = rect.bottom;
                    rect.bottom = cutout.getSafeInsetBottom() + bottom;
                }
            }
        }
        return rect;
    }

    /** Unspecified size: both halves hold a NaN float. */
    @Override
    public long getIntrinsicSize() {
        return 9205357640488583168L;
    }

    /**
     * Supplies successors for a DFS walk. With kind 15 it returns the original declaration of each
     * overridden member, so the walk climbs the override chain; any other kind returns the
     * supertypes of a classifier's type constructor.
     */
    @Override
    public Iterable getNeighbors(Object obj) {
        switch (this.kind) {
            case 15:
                {
                    CallableMemberDescriptor member = (CallableMemberDescriptor) obj;
                    Collection collection = member.getOverriddenDescriptors();
                    ArrayList list = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(collection, 10));
                    for (CallableMemberDescriptor overridden : (Collection<CallableMemberDescriptor>) collection) {
                        list.add(overridden.getOriginal());
                    }
                    return list;
                }
            default:
                {
                    ClassifierDescriptor node = (ClassifierDescriptor) obj;
                    return (Iterable) node.getTypeConstructor().getSupertypes();
                }
        }
    }

    @Override
    public int size() {
        return 1;
    }

    /**
     * Every call fails: after each argument is null-checked, it throws IllegalArgumentException,
     * so flexible-type deserialization must never be routed here.
     */
    @Override
    public KotlinType create(ProtoBuf.Type options, String predefinedName, SimpleType errorType,
            SimpleType errorProjectionType) {
        options.getClass();
        predefinedName.getClass();
        errorType.getClass();
        errorProjectionType.getClass();
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public Density getDensity() {
        return UNIT_DENSITY;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DIRECTION_LTR;
    }

    /**
     * With kind 7 the argument is only cast to ItemSet and returned. Any other kind closes it as a
     * ClosableResource and returns Unit; an argument of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public Object closeResource(Object obj) {
        switch (this.kind) {
            case 7:
                return (ItemSet) obj;
            default:
                ((ClosableResource) obj).close();
                return Unit.INSTANCE;
        }
    }

    /**
     * Sends each HTTP log line to the Android log at info level under the tag "OkHttp".
     */
    public void log(String message) {
        Platform platform = Platform.Companion.get();
        Platform.Companion.get().getClass();
        Log.i("OkHttp", message, null);
    }

    /**
     * Locking does nothing here, so lock and unlock may be called in any order and any number of
     * times.
     */
    @Override
    public void lock() {
    }

    /**
     * Entry point for type normalization. Input that is not a KotlinType fails the requirement
     * check, simple types go to simplifyType, and flexible types have both bounds simplified.
     */
    public UnwrappedType normalizeOuter(KotlinTypeMarker type) {
        type.getClass();
        boolean isKotlinType = type instanceof KotlinType;
        UnwrappedType none = null;
        if (isKotlinType) {
            UnwrappedType unwrapped = ((KotlinType) type).unwrap();
            UnwrappedType simplified;
            if (unwrapped instanceof SimpleType) {
                simplified = simplifyType((SimpleType) unwrapped);
            } else {
                if (!(unwrapped instanceof FlexibleType)) {
                    Errors.noWhenBranchMatched();
                    return null;
                }
                FlexibleType flexible = (FlexibleType) unwrapped;
                SimpleType upperBound = flexible.getUpperBound();
                SimpleType lowerBound = flexible.getLowerBound();
                SimpleType newLower = simplifyType(lowerBound);
                SimpleType newUpper = simplifyType(upperBound);
                // Uses identity comparison: if neither bound changed, the original flexible type
                // is kept instead of building an equal new one.
                simplified = newLower == lowerBound && newUpper == upperBound
                        ? unwrapped
                        : KotlinTypeFactory.flexibleType(newLower, newUpper);
            }
            // An attached enhancement is normalized recursively and wrapped back around the
            // simplified type; without one, null is passed.
            KotlinType enhancement = TypeWithEnhancementKt.getEnhancement(unwrapped);
            return TypeWithEnhancementKt.wrapEnhancement(simplified, enhancement != null ? normalizeOuter(enhancement) : none);
        }
        CoroutineCheck.failRequirement("Failed requirement.");
        return null;
    }

    @Override
    public void unlock() {
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any Throwable, checked or not,
     * leaves here with its original type. The RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
