/*
 * Describes a node that can compare itself with others, expose its params and children, build a
 * Measurer and resolve values.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public interface NodeDescriptor extends DescriptorBase {
   boolean matches(NodeDescriptor other);

   ParamSet getParams();

   Measurer createMeasurer(LookupContext context);

   List getChildren();

   Collection collectItems(LookupContext context, Function1 predicate);

   Object resolve(ResolveKey context);
}
