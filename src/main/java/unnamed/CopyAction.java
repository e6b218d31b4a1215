/*
 * Click callback that puts the URL fixed at construction onto the Compose clipboard as plain text.
 */
package unnamed;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The help link row's click: copies the link's URL to the clipboard. */
public final class CopyAction implements Function0<Unit> {
    private final ClipboardManager clipboard;
    private final String url;

    /**
     * kind is accepted but not stored; only the clipboard and url are kept.
     */
    public CopyAction(ClipboardManager clipboard, String url, int kind) {
        this.clipboard = clipboard;
        this.url = url;
    }

    @Override
    public Unit invoke() {
        // Empty span and paragraph style lists make the AnnotatedString plain text.
        clipboard.setText(new AnnotatedString(url, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()));
        return Unit.INSTANCE;
    }
}
