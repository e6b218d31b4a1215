/*
 * Reads, by reflection, the type and accessor of a wrapped component that exposes public getType
 * and getAccessor methods. Both methods share one lookup cached in the static field xi1.a: the
 * first call fetches the two Method objects from that component's runtime class, and later calls
 * reuse them for any component. b returns the accessor Method and getValueType wraps the type
 * Class in ep3; each throws NoSuchMethodError when its method is absent or returns null.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ReflectiveAccessor extends kp3 {

    public final Object target;
    public ReflectiveAccessor(Object target) {
        this.target = target;
    }

    @Override
    public final Member b() {
        try {
            Object component = this.target;
            jy1 methods = xi1.a;
            Method accessor = null;
            // Look up the reflective methods once and cache them
            if (methods == null) {
                Class componentClass = component.getClass();
                try {
                    methods = new jy1(componentClass.getMethod("getType"), componentClass.getMethod("getAccessor"));
                } catch (NoSuchMethodException e) {
                    // If either getMethod call fails, both slots are null, so a component lacking
                    // only getType also makes b throw.
                    methods = new jy1(null, null);
                }
                xi1.a = methods;
            }
            Method getAccessor = methods.b;
            if (getAccessor != null) {
                Object result = getAccessor.invoke(component);
                accessor = (Method) result;
            }
            if (accessor == null) {
                throw new NoSuchMethodError("Can't find `getAccessor` method");
            }
            return accessor;
        } catch (Throwable thrown) {
            // This also catches the NoSuchMethodError thrown above and any exception from invoke,
            // rethrowing each as is.
            throw sneakyThrow(thrown);
        }
    }

    public final pp3 getValueType() {
        try {
            Object component = this.target;
            jy1 methods = xi1.a;
            Class type = null;
            // Look up the reflective methods once and cache them
            if (methods == null) {
                Class componentClass = component.getClass();
                try {
                    methods = new jy1(componentClass.getMethod("getType"), componentClass.getMethod("getAccessor"));
                } catch (NoSuchMethodException e) {
                    methods = new jy1(null, null);
                }
                xi1.a = methods;
            }
            Method getType = methods.a;
            if (getType != null) {
                Object result = getType.invoke(component);
                type = (Class) result;
            }
            if (type == null) {
                throw new NoSuchMethodError("Can't find `getType` method");
            }
            return new ep3(type);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflection without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op at runtime; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
