/*
 * Starts a text input session for an attached node. It reads sessionHandler from the layout node's
 * composition locals: when none is present, the task goes to the owner's session; otherwise,
 * unsupportedInterceptor is called.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

val sessionHandler: ThemeKey2<Any?> = ThemeKey2(1, LocalDefaults.sessionHandlerDefault)

suspend fun establishTextInputSession(node: TextInputNode, task: SuspendTask): Nothing {
    if (!node.node.isAttached) {
        CoroutineCheck.throwCheckFailure("establishTextInputSession called from an unattached node");
    }

    val owner = SpacerRenderer.requireOwner(node)
    val locals = SpacerRenderer.requireLayoutNode(node).compositionLocals as LocalValueMap
    if (LocalValues.read(locals, sessionHandler) == null) {
        startInputSession(owner, task);
    } else {
        SessionErrors.unsupportedInterceptor();
    }
}

/**
 * The owner is cast to AndroidComposeView, so any other owner type throws ClassCastException.
 */
suspend fun startInputSession(view: NodeOwner, block: ComposableFunction2<SuspendTask, Continuation<Unit>, Any?>): Nothing {
    (view as AndroidComposeView).textInputSession(block);
}
