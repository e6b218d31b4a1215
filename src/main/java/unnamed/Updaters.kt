package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Compose's node Updater (set, init, reconcile) for the UI files: Java can't call its inline-class members. */
object Updaters {
    @JvmStatic
    fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = Updater<Any?>(composer).set(value, block.cast())

    @JvmStatic
    fun reconcile(composer: Composer, block: Function1<*, *>) = Updater<Any?>(composer).reconcile(block.cast())

    /** The layout's key hash: Updater.init, then the node assertion through Updater.reconcile. */
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, block: Function2<*, *, *>, updated: Composer, assertion: Function1<*, *>) {
        Updater<Any?>(composer).init(hash, block.cast())
        Updater<Any?>(updated).reconcile(assertion.cast())
    }

    @JvmStatic
    fun initKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) = Updater<Any?>(composer).set(value, block.cast())
}

/** The node setters come from Java as raw functions; Updater wants them typed on its node. */
@Suppress("UNCHECKED_CAST")
private fun <F> Function<*>.cast() = this as F

/**
 * A scoped content lambda (scope, composer, changed). A ComposableLambda is one, but Kotlin's cast
 * to a function type checks the arity it reports first (2), so it is called through its own invoke.
 */
@Suppress("UNCHECKED_CAST")
internal fun <S> scopedContent(content: Any): (S, Composer, Int) -> Unit =
    if (content is androidx.compose.runtime.internal.ComposableLambda) { s, c, i -> content.invoke(s, c, i) }
    else content as (S, Composer, Int) -> Unit

/** Runs composable content in the composition of the composer a UI file hands in (its @Composable calls are Kotlin-only). */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.emit(content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(this, 0)
