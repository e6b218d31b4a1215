/*
 * Runs a producer's collectValues either straight into a downstream emitter or through
 * ChannelFlow's channel path. collect wraps the collector in a FlowEmitter and calls collectValues
 * directly. collectTo takes a shortcut only when capacity is -3: it runs collectValues in place
 * when the merged context equals the caller's, or under NodeType.withContext when only the
 * dispatcher matches. Each path passes COROUTINE_SUSPENDED through unchanged so the caller
 * suspends, and returns Unit.INSTANCE otherwise.
 */
package unnamed;

public abstract class ChannelFlowProducer extends ChannelFlow {

    public final PresetFlow f;

    public ChannelFlowProducer(int i, OverflowPolicy overflowPolicy, ScopedContext scopedContext, PresetFlow presetFlow) {
        super(scopedContext, i, overflowPolicy);
        this.f = presetFlow;
    }

    public abstract Object collectValues(Emitter emitter, Continuation continuation);

    @Override
    public final Object collect(Collector collector, Continuation continuation) {
        Object collectValues = collectValues(new FlowEmitter(collector), continuation);
        return collectValues == CoroutineSingletons.COROUTINE_SUSPENDED ? collectValues : Unit.INSTANCE;
    }

    @Override
    public final Object collectTo(Emitter emitter, Continuation continuation) {
        if (this.capacity == -3) {
            ScopedContext context = continuation.getContext();
            Boolean bool = Boolean.FALSE;
            FoldOperation foldOperation = new FoldOperation(8);
            ScopedContext scopedContext = this.context;
            // The fold over the flow's own context is seeded with false, and its result chooses
            // between plain plus and ContextMerge.merge; either way the flow's context is layered
            // onto the caller's.
            ScopedContext plus = !((Boolean) scopedContext.fold(foldOperation, bool)).booleanValue() ? context.plus(scopedContext) : ContextMerge.merge(context, scopedContext, false);
            if (Intrinsics.areEqual(plus, context)) {
                Object collectValues = collectValues(emitter, continuation);
                return collectValues == CoroutineSingletons.COROUTINE_SUSPENDED ? collectValues : Unit.INSTANCE;
            }
            CoroutineKeys dispatcher = CoroutineKeys.DISPATCHER;
            if (Intrinsics.areEqual(plus.get(dispatcher), context.get(dispatcher))) {
                ScopedContext context2 = continuation.getContext();
                // Emitters of these two types are used as they are; any other emitter is wrapped
                // so it keeps the caller's context2 across the context switch.
                if (!(emitter instanceof FlowEmitter) && !(emitter instanceof ChannelEmitter)) {
                    emitter = new ContextPreservingEmitter(emitter, context2);
                }
                ProducerBlock producerBlock = new ProducerBlock(this, null, 13);
                Object readCurrentValue = AppUtils.readCurrentValue(plus);
                Object withContext = NodeType.withContext(plus, emitter, readCurrentValue, producerBlock, continuation);
                return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
            }
        }
        // Reached when capacity is not -3 or the dispatcher differs, so values go through the
        // superclass path.
        Object collectTo = super.collectTo(emitter, continuation);
        return collectTo == CoroutineSingletons.COROUTINE_SUSPENDED ? collectTo : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.f + " -> " + super.toString();
    }
}
