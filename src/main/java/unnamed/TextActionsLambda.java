/*
 * Serves as one Function2 callback whose kind selects among five composable calls and one branch that
 * fills a qa6 menu from a text classification. The composable branches take the composer as the
 * first argument of v and the flags as the second. The menu branch takes the menu and a Context
 * instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.database.WaterDrinkKind;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionsLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * The changed value is accepted but not stored; both constructors only set kind and the two
     * captured values.
     */
    public TextActionsLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TextActionsLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object variable, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                c44 target = (c44) this.first;
                Drawable drawable = (Drawable) this.second;
                Composer composer = (Composer) variable;
                ((Integer) object2).getClass();
                target.h(drawable, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 1: {
                qc6 manager = (qc6) this.first;
                qz0 scope = (qz0) this.second;
                qa6 menu = (qa6) variable;
                Context context = (Context) object2;
                boolean enabled = manager.h();
                pl content = manager.k();
                String text;
                if (content != null) {
                    text = content.Y;
                } else {
                    text = null;
                }
                be6 range = manager.w;
                be6 selection;
                if (range != null) {
                    long packedRange = range.a;
                    rc4 mapping = manager.b;
                    // The upper and lower 32 bits of range.a are each mapped through D on
                    // manager.b, then repacked with nz5.a. For example, a packed value of (3L <<
                    // 32) | 7 sends 3 and 7 through D.
                    long packed = nz5.a(mapping.D((int) (packedRange >> 32)), mapping.D((int) (packedRange & 0xffffffffL)));
                    selection = new be6(packed);
                } else {
                    selection = null;
                }
                uq4 cache = manager.j;
                // This qb6 with kind 2 is invoked on the menu on every path, so its items always
                // appear; the classification only adds items around them.
                qb6 fallback = new qb6(manager, scope, context, 2);
                ProvidableCompositionLocal defaults = wq4.a;
                // The classification path needs text, a mapped selection and the uq4 cache.
                // Without the cache only the fallback runs, though kf1.i still runs whenever text
                // and selection exist.
                if (text != null && selection != null && cache != null) {
                    long packedSelection = selection.a;
                    Object source = cache.h;
                    q74 lock = cache.e;
                    TextClassification classification;
                    // When lock.e() is false, no classification is used. Otherwise the cached pa6
                    // is read and lock.i(null) is called afterwards, whether or not the cache
                    // matched.
                    if (!lock.e()) {
                        classification = null;
                    } else {
                        pa6 cached = (pa6) cache.g_2.getValue();
                        // Reuse the cached classification only when it matches the current text and selection.
                        if (cached != null && be6.b(packedSelection, cached.b) && c13.h(text, cached.a)) {
                            classification = cached.c;
                        } else {
                            classification = null;
                        }
                        lock.i(null);
                    }
                    if (classification == null) {
                        fallback.invoke(menu);
                    } else {
                        int index;
                        // With at least one action, the item for action 0 goes before the fallback
                        // items. Without actions, a single item marked -1 is added, but only when
                        // the classification has an icon or label and also an intent or click
                        // listener.
                        if (!classification.getActions().isEmpty()) {
                            index = 0;
                            hb6 item = new hb6(source, classification, 0);
                            menu.a.a(item);
                        } else {
                            index = 0;
                            if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel()))
                                    && (classification.getIntent() != null
                                    || classification.getOnClickListener() != null)) {
                                hb6 item = new hb6(source, classification, -1);
                                menu.a.a(item);
                            }
                        }
                        fallback.invoke(menu);
                        // Actions from index 1 onward are added after the fallback items, so three
                        // actions give one item before them and two after.
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        for (; index < size; index++) {
                            RemoteAction action = actions.get(index);
                            if (index > 0) {
                                hb6 item = new hb6(source, classification, index);
                                menu.a.a(item);
                            }
                        }
                    }
                    // The selection.a passed here is the mapped value, not the raw range.
                    kf1.i(menu, context, enabled, text, selection.a);
                } else {
                    fallback.invoke(menu);
                    if (text != null && selection != null) {
                        kf1.i(menu, context, enabled, text, selection.a);
                    }
                }
                return unit;
            }
            case 2: {
                fh6 target = (fh6) this.first;
                dn3 value = (dn3) this.second;
                Composer composer = (Composer) variable;
                ((Integer) object2).getClass();
                target.d(value, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 3: {
                hh6 target = (hh6) this.first;
                dn3 value = (dn3) this.second;
                Composer composer = (Composer) variable;
                ((Integer) object2).getClass();
                target.d(value, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            default: {
                Function0 onClick = (Function0) this.first;
                g37 state = (g37) this.second;
                Composer composer = (Composer) variable;
                int flags = (Integer) object2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The button passed to mf1.c is enabled exactly when state.a is false.
                    boolean enabled = !state.a;
                    Buttons.iconButton(1572864, 58, onClick, ds6.k0, composer, null, null, null, enabled);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
