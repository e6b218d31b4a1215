package unnamed;

/**
 * Holds one shared instance of this class and one of SecondaryInstance.
 */
public final class SharedInstances {
   public static final SharedInstances instance = new SharedInstances();
   public static final SecondaryInstance secondaryInstance = new SecondaryInstance();
}
