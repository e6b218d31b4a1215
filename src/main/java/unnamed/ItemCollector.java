/*
 * Declares a boolean match test for an ItemKey, plus two ways of collecting for it.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;

public interface ItemCollector {
   boolean matches(ItemKey item);

   void collectInto(ItemKey item, ArrayList destination);

   Collection collectWith(ItemKey item, Function1 requestBuilder);
}
