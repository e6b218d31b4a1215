/*
 * Declares lookups over elements keyed by vv2 plus an int kind, returning resolved items, sets and
 * collections, with a DEFAULT constant.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ElementProvider {

    n80 resolve(vv2 key, int kind);

    Set getSlots();

    Set getKeys();

    Collection findAll(ds0 filter, lh1 predicate);

    Set getEntries();

    Collection collectChildren(vv2 key, int kind);

    Collection collectSiblings(vv2 key, int kind);

    vt DEFAULT = vt.y0;

}
