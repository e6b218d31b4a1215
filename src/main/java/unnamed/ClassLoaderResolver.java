/*
 * Looks up a class by name through the given ClassLoader. Dots in the relative name become '$', so
 * Outer.Inner in package a.b becomes a.b.Outer$Inner. Class.forName runs with initialize false,
 * and a missing class or a null reflectClass result yields null.
 */
package unnamed;

public final class ClassLoaderResolver {
   public final ClassLoader loader;

   public ClassLoaderResolver(ClassLoader loader) {
      this.loader = loader;
   }

   public ClassLookupResult findClassDescriptor(TypeResolver type, Resolution resolution) {
      type.getClass();
      resolution.getClass();
      String className = type.relativeName().asString().replace('.', '$');
      className.getClass();
      if (!type.packageName().isRoot()) {
         className = type.packageName() + "." + className;
      }

      ClassLookupResult result = null;

      Class found;
      try {
         found = Class.forName(className, false, this.loader);
      } catch (ClassNotFoundException e) {
         found = null;
      }

      if (found != null) {
         ClassInfo info = ComposeUtils.reflectClass(found);
         if (info != null) {
            result = new ClassLookupResult(4, info);
         }
      }

      return result;
   }
}
