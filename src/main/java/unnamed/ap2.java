/*
 * Measure scope that builds a layout result; t0 forwards to S with null for the optional fourth
 * argument, so implementers only write S.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public interface ap2 extends IntrinsicMeasureScope {
    MeasureResult S(int i, int i2, Map map, Function1 optional, Function1 block);

    default MeasureResult t0(int i, int i2, Map map, Function1 block) {
        return S(i, i2, map, null, block);
    }
}
