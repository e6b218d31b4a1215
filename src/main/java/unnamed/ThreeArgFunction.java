/*
 * A three-argument function type that is also an ActionSource and applies to three untyped
 * arguments.
 */
package unnamed;

public interface ThreeArgFunction extends ActionSource {
    Object apply(Object obj, Object obj2, Object obj3);
}
