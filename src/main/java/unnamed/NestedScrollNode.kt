/*
 * Routes nested scroll and fling deltas between a node's own connection and the nearest matching
 * ancestor node. Pre-scroll and pre-fling offer the delta to the parent first and give the
 * remainder to this connection. Post-scroll and post-fling let this connection act first and pass
 * what is left upward. Attach and detach keep the shared NestedScrollState pointed at the right
 * node. Ancestor lookup walks the modifier and layout trees and, while detached, post-fling falls
 * back to the parent saved in onDetach.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

/**
 * Acts both as the modifier node and as the connection it exposes to children, forwarding each
 * callback through the wrapped connection and up the chain of ancestors.
 */
class NestedScrollNode(var connection: NestedScrollConnection, state: NestedScrollState?) : Node(), NestedScrollModifierNode, NestedScrollConnection {

    override val typeName: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    /**
     * When no state is passed, a private one is created. onAttach and onDetach write its parent,
     * delegate, scope and dispatcher.
     */
    var state: NestedScrollState = state ?: NestedScrollState()
    /**
     * Set only in onDetach and cleared again in onAttach, so it holds a value only while the node
     * is detached.
     */
    var parentNode: NestedScrollNode? = null

    override fun onPreScroll(source: Int, available: Offset): Offset {
        // The order is parent first, then self. If available is (0,100), the parent takes (0,30)
        // and the connection then sees (0,70); if it takes (0,20), the result is (0,50).
        val parent = if (isAttached) findNearestParentNode() else null
        val parentPreConsumed = parent?.onPreScroll(source, available) ?: Offset.Zero
        val thisPreConsumed = connection.onPreScroll(source, available - parentPreConsumed)
        return parentPreConsumed + thisPreConsumed
    }

    override fun onAttach() {
        // The scope is a lambda, so the parent lookup in coroutineScope runs each time it is read,
        // not at attach time.
        state.parent = this
        state.delegate = null
        parentNode = null
        state.scope = { coroutineScope }
        state.dispatcher = nodeCoroutineScope
    }

    override fun onDetach() {
        var parentNestedNode: NestedScrollModifierNode? = null
        // The callback sets the variable only on the first visit, so the nearest ancestor is the
        // one kept.
        visitAncestors(this) { node -> if (parentNestedNode == null) parentNestedNode = node }
        val parent = parentNestedNode as NestedScrollNode?
        parentNode = parent

        state.delegate = parent
        // The state is cleared only if it still points at this node, so a node that has since
        // claimed the state keeps it.
        if (state.parent === this) {
            state.parent = null
        }
    }

    val coroutineScope: CoroutineScope
        get() {
            // This recurses upward, so the nearest active scope found among ancestors wins before
            // this node's own dispatcher is used.
            val parentCoroutineScope = findNearestParentNode()?.coroutineScope
            if (parentCoroutineScope?.isActive == true) return parentCoroutineScope
            state.dispatcher?.let { return it }
            error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parent = if (isAttached) findNearestParentNode() else null
        // The same split as onPreScroll: the parent's share is removed before the connection sees
        // the velocity.
        val parentConsumed = parent?.onPreFling(available) ?: Velocity.Zero
        val selfConsumed = connection.onPreFling(available - parentConsumed)
        return parentConsumed + selfConsumed
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: Int): Offset {
        // This runs in the reverse order of pre-scroll. If the connection takes (0,20) of an
        // available (0,70), the parent receives consumed plus (0,20) and available (0,50).
        val thisConsumed = connection.onPostScroll(consumed, available, source)
        val parent = if (isAttached) findNearestParentNode() else null
        val parentConsumed = parent?.onPostScroll(consumed + thisConsumed, available - thisConsumed, source) ?: Offset.Zero
        return thisConsumed + parentConsumed
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val thisConsumed = connection.onPostFling(consumed, available)
        // While detached, fall back to the parent remembered on detach.
        val parent = if (isAttached) findNearestParentNode() else parentNode
        val parentConsumed = parent?.onPostFling(consumed + thisConsumed, available - thisConsumed) ?: Velocity.Zero
        return thisConsumed + parentConsumed
    }

    // Walks up the node tree (0x40000 marks traversable nodes) for the closest ancestor
    // of this exact class that shares this node's traverse key.
    fun findNearestParentNode(): NestedScrollNode? {
        // Returns null at once when detached, so the scroll and fling callbacks then skip the
        // parent.
        if (!isAttached) return null
        if (!node.isAttached) {
            throwIllegalStateException("visitAncestors called on an unattached node")
        }
        var current: Node? = node.parent
        var layoutNode: LayoutNode? = requireLayoutNode()
        while (layoutNode != null) {
            // Layout nodes whose aggregated child kinds lack the flag are skipped whole, without
            // walking their modifier chain.
            if (((layoutNode.E0.head as Node).aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: Node? = current
                        var stack: NodeVector<Node>? = null
                        while (candidate != null) {
                            // The class must match exactly and typeName must be equal, so a
                            // subclass is never treated as the parent.
                            if (candidate is NestedScrollModifierNode &&
                                typeName == candidate.typeName &&
                                NestedScrollNode::class.java == candidate.javaClass
                            ) {
                                return candidate as NestedScrollNode
                            }
                            // For a delegating node, a single flagged delegate is followed
                            // directly. When there are several, all of them are pushed onto the
                            // stack and visited one by one.
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<Node>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next candidate still pending from a branching delegate
                            // chain.
                            candidate = stack.pop()
                        }
                    }
                    current = current.parent
                }
            }
            // Moves to the parent layout node and resumes from the tail of its modifier chain.
            layoutNode = layoutNode.x()
            current = layoutNode?.E0?.tail as TailNode?
        }
        return null
    }

}
