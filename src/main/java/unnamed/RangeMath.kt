@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.TextRange

/** A packed Compose TextRange's min and max (Java can't call the inline class's members). */
object RangeMath {
    @JvmStatic
    fun min(range: Long): Int = TextRange(range).min

    @JvmStatic
    fun max(range: Long): Int = TextRange(range).max
}
