/*
 * Serves as one Function2 callback whose kind selects among five composable calls (4, the water amount
 * dialog's title, moved whole into DialogTitleLambda) and one branch that
 * fills a qa6 menu from a text classification. The composable branches take the composer as the
 * first argument of v and the flags as the second. The menu branch takes the menu and a Context
 * instead.
 */
package unnamed;


import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import kotlinx.coroutines.CoroutineScope;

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
                Object target = this.first;
                Drawable drawable = (Drawable) this.second;
                Composer composer = (Composer) variable;
                ((Integer) object2).getClass();
                // foundation text context menu helper's IconBox restart (TextContextMenuHelperApi28, package-private).
                PrivateMembersKt.callDeclared("androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28", target, "IconBox", drawable, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 1: {
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                TextContextMenuBuilderScope menu = (TextContextMenuBuilderScope) variable;
                Context context = (Context) object2;
                // foundation's text field context menu (its own lambda): the text-classification item
                // around the cut/copy/paste/select-all items.
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", null, "addBasicTextFieldTextContextMenuComponents$lambda$0", manager, scope, menu, context);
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
