/*
 * Lazily supplies one of two collections for a LazyScope, chosen by kind. Kind 0 asks the scope
 * for descriptors of every kind and name. Any other kind computes the scope's member index and
 * returns all its members.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;

public final class SupplierTask extends Lambda implements ChartSetup {
   public final int kind;
   public final LazyScope scope;

   public SupplierTask(LazyScope scope, int kind) {
      super(0);
      this.kind = kind;
      this.scope = scope;
   }

   @Override // unnamed.ChartSetup
   public final Object get() {
      int kind = this.kind;
      LazyScope scope = this.scope;
      switch (kind) {
         case 0:
            KindFilter filter = KindFilter.ALL;
            ElementProvider.DEFAULT.getClass();
            return scope.computeDescriptors(filter, NameFilters.ALL_NAMES);
         default:
            ScopeContext context = scope.context;
            LazyHolder memberIndex = scope.memberIndex;
            // The getClass calls make a null context, index holder or member collection fail with
            // NullPointerException.
            context.getClass();
            memberIndex.getClass();
            Object index = memberIndex.compute();
            Collection members = ((MemberIndex) index).getAll();
            members.getClass();
            return members;
      }
   }
}
