/*
 * Adds a mutable HolderState field to StateHolderBase; the field is null until assigned.
 */
package unnamed;

public final class ScopedStateHolder
   extends StateHolderBase {
   public HolderState stateHolder;
}
