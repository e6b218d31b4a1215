/*
 * Creates and resets s03 nodes with o0 set to v03.Min and p0 true. Every r03 instance compares
 * equal, and its hash is built from those same constants.
 */
package unnamed

internal class r03 : n34<s03>() {
    override fun e(): s03 {
        val node = s03(0)
        node.o0 = v03.Min
        node.p0 = true
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return (other as? r03) != null
    }

    override fun h(node: s03) {
        node.o0 = v03.Min
        node.p0 = true
    }

    override fun hashCode(): Int {
        val result = v03.Min.hashCode() * 31
        return true.hashCode() + result
    }
}
