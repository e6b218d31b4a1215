/*
 * Walks h34 subtrees with a stack-based loop that only follows children whose Z field has the 0x10
 * bit, the same value b() returns. A single matching child is descended into directly. A c74 stack
 * backed by a 16-element array is created only when some node has two or more matching children. a
 * runs this walk over one subtree, while h starts it from a LayoutNode's outer coordinator and
 * stops at the first qr4 whose v0() is true.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeTraverser implements ba4 {
    @Override
    public final boolean a(h34 node) {
        c74 stack = null;
        while (true) {
            int count = 0;
            if (node == null) {
                return false;
            }
            if (node instanceof qr4) {
                ((qr4) node).N();
            } else if ((node.Z & 0x10) != 0 && node instanceof ob1) {
                for (h34 child = ((ob1) node).o0; child != null; child = child.e0) {
                    if ((child.Z & 0x10) != 0) {
                        // When a second match appears, the first match still held in node is
                        // pushed ahead of it, and node becomes null so the next node comes from
                        // the stack.
                        if (++count == 1) {
                            node = child;
                        } else {
                            if (stack == null) {
                                stack = new c74(new h34[16]);
                            }
                            if (node != null) {
                                stack.b(node);
                                node = null;
                            }
                            stack.b(child);
                        }
                    }
                }
                // A single matching child is visited directly without using the stack.
                if (count == 1) {
                    continue;
                }
            }
            // Reached for qr4 nodes, for nodes with no matching children, and after two or more
            // children have been pushed.
            node = qs3.C(stack);
        }
    }

    @Override
    public final int b() {
        return 16;
    }

    @Override
    public final void f(LayoutNode layoutNode, long position, lp2 result, int type, boolean inLayer) {
        // Delegates to LayoutNode.D with the same arguments unchanged.
        layoutNode.D(position, result, type, inLayer);
    }

    @Override
    public final boolean h(lp2 result, LayoutNode layoutNode) {
        da4 coordinator = layoutNode.getOuterCoordinator$ui();
        coordinator.getClass();
        // The search runs only when the head from f1 with ea4.g(16) is non-null and its m0 is
        // true.
        h34 head = coordinator.f1(ea4.g(16));
        if (head != null && head.m0) {
            if (!head.X.m0) {
                bx2.b("visitLocalDescendants called on an unattached node");
            }
            h34 node = head.X;
            // The walk proceeds only when c0 has the 0x10 bit. Then head.X and each of its e0
            // siblings starts its own walk, in the same way as a.
            if ((node.c0 & 0x10) != 0) {
                for (; node != null; node = node.e0) {
                    if ((node.Z & 0x10) != 0) {
                        h34 current = node;
                        c74 stack = null;
                        while (current != null) {
                            if (current instanceof qr4) {
                                if (((qr4) current).v0()) {
                                    // On a hit, result.Z is set one below result.X.b (for example
                                    // 4 when result.X.b is 5), and true is returned at once.
                                    result.Z = result.X.b - 1;
                                    return true;
                                }
                            } else if ((current.Z & 0x10) != 0 && current instanceof ob1) {
                                h34 child = ((ob1) current).o0;
                                int count = 0;
                                for (; child != null; child = child.e0) {
                                    if ((child.Z & 0x10) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new c74(new h34[16]);
                                            }
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = qs3.C(stack);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean k(LayoutNode layoutNode) {
        return true;
    }
}
