package unnamed;

import java.util.Map;

public interface ap2 extends zw1 {
    zo2 S(int i, int i2, Map map, lh1 optional, lh1 block);

    /**
     * Same as S, with null for the optional lambda.
     */
    default zo2 t0(int i, int i2, Map map, lh1 block) {
        return S(i, i2, map, null, block);
    }
}
