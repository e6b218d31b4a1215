/*
 * The short names the grab-bag coroutines of the two obfuscation families use for kotlin's and
 * kotlinx's own types, declared once for every file that reads them (an alias private to one file
 * would clash with the next file's). K family: uh0, db1, lh1. Q family: wx0, a62, v45 (X is its element).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

typealias uh0 = Continuation<Any?>
typealias db1 = FlowCollector<Any?>
typealias lh1 = (Any?) -> Any?

typealias wx0 = Continuation<Any?>
typealias a62 = FlowCollector<Any?>
typealias v45 = kotlin.jvm.internal.Ref.ObjectRef<Any?>

internal var v45.X: Any?
    get() = element
    set(value) { element = value }
