/*
 * Maps the UI files' Java-style call, which passes an explicit composer and a defaults bitmask,
 * onto material3's Scaffold. Each bit picks between the caller's argument and Scaffold's own
 * default, and the Function2 and Function3 slots are wrapped as composable lambdas that get the
 * current composer. For example defaults 481 (256 + 128 + 64 + 32 + 1) keeps the default modifier,
 * FAB position, both colours and insets while using the caller's four slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3 Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
 * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content) as the
 * UI files call it; a set bit of the defaults mask, in that order, keeps that parameter's default.
 */
object Scaffolds {
    @JvmStatic @JvmName("scaffold")
    fun scaffold(
        modifier: Modifier?, topBar: Function2<Composer, Int, Unit>?, bottomBar: Function2<Composer, Int, Unit>?,
        snackbarHost: Function2<Composer, Int, Unit>?, floatingActionButton: Function2<Composer, Int, Unit>?,
        fabPosition: Int, containerColor: Color, contentColor: Color, contentWindowInsets: WindowInsets?,
        content: Function3<PaddingValues, Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A slot whose bit is set, or that is null, becomes an empty lambda; otherwise the
        // function runs with the current composer and flags 0.
        fun slot(bit: Int, f: Function2<Composer, Int, Unit>?): @Composable () -> Unit =
            if (defaults and (1 shl bit) != 0 || f == null) ({}) else ({ f.invoke(androidx.compose.runtime.currentComposer, 0) })
        composer.emit {
            // The content colour default (bit 7) is derived from this same container, so a
            // defaulted pair stays matched.
            val container = if (defaults and 64 != 0) MaterialTheme.colorScheme.background else containerColor
            // A caller clearing bit 0 or bit 8 must pass a non-null modifier or insets;
            // fabPosition arrives as an Int and is wrapped as FabPosition.
            Scaffold(
                if (defaults and 1 != 0) Modifier else modifier!!,
                slot(1, topBar), slot(2, bottomBar), slot(3, snackbarHost), slot(4, floatingActionButton),
                if (defaults and 32 != 0) FabPosition.End else FabPosition(fabPosition),
                container,
                if (defaults and 128 != 0) contentColorFor(container) else contentColor,
                if (defaults and 256 != 0) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
            ) { padding -> content.invoke(padding, androidx.compose.runtime.currentComposer, 0) }
        }
    }
}
