/*
 * A SizeConfigBase built from a variant and a Size; its policy getter returns
 * ConfigDefaults.defaultPolicy.
 */
package unnamed;

import android.util.Size;

public final class SizedConfig extends SizeConfigBase {
   @Override
   public final ConfigPolicy getPolicy() {
      return ConfigDefaults.defaultPolicy;
   }

   public SizedConfig(int variant, Size size) {
      super(variant, size);
   }
}
