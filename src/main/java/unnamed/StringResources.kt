package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource as composeString

/** Compose's stringResource for the UI files, which hand their composer in. */
object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composer.emit { composeString(id) }

    @JvmStatic
    fun stringResource(id: Int, args: Array<Any>, composer: Composer): String = composer.emit { composeString(id, *args) }
}
