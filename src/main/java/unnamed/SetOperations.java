/*
 * Static helpers that build a new set from a given set plus or minus elements, leaving the input
 * set unchanged. Apart from minus with nothing to remove, each result is a LinkedHashSet, so it
 * keeps the input's order, and added elements come after it.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperations extends ComposeStates {
    public static final Set minus(final Set set, final Iterable iterable) {
        // An iterable that is not a collection is first turned into a list so it can be tested for
        // emptiness and searched.
        final Collection<Object> resultList = ((Collection<Object>)((iterable instanceof Collection) ? iterable : CollectionUtils.toList(iterable)));
        // With nothing to remove, the set goes through CollectionUtils.toSet instead of being
        // filtered.
        if (resultList.isEmpty()) {
            return CollectionUtils.toSet((Iterable)set);
        }
        // A set argument is probed with contains for each element, while other collections go
        // through removeAll on a copy; for example, {1,2,3} minus [2,2] gives {1,3}.
        if (resultList instanceof Set) {
            final Set<Object> list = new LinkedHashSet<Object>();
            final java.util.Iterator<Object> iterator3 = set.iterator();
            while (iterator3.hasNext()) {
                final Object next = iterator3.next();
                if (!((Set)resultList).contains(next)) {
                    list.add(next);
                }
            }
            return list;
        }
        final Set<Object> list2 = new LinkedHashSet<Object>((Collection<? extends Object>)set);
        list2.removeAll((Collection<?>)resultList);
        return list2;
    }
    
    public static final LinkedHashSet minusElement(final Set set, final Object o) {
        // The capacity is sized for the whole input, although at most one element is dropped.
        final LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<Object>(PromptParamsBuilder.mapCapacity(set.size()));
        boolean b = false;
        final java.util.Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            int n = 1;
            // Only the first element equal to o is skipped.
            if (!b && Intrinsics.areEqual(next, o)) {
                b = true;
                n = 0;
            }
            if (n != 0) {
                linkedHashSet.add(next);
            }
        }
        return linkedHashSet;
    }
    
    public static final LinkedHashSet plus(final Set set, final Iterable iterable) {
        Integer n;
        if (iterable instanceof Collection) {
            n = ((Collection<?>)iterable).size();
        }
        else {
            n = null;
        }
        int n2;
        // A collection argument sizes the result for both sizes together, so 3 plus 4 elements
        // gives mapCapacity(7), while any other iterable assumes twice the set size, which is 6
        // here.
        if (n != null) {
            n2 = set.size() + n;
        }
        else {
            n2 = set.size() * 2;
        }
        final LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<Object>(PromptParamsBuilder.mapCapacity(n2));
        linkedHashSet.addAll((Collection<? extends Object>)set);
        MutableCollectionUtils.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }
    
    public static final LinkedHashSet plusElement(final Set set, final Object o) {
        final LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<Object>(PromptParamsBuilder.mapCapacity(set.size() + 1));
        linkedHashSet.addAll((Collection<? extends Object>)set);
        // Adding an element that is already present leaves the size unchanged and keeps the
        // element in its original position.
        linkedHashSet.add(o);
        return linkedHashSet;
    }
}
