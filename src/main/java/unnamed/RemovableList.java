/*
 * An abstract mutable list whose final remove(int) and size() delegate to removeItemAt and
 * getSize, so subclasses supply those two plus get. Both constructors do nothing, and the int
 * argument is ignored.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class RemovableList extends AbstractList implements List, KMutableList {
    public RemovableList() {}

    @Override
    public final Object remove(int index) {
        return removeItemAt(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();

    public abstract Object removeItemAt(int index);

    public RemovableList(int i) {}
}
