package unnamed;

/**
 * Plain mutable holder. Fields start as null or false, and nothing here enforces relations between
 * them.
 */
public final class StateHolder {
    public Object value;
    public zh1 body;
    public ze0 scope;
    public boolean isActive;
    public boolean isPaused;
    public ca3 transition;
    public MutableState2 spec;
    public boolean isDirty;
}
