/*
 * Applies two lists of effects to one target while the target's X field is true: first effects,
 * then pendingEffects, each in index order. Kind 0 casts the elements to c92 and any other kind
 * casts them to gc2; the steps are otherwise the same. After both loops the flag is cleared and
 * stateHolder is read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class EffectRunner implements Function1 {
    public final int kind;
    public final MutableState stateHolder;
    public final ArrayList effects;
    public final List pendingEffects;

    public EffectRunner(MutableState actionCallback, ArrayList arrayList, List list, boolean z, int i) {
        this.kind = i;
        this.stateHolder = actionCallback;
        this.effects = arrayList;
        this.pendingEffects = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        List list = this.pendingEffects;
        ArrayList arrayList = this.effects;
        State stateHolder2 = this.stateHolder;
        Unit unit = Unit.INSTANCE;
        hb3 hb3Var = (hb3) obj;
        switch (i) {
            case 0:
                hb3Var.X = true;
                // Each size is read once before its loop, so elements added to a list during the
                // pass are not visited in it.
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    ((c92) arrayList.get(i2)).j(hb3Var);
                }
                int size2 = list.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    ((c92) list.get(i3)).j(hb3Var);
                }
                hb3Var.X = false;
                // The value is read and dropped; only the getValue call itself matters here.
                stateHolder2.getValue();
                return unit;
            default:
                hb3Var.X = true;
                int size3 = arrayList.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    ((gc2) arrayList.get(i4)).j(hb3Var);
                }
                int size4 = list.size();
                for (int i5 = 0; i5 < size4; i5++) {
                    ((gc2) list.get(i5)).j(hb3Var);
                }
                hb3Var.X = false;
                stateHolder2.getValue();
                return unit;
        }
    }
}
