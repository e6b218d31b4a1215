/*
 * Sends text-helper calls to a DelegateTextHelper only while EmojiState reports it is configured.
 * Otherwise all-caps changes are dropped, input filters pass through unchanged, and enabled is
 * only recorded.
 */
package unnamed;

import android.text.InputFilter;

public final class SafeTextInputWrapper extends TextHelperBase {
    public final DelegateTextHelper delegate;

    public SafeTextInputWrapper(HostTextView base) {
        this.delegate = new DelegateTextHelper(base);
    }

    @Override
    public final void setAllCaps(boolean z) {
        if (EmojiState.isConfigured()) {
            this.delegate.setAllCaps(z);
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        if (EmojiState.isConfigured()) {
            this.delegate.setEnabled(z);
        } else {
            // Stores the flag on the delegate without calling its setEnabled, so no delegate logic
            // runs.
            this.delegate.enabled = z;
        }
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        return EmojiState.isConfigured() ? this.delegate.getFilters(filters) : filters;
    }
}
