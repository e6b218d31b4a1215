package unnamed;

/**
 * Wraps each source with the scope the holder has at wrap time.
 */
public final class SourceWrappingTransformer extends TransformNode {
    public Scope scopeHolder;

    @Override
    public final NodeOutput wrapSource(NodeOutput source) {
        // A later change to scopeHolder affects only sources wrapped afterwards.
        Scope scope = scopeHolder;
        return new WrappedOutput(source, scope);
    }
}
