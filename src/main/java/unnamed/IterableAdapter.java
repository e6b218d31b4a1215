package unnamed;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

/**
 * kind picks how source is read: 0 is an array, 1 a Function0 whose invoke yields an Iterator, 2
 * an ItemSequence, and any other value an IterationSource.
 */
public final class IterableAdapter implements Iterable, CollectionMarker {
    public final int kind;
    public final Object source;

    public IterableAdapter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ComposeEffects.arrayIterator((Object[]) source);
            case 1:
                return new IteratorWrapper((Iterator) ((Function0) source).invoke());
            case 2:
                return ((ItemSequence) source).iterator();
            default:
                return new SourceIterator((IterationSource) source);
        }
    }
}
