/*
 * Declares the single hook that turns a ComponentDescriptor into a ComponentInstance for a given
 * ContextWrapper, letting reflection exceptions propagate to the caller.
 */
package unnamed;

import android.content.ContextWrapper;

import java.lang.reflect.InvocationTargetException;

public interface ComponentFactory {
    ComponentInstance instantiate(ContextWrapper contextWrapper, ComponentDescriptor componentDescriptor) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
