/*
 * Supplies default values for composition locals: each shared instance is a zero-argument lambda
 * whose fixed index picks one case in invoke. Some cases return constants (null, booleans, Unit,
 * Object.class, a held instance), some build a fresh object on every call, and some produce no
 * value at all for locals that must be provided. The index is set once at construction, so each
 * instance always takes the same branch.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.graphics.PathMeasure;

import androidx.compose.ui.node.LayoutNode;

import java.util.Collections;
import java.util.Map;

public final class CompositionLocalDefault extends Lambda implements Function0 {
    /**
     * Every constant passes 0 as the Lambda arity, matching Function0, and a distinct index from 0
     * to 19; several indexes share identical results but remain separate instances.
     */
    public static final CompositionLocalDefault DEFAULT_NULL = new CompositionLocalDefault(0, 0);
    public static final CompositionLocalDefault DEFAULT_LOCALE_LIST = new CompositionLocalDefault(0, 1);
    public static final CompositionLocalDefault DEFAULT_FALSE = new CompositionLocalDefault(0, 2);
    public static final CompositionLocalDefault DEFAULT_NULL_TWO = new CompositionLocalDefault(0, 3);
    public static final CompositionLocalDefault DEFAULT_NULL_THREE = new CompositionLocalDefault(0, 4);
    public static final CompositionLocalDefault DEFAULT_TEXT_TOOLBAR = new CompositionLocalDefault(0, 5);
    public static final CompositionLocalDefault DEFAULT_URI_HANDLER = new CompositionLocalDefault(0, 6);
    public static final CompositionLocalDefault DEFAULT_VIEW_CONFIGURATION = new CompositionLocalDefault(0, 7);
    public static final CompositionLocalDefault DEFAULT_WINDOW_INFO = new CompositionLocalDefault(0, 8);
    public static final CompositionLocalDefault DEFAULT_TYPE_REF = new CompositionLocalDefault(0, 9);
    public static final CompositionLocalDefault DEFAULT_TRUE = new CompositionLocalDefault(0, 10);
    public static final CompositionLocalDefault DEFAULT_FALSE_TWO = new CompositionLocalDefault(0, 11);
    public static final CompositionLocalDefault DEFAULT_FALSE_THREE = new CompositionLocalDefault(0, 12);
    public static final CompositionLocalDefault DEFAULT_DEPRECATED_MAP = new CompositionLocalDefault(0, 13);
    public static final CompositionLocalDefault DEFAULT_OBJECT_CLASS = new CompositionLocalDefault(0, 14);
    public static final CompositionLocalDefault DEFAULT_LAYOUT_NODE = new CompositionLocalDefault(0, 15);
    public static final CompositionLocalDefault DEFAULT_PATH_MEASURE = new CompositionLocalDefault(0, 16);
    public static final CompositionLocalDefault DEFAULT_NULL_FOUR = new CompositionLocalDefault(0, 17);
    public static final CompositionLocalDefault DEFAULT_NULL_FIVE = new CompositionLocalDefault(0, 18);
    public static final CompositionLocalDefault DEFAULT_UNIT = new CompositionLocalDefault(0, 19);
    /**
     * Selects the invoke branch; only 0 to 19 have cases.
     */
    public final int index;

    /**
     * Index 20 has no case, so invoke() always reaches the default branch and throws
     * NullPointerException.
     */
    public CompositionLocalDefault(ConstructorMarker bw) {
        super(0);
        this.index = 20;
    }

    /**
     * value is forwarded to Lambda as the arity; every shown caller passes 0.
     */
    public CompositionLocalDefault(int value, int index) {
        super(value);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return null;
            case 1:
                // Cases 1 and 5 to 8 yield no value: if the call before it returns, throw null
                // raises a NullPointerException, so invoke never completes normally for them.
                ErrorThrower.b("LocalProvidableLocaleList");
                throw null;
            case 2:
                return Boolean.FALSE;
            case 3:
            // Indexes 3 and 4 return null just like index 0.
            case 4:
                return null;
            case 5:
                ErrorThrower.b("LocalTextToolbar");
                throw null;
            case 6:
                ErrorThrower.b("LocalUriHandler");
                throw null;
            case 7:
                ErrorThrower.b("LocalViewConfiguration");
                throw null;
            case 8:
                ErrorThrower.b("LocalWindowInfo");
                throw null;
            case 9:
                // Returns the same shared instance on every call.
                return DefaultValueHolder.X;
            case 10:
                return Boolean.TRUE;
            case 11:
                // Indexes 11 and 12 return FALSE, just like index 2.
                return Boolean.FALSE;
            case 12:
                return Boolean.FALSE;
            case 13:
                // Builds a new one-entry immutable map on each call; attempts to modify it throw
                // UnsupportedOperationException.
                Map map = Collections.singletonMap(DeprecatedKey.a, new MessageValue("Deprecated in Java"));
                map.getClass();
                return map;
            case 14:
                return Object.class;
            case 15:
                // A new LayoutNode is created for each invocation, so callers never share a node.
                return new LayoutNode(3);
            case 16:
                // Wraps a freshly created PathMeasure, so no measuring state carries over between
                // callers.
                return new PathMeasureWrapper(new PathMeasure());
            case 17:
            case 18:
                return null;
            case 19:
                return Unit.INSTANCE;
            // Reached by any index outside 0 to 19, negative values included.
            default:
                throw null;
        }
    }
}
