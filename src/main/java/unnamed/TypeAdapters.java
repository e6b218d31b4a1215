/*
 * Adapts reference objects to view types. The as* methods return their argument unchanged under a
 * wider type, the for* methods wrap a Class, and the describe methods build a readable interface
 * name.
 */
package unnamed;

public class TypeAdapters {
   public CallableView asCallable(CallableRef block) {
      return block;
   }

   public String describeInterfaceName(FunctionObject object) {
      // Only the first generic interface is read, so a class with none throws
      // ArrayIndexOutOfBoundsException. For example, "kotlin.jvm.functions.Function1<A, B>"
      // becomes "Function1<A, B>".
      String raw = object.getClass().getGenericInterfaces()[0].toString();
      // Strip the "kotlin.jvm.functions." prefix (21 characters)
      return raw.startsWith("kotlin.jvm.functions.") ? raw.substring(21) : raw;
   }

   public String describeName(LazyValue object) {
      return this.describeInterfaceName(object);
   }

   public ExtensionPropertyView asExtensionPropertyView(ExtensionPropertyRef block) {
      return block;
   }

   public MutableExtensionPropertyView asMutableExtensionPropertyView(MutableExtensionPropertyRef block) {
      return block;
   }

   public PropertyView asPropertyView(PropertyRef block) {
      return block;
   }

   public ClassView forClass(Class kClass) {
      return new ClassRef(kClass);
   }

   public ContainerView forClassNamed(Class kClass, String affinity) {
      return new ContainerRef(kClass, affinity);
   }

   public MutablePropertyView asMutablePropertyView(MutablePropertyRef block) {
      return block;
   }
}
