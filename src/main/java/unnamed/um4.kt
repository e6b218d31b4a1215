package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

/**
 * The text toolbar SettingsComposablesKt provides (LocalTextToolbar) around the API key list: it is
 * built without the current toolbar and never shows the copy/paste menu, so the stored keys' text
 * offers no toolbar.
 */
@Suppress("ClassName")
class um4 : TextToolbar {
    override val status: TextToolbarStatus get() = TextToolbarStatus.Hidden

    override fun showMenu(rect: Rect, onCopyRequested: (() -> Unit)?, onPasteRequested: (() -> Unit)?,
                          onCutRequested: (() -> Unit)?, onSelectAllRequested: (() -> Unit)?) = Unit

    override fun hide() = Unit
}
