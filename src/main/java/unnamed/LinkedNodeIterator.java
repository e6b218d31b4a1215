/*
 * Walks a LinkedNodeList from its head along next links, with current holding the entry last
 * returned. When notified of a removal, it steps current back to the removed node's previous entry
 * and sets atStart if there is none. Iteration then resumes after that predecessor, or from head.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends AbstractNodeListener implements Iterator {
   public final LinkedNodeList list;
   public LinkedEntry current;
   // True until the first element has been returned
   public boolean atStart;

   public LinkedNodeIterator(LinkedNodeList list) {
      this.list = list;
      this.atStart = true;
   }

   @Override
   public final void onNodeRemoved(LinkedEntry node) {
      LinkedEntry entry = this.current;
      if (node == entry) {
         this.atStart = (this.current = entry.previous) == null;
      }

   }

   @Override
   public final boolean hasNext() {
      boolean hasNext;
      if (this.atStart) {
         hasNext = this.list.head != null;
      } else {
         LinkedEntry entry = this.current;
         hasNext = entry != null && entry.next != null;
      }

      return hasNext;
   }

   @Override
   public final Object next() {
      LinkedEntry nextEntry;
      if (this.atStart) {
         this.atStart = false;
         nextEntry = this.list.head;
      } else {
         LinkedEntry entry = this.current;
         if (entry != null) {
            nextEntry = entry.next;
         } else {
            nextEntry = null;
         }
      }

      this.current = nextEntry;
      // Past the end this returns null instead of throwing, and that null also becomes current.
      return nextEntry;
   }
}
