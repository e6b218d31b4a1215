/*
 * One Function1 that serves two unrelated callbacks, chosen by the branch value set in each
 * constructor. The fields are typed Object, and invoke casts each one back to the type its
 * constructor stored. Branch 0 reacts to text-field focus changes: it syncs the focus flag, starts
 * or ends the input session, brings the text into view and clears the selection. Branch 1 fills a
 * lazy list with a header, a form, a section header, the items or an empty placeholder, and a
 * trailing block. Both branches return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class StateSyncAction implements Function1 {
    public final int branch;
    public final Object dispatcher;
    public final Object logger;
    public final Object repository;
    public final Object resultSink;
    public final boolean collectOnce;
    public final Object launcher;
    public final Object scope;
    public final boolean skipInitial;
    public final Object state;
    public final Object viewModel;

    public StateSyncAction(Function2 dispatcher, MutableState viewModel, MutableState repository,
            MutableState resultSink, MutableState launcher, MutableState logger, androidx.compose.runtime.snapshots.SnapshotStateList state,
            SavingState scope, boolean collectOnce, boolean skipInitial) {
        // The list-building constructor always selects the default branch.
        this.branch = 1;
        this.state = state;
        this.scope = scope;
        this.viewModel = viewModel;
        this.collectOnce = collectOnce;
        this.dispatcher = dispatcher;
        this.skipInitial = skipInitial;
        this.repository = repository;
        this.resultSink = resultSink;
        this.launcher = launcher;
        this.logger = logger;
    }

    public StateSyncAction(androidx.compose.foundation.text.LegacyTextFieldState state, boolean collectOnce, boolean skipInitial, androidx.compose.ui.text.input.TextInputService scope,
            androidx.compose.ui.text.input.TextFieldValue viewModel, androidx.compose.ui.text.input.ImeOptions dispatcher, androidx.compose.ui.text.input.OffsetMapping repository, androidx.compose.foundation.text.selection.TextFieldSelectionManager resultSink,
            kotlinx.coroutines.CoroutineScope launcher, androidx.compose.foundation.relocation.BringIntoViewRequester logger) {
        // The text-field constructor selects branch 0; field names do not describe what is stored,
        // so each parameter must be read back from the same field it went into.
        this.branch = 0;
        this.state = state;
        this.collectOnce = collectOnce;
        this.skipInitial = skipInitial;
        this.scope = scope;
        this.viewModel = viewModel;
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.resultSink = resultSink;
        this.launcher = launcher;
        this.logger = logger;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                androidx.compose.foundation.text.LegacyTextFieldState playerState = (androidx.compose.foundation.text.LegacyTextFieldState) this.state;
                androidx.compose.ui.text.input.TextInputService holder = (androidx.compose.ui.text.input.TextInputService) this.scope;
                androidx.compose.ui.text.input.TextFieldValue chartSource = (androidx.compose.ui.text.input.TextFieldValue) this.viewModel;
                androidx.compose.ui.text.input.ImeOptions dispatcher = (androidx.compose.ui.text.input.ImeOptions) this.dispatcher;
                androidx.compose.ui.text.input.OffsetMapping target = (androidx.compose.ui.text.input.OffsetMapping) this.repository;
                androidx.compose.foundation.text.selection.TextFieldSelectionManager copyContext = (androidx.compose.foundation.text.selection.TextFieldSelectionManager) this.resultSink;
                kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) this.launcher;
                androidx.compose.foundation.relocation.BringIntoViewRequester runner = (androidx.compose.foundation.relocation.BringIntoViewRequester) this.logger;
                androidx.compose.ui.focus.FocusState focusInfo = (androidx.compose.ui.focus.FocusState) obj;
                // Acts only when the focus actually changes, so repeated events with the same
                // focus do nothing.
                if (playerState.getHasFocus() != focusInfo.isFocused()) {
                    playerState.setHasFocus(focusInfo.isFocused());
                    // A session starts only when the field is focused, collectOnce is true and
                    // skipInitial is false; every other case, including gaining focus with those
                    // flags unset, ends the session.
                    if (playerState.getHasFocus() && this.collectOnce && !this.skipInitial) {
                        // Calls the file-level CoreTextFieldKt function by name through
                        // PrivateMembersKt, passing null as the receiver.
                        PrivateMembersKt.callDeclared("androidx.compose.foundation.text.CoreTextFieldKt", null, "startInputSession", holder, playerState, chartSource, dispatcher, target);
                    } else {
                        PrivateMembersKt.callDeclared("androidx.compose.foundation.text.CoreTextFieldKt", null, "endInputSession", playerState);
                    }

                    if (focusInfo.isFocused()) {
                        androidx.compose.foundation.text.TextLayoutResultProxy location = playerState.getLayoutResult();
                        // Bringing into view needs a layout result, so it is skipped when the text
                        // has not been laid out yet.
                        if (location != null) {
                            CoroutineLauncher.launch(
                                    launchScope, null, null, new SuspendDispatcher(runner, chartSource, playerState, location, target, null, 2), 3
                            );
                        }
                    }

                    // Losing focus clears the selection through the selection manager, again
                    // called by name.
                    if (!focusInfo.isFocused()) {
                        PrivateMembersKt.callDeclared("androidx.compose.foundation.text.selection.TextFieldSelectionManager", copyContext, "deselect-_kEHs6E$foundation", (Object) null);
                    }
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.snapshots.SnapshotStateList items = (androidx.compose.runtime.snapshots.SnapshotStateList) this.state;
                SavingState savingState = (SavingState) this.scope;
                MutableState callback = (MutableState) this.viewModel;
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                // The header gets the dispatcher, the callback state, the list, the saving state
                // and both flags, in that order.
                HeaderContent header = new HeaderContent((Function2) this.dispatcher, callback, items, savingState, this.collectOnce, this.skipInitial);
                listScope.item(null, null, (Function3) ComposeSupport.composableLambda(1562542791, header));
                FoodFormRenderer form = new FoodFormRenderer(
                        savingState, (MutableState) this.repository, (MutableState) this.resultSink, (MutableState) this.launcher, 5
                );
                listScope.item(null, null, (Function3) ComposeSupport.composableLambda(1132590718, form));
                listScope.item(null, null, CoroutineLauncher.sectionHeader);
                // An empty list shows the placeholder instead of an items block.
                if (items.isEmpty()) {
                    listScope.item(null, null, CoroutineLauncher.emptyPlaceholder);
                } else {
                    IdSelector selector = new IdSelector(17);
                    int size = items.size();
                    ItemKeyProvider keyProvider = new ItemKeyProvider(19, selector, items);
                    // The items block is sized to the list's current size; the key provider and
                    // the content lambda are built over the same list.
                    listScope.items(
                            size,
                            keyProvider,
                            new IndexedListAction(10, items),
                            (Function4) ComposeSupport.composableLambda(2039820996, new ListItemContent(items, items, 1))
                    );
                }

                // The trailing block comes after the list in both the empty and the non-empty
                // case.
                listScope.item(null, null, (Function3) ComposeSupport.composableLambda(1169444224, new ComposeBlocks(16, savingState, (MutableState) this.logger)));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
