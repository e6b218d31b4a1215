/*
 * Bound zero-argument function reference whose invoke dispatches on kind. Kind 3 returns ld1.d1 of
 * the receiver's t0. Kinds 10 and 11 launch a ViewModelTaskCoroutine in the receiving
 * HomeViewModel's viewModelScope. Every other kind calls e() on the receiver. The receiver must
 * have the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.ui.focus.FocusInvalidationManager;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.node.LayoutNode;

/**
 * BoundFunctionReference's kinds that call parts not in the build yet (a library piece, the AI
 * settings' ViewModelTaskCoroutine kinds 10 and 11, the update draft), moved whole into their own class with
 * the same kind numbers; default as before.
 */
public final class DeferredBoundFunctionReference extends ReflectionMemberBinding implements Function0 {
    public final int kind;

    public DeferredBoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The superclass takes flags and owner ahead of receiver, an order that differs from this
        // constructor's parameter list.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (this.kind) {
            case 3:
                return ld1.d1(((sd1) obj).t0);
            case 10:
                HomeViewModel chartContext6 = (HomeViewModel) obj;
                // getClass() here only forces a NullPointerException for a null receiver before
                // the launch.
                chartContext6.getClass();
                // Kind 10 builds its coroutine with first argument 1, while kind 11 below passes
                // 0; that value is the only difference between the two kinds.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext6), null, null, new ViewModelTaskCoroutine(1, null, chartContext6), 3);
                return unit;
            case 11:
                HomeViewModel chartContext7 = (HomeViewModel) obj;
                chartContext7.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext7), null, null, new ViewModelTaskCoroutine(0, null, chartContext7), 3);
                return unit;
            // Reached by every kind other than 3, 10 and 11.
            default:
                ((w03) obj).e();
                return unit;
        }
    }
}
