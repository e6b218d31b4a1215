/*
 * Reads one element of a list at an index given as a Number and returns null. Every kind, default
 * included, performs the same read, so the kind does not change the outcome.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedListAction implements Function1 {
    public final int kind;
    public final List list;

    public IndexedListAction(int i, List list) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List list = this.list;
        switch (kind) {
            case 0:
                // intValue truncates the index, so 2.9 reads element 2. An index outside the list
                // throws IndexOutOfBoundsException, and an argument that is not a Number throws
                // ClassCastException before the list is touched.
                list.get(((Number) obj).intValue());
                return null;
            case 1:
                list.get(((Number) obj).intValue());
                return null;
            case 2:
                list.get(((Number) obj).intValue());
                return null;
            case 3:
                list.get(((Number) obj).intValue());
                return null;
            case 4:
                list.get(((Number) obj).intValue());
                return null;
            case 5:
                list.get(((Number) obj).intValue());
                return null;
            case 6:
                list.get(((Number) obj).intValue());
                return null;
            case 7:
                list.get(((Number) obj).intValue());
                return null;
            case 8:
                list.get(((Number) obj).intValue());
                return null;
            case 9:
                list.get(((Number) obj).intValue());
                return null;
            default:
                list.get(((Number) obj).intValue());
                return null;
        }
    }
}
