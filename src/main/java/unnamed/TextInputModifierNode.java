/*
 * Modifier node that registers itself as its TextInputSession's node while attached and publishes
 * focus changes through a state holder that starts as null.
 */
package unnamed;


public final class TextInputModifierNode extends Node implements NodeCapability, FocusAwareNode {
    public TextInputSession textFieldState;
    public KeyboardSettings keyboardOptions;
    public SelectionHolder selectionState;

    public final StateHolder isFocusedState;

    public TextInputModifierNode(TextInputSession textFieldState, KeyboardSettings keyboardOptions, SelectionHolder selectionState) {
        this.textFieldState = textFieldState;
        this.keyboardOptions = keyboardOptions;
        this.selectionState = selectionState;
        this.isFocusedState = ComposeStates.mutableStateOf((Object) null);
    }

    @Override
    public final void onAttach() {
        TextInputSession textFieldState = this.textFieldState;
        // Only one node may be registered per session; attaching while another is still set is
        // reported through Checks.illegalState before this node takes the slot.
        if (textFieldState.node != null) {
            Checks.illegalState("Expected textInputModifierNode to be null");
        }

        textFieldState.node = this;
    }

    @Override
    public final void onDetach() {
        // Registration is undone by the session's release, which receives this node.
        this.textFieldState.release(this);
    }

    @Override
    public final void onFocusEvent(FocusInfo focusState) {
        isFocusedState.setValue(focusState);
    }
}
