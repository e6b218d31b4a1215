/*
 * Plain mutable record with no behaviour: a value, a composable body, a reusable composition and
 * its paused form, a state holder and flags.
 */
package unnamed;

public final class StateHolder {
    public Object value;
    public kotlin.jvm.functions.Function2 body;
    public androidx.compose.runtime.ReusableComposition scope;
    public boolean isActive;
    public boolean isPaused;
    public androidx.compose.runtime.PausedComposition transition;
    public androidx.compose.runtime.MutableState spec;
    public boolean isDirty;
}
