/*
 * Keeps the two EntryClock values given at construction, in order, as the PairSource
 * implementation.
 */
package unnamed;

public final class PairHolder implements PairSource {
    public final EntryClock first;
    public final EntryClock second;

    public PairHolder(EntryClock first, EntryClock second) {
        this.first = first;
        this.second = second;
    }
}
