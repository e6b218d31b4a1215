/*
 * Adapts the m83 property to a one-argument function: invoke reads the property for the given
 * receiver, and D and M both return that same property.
 */
package unnamed;

public final class StateMapReader extends u83 implements hd2 {
    public final m83 property;

    public StateMapReader(m83 property) {
        this.property = property;
    }

    @Override
    public final r83 D() {
        return this.property;
    }

    @Override
    public final y83 M() {
        return this.property;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.property.get(obj);
    }
}
