/*
 * Checks that a FontStateOwner has its resolutionState set and returns Unit when it is; otherwise
 * it passes a fixed message to StateChecks.b, calls FailureHelper.o and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class FontStateValidator implements Function0 {
    public final int switchId;
    public final FontStateOwner fontState;

    public FontStateValidator(final FontStateOwner fontState, final int switchId) {
        this.switchId = switchId;
        this.fontState = fontState;
    }

    @Override
    public final Object invoke() {
        final int switchId = this.switchId;
        Unit result = null;
        final Unit unit = Unit.INSTANCE;
        final FontStateOwner fontState = this.fontState;
        // Both branches run the same check, so any switchId, zero or not, gives the same result.
        switch (switchId) {
            case 0: {
                if (fontState.resolutionState != null) {
                    result = unit;
                }
                else {
                    StateChecks.b("Font resolution state is not set.");
                    FailureHelper.o();
                }
                return result;
            }
            default: {
                if (fontState.resolutionState != null) {
                    result = unit;
                }
                else {
                    StateChecks.b("Font resolution state is not set.");
                    FailureHelper.o();
                }
                return result;
            }
        }
    }
}
