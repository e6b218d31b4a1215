package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier

/** Kotlin's Intrinsics.areEqual under a shared helper name (add members as needed). */
object CharSequences {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** The tab host's box inside its BoxWithConstraints: the size of that parent box. */
    @JvmStatic
    fun scopedModifier(modifier: Modifier, scope: BoxScope): Modifier = with(scope) { modifier.matchParentSize() }
}
