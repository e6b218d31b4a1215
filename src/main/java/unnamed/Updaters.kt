package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Compose's node Updater (set, init, reconcile) for the UI files: Java can't call its inline-class members. */
object Updaters {
    @JvmStatic
    fun <T, V> set(block: T.(V) -> Unit, composer: Composer, value: V) = Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T> reconcile(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    /** The layout's key hash: Updater.init, then the node assertion through Updater.reconcile. */
    @JvmStatic
    fun <T> setKeyHash(hash: Int, composer: Composer, block: T.(Int) -> Unit, updated: Composer, assertion: T.() -> Unit) {
        Updater<T>(composer).init(hash, block)
        Updater<T>(updated).reconcile(assertion)
    }

    @JvmStatic
    fun <T> initKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)
}

/** Runs composable content in the composition of the composer a UI file hands in (its @Composable calls are Kotlin-only). */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.emit(content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(this, 0)
