/*
 * Exposes an enabled flag together with a HolderContent value.
 */
package unnamed;

public interface FlagHolder {
   boolean isEnabled();

   HolderContent getContent();
}
