/*
 * Node that, on attach, gets the NodeInput for its host view, attaches it and maps it through
 * selector to an insets value. It stores that value and remembers the input. On detach it
 * decrements the input's accessorCount and clears the view listeners when the count reaches zero.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAttachModifier extends InsetsModifierNode {
    public UnaryFunction selector;
    public NodeInput attachedInput;

    public ViewAttachModifier(NodeOutput initial) {
        super(initial);
    }

    @Override
    public final void onAttach() {
        View viewX = ComposableLambdas2.requireView(this);
        WeakHashMap weakHashMap = NodeInput.viewCache;
        NodeInput input = ComposeStates.forView(viewX);
        input.attach(viewX);
        NodeOutput output = (NodeOutput) this.selector.invoke(input);

        // Insets are invalidated only when the selected output differs from the current one.
        if (!RuntimeChecks.areEqual(output, insets)) {
            insets = output;
            this.invalidateInsets();
        }
        // The input is stored before super.onAttach runs, and onDetach relies on it; a null input
        // skips the cleanup.
        this.attachedInput = input;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View view = ComposableLambdas2.requireView(this);
        NodeInput windows_inserts = this.attachedInput;
        // Listeners are removed only when the last user detaches
        if (windows_inserts != null && --windows_inserts.accessorCount == 0) {
            int level = ViewCompatState.level;
            ViewInsetsCompat.setInsetsListener(view, null);
            ViewAnimationCompat.setAnimationCallback(view, null);
            view.removeOnAttachStateChangeListener(windows_inserts.attachListener);
        }
        super.onDetach();
    }
}
