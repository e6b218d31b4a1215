/*
 * A layout node that works out its size through a provider function while attached and falls back
 * to the last size it got. It records itself on an owner handle on attach and clears it on detach.
 * getPackedSize and resolveSize share the cached fallback, and the delegate is built lazily on
 * first access.
 */
package unnamed;

public final class LayoutSizeNode extends NodeBase implements DelegateHolder, SizeResolver {
    public NodeState nodeState;
    public OwnerHandle owner;
    public LayoutContext layoutContext;
    public ScopePolicy scopeKey;
   
    public SizeProvider sizeProvider;
    public final LazyValue delegateLazy;

    /**
     * Last non-null size from the provider, starting at Bounds.ZERO; it is returned while detached
     * or when the provider yields null.
     */
    public Bounds cachedSize;
   
    public LayoutSizeNode(OwnerHandle owner, LayoutContext context, ScopePolicy policy, SizeProvider sizeProvider) {
        this.owner = owner;
        this.layoutContext = context;
        this.scopeKey = policy;
        this.sizeProvider = sizeProvider;
     
        // Nothing is built here; the NodeLambda runs on the first getDelegate call.
        this.delegateLazy = Lazies.of(new NodeLambda(19, this));
        this.cachedSize = Bounds.ZERO;
    }

    @Override
    public final NodeDelegate getDelegate() {
        return (NodeDelegate) this.delegateLazy.getValue();
    }

    @Override
    public final void onAttach() {
        OwnerHandle swipeNode = this.owner;
        // The owner points at this node only between onAttach and onDetach, and onDetach resets
        // node to null.
        swipeNode.state = AttachState.Attached;
        swipeNode.node = this;
    }

    @Override
    public final void onDetach() {
        OwnerHandle swipeNode = this.owner;
        swipeNode.state = AttachState.Detached;
        swipeNode.node = null;
    }

    @Override
    public final long getPackedSize(Selection viewportSize) {
        return resolveSize(viewportSize).size();
    }

    @Override
    public final Bounds resolveSize(Selection selection) {
        // isAttached is not declared in this class, so it comes from NodeBase; while it is false
        // the provider is never called.
        if (!isAttached) {
            return cachedSize;
        } else {
            Bounds resolved = (Bounds) sizeProvider.invoke(selection);
            if (resolved == null) {
                return cachedSize;
            }
            cachedSize = resolved;
            return cachedSize;
        }
    }
}
