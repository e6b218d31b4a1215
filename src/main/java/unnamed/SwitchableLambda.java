/*
 * Composable body of three kinds, chosen by the constructor used; each reads content, state and
 * the stored long as its inputs. Kind 0 forwards them to the library's CursorHandle composable
 * through a reflective call. Kind 1 passes them to ew0.j. Kind 2 draws the content vector through
 * IconUi.icon with a long chosen from a ScopeType state.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class SwitchableLambda implements Function2 {
    public final int kind;
    public final long duration;
    public final Object content;
    public final Object state;

    /**
     * Always selects kind 1; the last int is not read.
     */
    public SwitchableLambda(long j, Function0 content, Function0 state, int unused) {
        this.kind = 1;
        this.duration = j;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.state;
        Object obj4 = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked through getClass; fixed change flags
                // go through updateChangedFlags, as on a restart call.
                PrivateMembersKt.callDeclared("androidx.compose.foundation.text.AndroidCursorHandle_androidKt", null, "CursorHandle-USBMPiE", (OffsetProvider) obj4, (Modifier) obj3, this.duration, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ew0.j(this.duration, (Function0) obj4, (Function0) obj3, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();

                // The body is skipped only when the low two change bits equal 2 and the composer
                // allows skipping.
                if (composer3.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    long j;
                    // For ScopeType.REGION the stored long is used; any other value takes the a
                    // field of the pa0 consumed from ra0.a. Separate group keys keep the two
                    // branches' slots apart.
                    if (((ScopeType) ((MutableState) obj3).getValue()) == ScopeType.REGION) {
                        composer3.startReplaceGroup(1902165885);
                        composer3.endReplaceGroup();
                        j = this.duration;
                    } else {
                        composer3.startReplaceGroup(1902222150);
                        j = ((pa0) composer3.consume(ra0.a)).a;
                        composer3.endReplaceGroup();
                    }
                    IconUi.icon((ImageVector) obj4, null, null, j, composer3, 48, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Always selects kind 0, with the cursor offset provider as content and the modifier as state.
     */
    public SwitchableLambda(OffsetProvider d03Var, Modifier modifier2, long j, int unused) {
        this.kind = 0;
        this.content = d03Var;
        this.state = modifier2;
        this.duration = j;
    }

    /**
     * This constructor always selects kind 2. Here state must be an MutableState holding a
     * ColorMode.
     */
    public SwitchableLambda(ImageVector imageVector, long j, MutableState actionCallback) {
        // In kind 2, state is cast to a MutableState and its value to ScopeType.
        this.kind = 2;
        this.content = imageVector;
        this.duration = j;
        this.state = actionCallback;
    }
}
