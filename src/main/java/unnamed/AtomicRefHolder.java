/*
 * Pairs a PlatformTextInputService with an AtomicReference that starts out holding null; both
 * fields are fixed once the object is built.
 */
package unnamed;

import androidx.compose.ui.text.input.PlatformTextInputService;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRefHolder{

    public final PlatformTextInputService source;

    public final AtomicReference cache;
    public AtomicRefHolder(PlatformTextInputService source) {
        this.source = source;
        this.cache = new AtomicReference<>(null);
    }
}
