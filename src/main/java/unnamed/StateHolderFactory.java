/*
 * Builds one Disposable at construction from both StateSource arguments, the provider and a fixed
 * 15.
 */
package unnamed;

public final class StateHolderFactory {
    public final Disposable stateHolder;

    public StateHolderFactory(StateSource build, StateSource parse, SourceProvider sourceProvider) {
        this.stateHolder = new Disposable(build, parse, sourceProvider, 15);
    }
}
