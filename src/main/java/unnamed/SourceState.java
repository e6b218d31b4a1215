/*
 * Pairs a state source with a mutable count that starts at zero and a freshly created item list.
 */
package unnamed;

public final class SourceState {

    public int count;
    public final StateSource source;
    public final ItemList items;

    public SourceState(StateSource stateSource) {
        this.source = stateSource;
        this.count = 0;
        this.items = new ItemList();
    }
}
