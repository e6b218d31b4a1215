/*
 * Abstract base with a memoizedHashCode field and a hashWith method that takes a Visitor.
 */
package unnamed;

public abstract class HashedMessage {
  protected int memoizedHashCode;

  public abstract int hashWith(Visitor visitor);
}
