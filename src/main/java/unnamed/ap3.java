/*
 * Function object that turns a Method into a new lp3, describing itself by the constructor name
 * and JVM descriptor that take one Method.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ap3 extends vi1 implements lh1 {
    public static final ap3 f0 = new ap3(1);

    @Override
    public final w22 E() {
        return zp3.a.b(lp3.class);
    }

    @Override
    public final String G() {
        return "<init>(Ljava/lang/reflect/Method;)V";
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final Object invoke(Object object) {
        Method method = (Method) object;
        // Throws NullPointerException on a null input.
        method.getClass();
        return new lp3(method);
    }

    public ap3(int i) {
        super(i);
    }
}
