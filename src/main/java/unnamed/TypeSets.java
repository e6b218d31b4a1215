/*
 * Builds two constants when the class loads: an insertion-ordered set holding the ids of six
 * special names, where the set collapses any duplicates, and a separate default id made from the
 * extra name.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class TypeSets {
    public static final LinkedHashSet supportedTypes;
    public static final QualifiedId defaultType;

    static {
        Iterable names = ListUtils.listOf(new QualifiedName[]{SpecialNames.FIRST, SpecialNames.SECOND, SpecialNames.THIRD, SpecialNames.FOURTH, SpecialNames.FIFTH, SpecialNames.SIXTH});
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = names.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(QualifiedId.of((QualifiedName) it.next()));
        }
        supportedTypes = linkedHashSet;
        defaultType = QualifiedId.of(SpecialNames.EXTRA);
    }
}
