/*
 * Wraps an input connection so that surrounding-text deletions go first to DeleteHelper along with
 * the editor's current text. The wrapped connection gets the request only when the helper returns
 * false. Construction also records the editor info when InputTracer is enabled.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class DeleteAwareInputConnection extends InputConnectionWrapper {
    public final EditorHolder editorHolder;

    public DeleteAwareInputConnection(EditorHolder editorHolder, InputConnection delegate, EditorInfo editorInfo) {
        // Passing false marks the wrapper's target as fixed.
        super(delegate, false);
        this.editorHolder = editorHolder;
        if (InputTracer.isEnabled()) {
            InputTracer.getInstance().logEditorInfo(editorInfo);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // If handleDelete returns true, the delegate never sees the request and true is returned;
        // otherwise the delegate's own result is returned.
        return DeleteHelper.handleDelete(this, this.editorHolder.getEditableText(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Same path as the UTF-16 variant, differing only in the final flag being true.
        return DeleteHelper.handleDelete(this, this.editorHolder.getEditableText(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
