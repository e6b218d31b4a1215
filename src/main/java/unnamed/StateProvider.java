/*
 * Adds a ui6 state, a value and a wx0-taking resolve to r33.
 */
package unnamed;

public interface StateProvider extends r33 {

    public ui6 getState();

    public Object getValue();

    public Object resolve(wx0 continuation);
}
