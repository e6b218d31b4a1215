/*
 * Record of a reflective call: the target class, the receiver, the Method and a read-only view of
 * the arguments, printed as "Class.method() [args]".
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
  public final Class targetClass;
  public final Object receiver;
  public final Method method;
  public final List arguments;

  public MethodInvocation(Class targetClass, Object receiver, Method method, ArrayList arguments) {
    this.targetClass = targetClass;
    this.receiver = receiver;
    this.method = method;
    // unmodifiableList wraps rather than copies, so later changes to the passed ArrayList still
    // show through this view.
    this.arguments = Collections.unmodifiableList(arguments);
  }

  @Override
  public final String toString() {
    return String.format("%s.%s() %s", targetClass.getName(), method.getName(), arguments);
  }
}
