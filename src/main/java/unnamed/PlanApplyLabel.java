/*
 * ComposeContentLambda2's case 11, moved whole: the target plan dialog's apply button label (Apply
 * when the targets changed, else Apply activity level).
 */
package unnamed;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlanApplyLabel implements Function3
{
    public final int tag;

    public final Object captured;

    public PlanApplyLabel(int tag, Object captured)
    {
        this.tag = tag;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3)
    {
        Object captured = this.captured;
        Unit unit = Unit.INSTANCE;
        switch (this.tag)
        {
            // Button label for applying a target plan. The key passed to groupString and the
            // string resource are chosen together.
            default:
                TargetPlanResponse response = (TargetPlanResponse) captured;
                RowScope modifier15 = (RowScope) p1;
                Composer composer8 = (Composer) p2;
                int flags8 = ((Integer) p3).intValue();
                modifier15.getClass();
                int validity8 = flags8 & 1;

                if (composer8.shouldExecute((flags8 & 17) != 16, validity8)) {
                    // iconSize holds the string resource id passed to groupString. When
                    // targetsChanged is true, both the key and the resource switch to the plain
                    // apply label.
                    int buttonLabelRes = -292787771;
                    int iconSize = R.string.profile_apply_activity_level;
                    if (response.getTargetsChanged()) {
                        buttonLabelRes = -292790186;
                        iconSize = R.string.profile_apply;
                    }

                    String actionLabel = StringResources.stringInGroup(composer8, buttonLabelRes, iconSize, composer8, false);

                    TextUi.text(
                            actionLabel,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer8,
                            0,
                            0,
                            262142
                    );

                } else {
                    composer8.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
