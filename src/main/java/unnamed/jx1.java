/*
 * Lazily resolves one shared jx1 instance using double-checked locking on the volatile field a.
 * The first caller tries a reflective getEmptyRegistry call on the class held in ex1.a, and
 * otherwise publishes the empty default b. Later callers return the cached value without locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class jx1 {
    public static final jx1 b;
    public static volatile jx1 a;

    public static jx1 a() {
        Class platformClass = vb.a;
        jx1 instance = a;
        if (instance == null) {
            synchronized (jx1.class) {
                instance = a;
                if (instance == null) {
                    Class<?> factoryClass = ex1.a;
                    jx1 loaded = null;
                    if (factoryClass != null) {
                        try {
                            // Any failure in this reflective call leaves loaded null, so b is used
                            // instead.
                            loaded = (jx1) factoryClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                        }
                    }
                    instance = loaded != null ? loaded : b;
                    a = instance;
                }
            }
        }
        return instance;
    }

    static {
        jx1 registry = new jx1();
        Map map = Collections.EMPTY_MAP;
        b = registry;
    }
}
