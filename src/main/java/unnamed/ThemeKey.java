/*
 * Value key that pairs a theme with a style resource id, so keys with an equal theme and id are
 * equal and hash alike.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeKey {
   public final Resources.Theme theme;
   public final int styleResId;

   public ThemeKey(Resources.Theme theme, int id) {
      this.theme = theme;
      this.styleResId = id;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemeKey)) {
         return false;
      } else {
         ThemeKey key = (ThemeKey) other;
         // Intrinsics.areEqual treats two null themes as equal.
         if (!Intrinsics.areEqual(this.theme, key.theme)) {
            return false;
         } else {
            return this.styleResId == key.styleResId;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The theme's hash is multiplied by 31 and the id is added; for example, hash 2 and id 5
      // give 67.
      int result = this.theme.hashCode() * 31;
      return Integer.hashCode(this.styleResId) + result;
   }

   @Override
   public final String toString() {
      return CanvasUtils.appendAll(new StringBuilder("Key(theme=").append(this.theme).append(", id="), this.styleResId, ')');
   }
}
