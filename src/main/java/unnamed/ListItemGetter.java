/*
 * Answers a() from a captured list. Kind chooses between reading one element, returning the list
 * itself, or returning the x() result of the first element.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ListItemGetter implements Function0 {
    public final List items;
    public final int kind;

    public ListItemGetter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Requires at least three elements; getClass throws on a null element before the
                // cast to Integer.
                Object item = this.items.get(2);
                item.getClass();
                return (Integer) item;
            }
            case 1: {
                return this.items;
            }
            case 2: {
                return ((a93) this.items.get(0)).x();
            }
            default: {
                break;
            }
        }
        return ((a93) this.items.get(0)).x();
    }
}
