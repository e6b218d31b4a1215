/*
 * Holds a source sequence, an ordered flag and a transform function, and passes itself to a new
 * FilteredIterator each time iteration starts, so each iterator call begins afresh.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;

public final class FilteredIterable implements ElementSequence {

    public final ElementSequence source;

    public final boolean ordered;

    public final Function1 transform;

    public FilteredIterable(ElementSequence source, boolean ordered, Function1 transform) {
        this.source = source;
        this.ordered = ordered;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }

}
