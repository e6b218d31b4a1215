package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Compose's detectTapGestures as the charts' pointer handlers call it from Java (scope, onDoubleTap,
 * onLongPress, onTap, continuation, defaults mask; bits 0-2 leave double tap, long press and press
 * at their defaults). Returns COROUTINE_SUSPENDED or the result, as a suspend call does.
 */
object TapGestureDetector {
    @JvmStatic
    fun detect(
        scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onLongPress: ((Offset) -> Unit)?, onTap: (Offset) -> Unit,
        completion: Continuation<Unit>, @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Any? = suspend { scope.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onTap = onTap) }
        .startCoroutineUninterceptedOrReturn(completion)
}

/**
 * Compose's detectDragGestures as the charts' pointer handlers call it from Java (scope, onDragStart,
 * onDragEnd, onDrag, continuation, defaults mask; bits 1-2 leave drag end and cancel at their defaults).
 */
object DragGestureDetector {
    @JvmStatic
    fun detect(
        scope: PointerInputScope, onDragStart: (Offset) -> Unit, onDragEnd: (() -> Unit)?,
        onDrag: (PointerInputChange, Offset) -> Unit, completion: Continuation<Unit>, @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Any? = suspend {
        scope.detectDragGestures(onDragStart = onDragStart, onDragEnd = onDragEnd ?: {}, onDrag = onDrag)
    }.startCoroutineUninterceptedOrReturn(completion)
}
