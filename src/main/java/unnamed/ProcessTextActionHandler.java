/*
 * One five-argument callback whose behaviour is fixed by kind. Kinds 0 and 1 run identical code:
 * they work out change flags for a scope, state and action and then forward them to
 * ComposeUtils.selectionContent. Any other kind sends the selected part of a text to a resolved
 * activity with an ACTION_PROCESS_TEXT intent. Every path returns the same unit value.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import androidx.compose.runtime.Composer;

public final class ProcessTextActionHandler implements yd2 {
    public final int kind;

    public ProcessTextActionHandler(int i) {
        kind = i;
    }

    @Override
    public final Object y(Object o, Object o2, Object o3, Object o4, Object o5) {
        int i3 = kind;
        boolean z = false;
        int i4 = 128;
        int i2 = 16;
        int i = 2;
        Unit unit = Unit.INSTANCE;

        switch (i3) {
            case 0:
                SelectionScope scope = (SelectionScope) o;
                SelectionState state = (SelectionState) o2;
                Function0 action = (Function0) o3;
                Composer composer = (Composer) o4;
                int flags = ((Integer) o5).intValue();
                int changed;
                // A parameter's slot in changed is computed only when the caller left its two bits
                // at zero. Bit 8 or 64 chooses between the i and g checks, and the result sets the
                // higher bit of the slot (4, 32 or 256) or the lower one (2, 16 or 128).
                if ((flags & 6) == 0) {
                    changed = flags | (((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : i);
                } else {
                    changed = flags;
                }
                if ((flags & 48) == 0) {
                    changed |= ((flags & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : i2;
                }
                if ((flags & 384) == 0) {
                    changed |= composer.changedInstance(action) ? 256 : i4;
                }
                // z is false, so the second argument is true unless changed masked with 1171
                // equals exactly 1170. The mask 1022 passes bits 1 to 9, which are the three
                // parameter slots, and drops bit 0.
                if (composer.shouldExecute((changed & 1171) != 1170 ? true : z, changed & 1)) {
                    ComposeUtils.selectionContent(scope, state, action, composer, changed & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                SelectionScope scope2 = (SelectionScope) o;
                SelectionState state2 = (SelectionState) o2;
                Function0 action2 = (Function0) o3;
                Composer composer2 = (Composer) o4;
                int flags2 = ((Integer) o5).intValue();
                int changed2;
                if ((flags2 & 6) == 0) {
                    changed2 = flags2 | (((flags2 & 8) == 0 ? composer2.changed(scope2) : composer2.changedInstance(scope2)) ? 4 : i);
                } else {
                    changed2 = flags2;
                }
                if ((flags2 & 48) == 0) {
                    changed2 |= ((flags2 & 64) == 0 ? composer2.changed(state2) : composer2.changedInstance(state2)) ? 32 : i2;
                }
                if ((flags2 & 384) == 0) {
                    changed2 |= composer2.changedInstance(action2) ? 256 : i4;
                }
                if (composer2.shouldExecute((changed2 & 1171) != 1170 ? true : z, changed2 & 1)) {
                    ComposeUtils.selectionContent(scope2, state2, action2, composer2, changed2 & 1022);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                Context context = (Context) o;
                ResolveInfo info = (ResolveInfo) o2;
                boolean readOnly = (Boolean) o3;
                CharSequence sequence = (CharSequence) o4;
                TextSelection selection = (TextSelection) o5;
                // Start and end are unpacked from one packed value. An end before the start, or
                // either index outside the sequence, makes subSequence throw.
                String text = sequence.subSequence(TextSelection.start(selection.packed), TextSelection.end(selection.packed)).toString();
                Intent intent = new Intent()
                        .setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly);

                ActivityInfo ai = info.activityInfo;
                // setClassName makes the intent explicit, so only the activity described by the
                // ResolveInfo receives it and no chooser appears.
                Intent launchIntent = intent.setClassName(ai.packageName, ai.name);
                launchIntent.putExtra(Intent.EXTRA_PROCESS_TEXT, text);

                // No launch flags are added, so the given context must be able to start an
                // activity as it is.
                context.startActivity(launchIntent);
        }
        return unit;

    }
}
