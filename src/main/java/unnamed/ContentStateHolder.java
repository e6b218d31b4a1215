/*
 * Restorer that also exposes its current ContentState through getState.
 */
package unnamed;

public interface ContentStateHolder extends Restorer {
    ContentState getState();
}
