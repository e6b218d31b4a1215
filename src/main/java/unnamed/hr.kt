/*
 * Holds a Boolean flag a and an hd2 block b. It creates fy0 nodes from them and copies them onto
 * existing nodes, and it builds a vk5 whose Z field holds the flag before b runs on it.
 */
package unnamed

class hr(
    val b: hd2,
    val a: Boolean
) : n34(), xk5 {
    override fun e(): h34 {
        return fy0(a, false, b)
    }

    /**
     * Compares b by reference, so two hr objects with equal flags but different b instances are
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is hr) {
                if (a == other.a && b === other.b) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun g(): vk5 {
        val configuration = vk5()
        configuration.Z = a
        b.invoke(configuration)
        return configuration
    }

    override fun h(node: h34) {
        val semanticsNode = node as fy0
        semanticsNode.n0 = a
        semanticsNode.p0 = b
    }

    override fun hashCode(): Int = b.hashCode() + a.hashCode() * 31
}
