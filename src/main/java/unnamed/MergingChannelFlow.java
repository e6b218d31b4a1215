/*
 * Merges several flows into one channel-backed flow. produceImpl launches one coroutine per
 * source, each forwarding items through a shared ChannelSender into the producer scope. create
 * rebuilds the flow with a new context, capacity or overflow setting while keeping the same
 * sources, and produce starts a producer coroutine over a channel sized by capacity.
 */
package unnamed;

import java.util.Iterator;

public final class MergingChannelFlow extends ChannelFlow {
    public final Iterable sources;

    public MergingChannelFlow(Iterable sources, ScopedContext context, int capacity,
            BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.sources = sources;
    }

    @Override
    public final ChannelFlow create(ScopedContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new MergingChannelFlow(this.sources, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object produceImpl(ProducerScope scope, Continuation continuation) {
        ChannelSender channelSender = new ChannelSender(scope);
        Iterator it = sources.iterator();
        while (it.hasNext()) {
            CoroutineLauncher.launch(scope, null, null, new FlowLambda((PresetFlow) it.next(), channelSender, null, 14), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ProducerScope produce(CoroutineScope coroutineScope) {
        FlowLambda block = new FlowLambda(this, null, 12);
        // The channel here uses the overflow handling held in onBufferOverflow.
        ClipConverter channel = ChannelFactory.create(capacity, onBufferOverflow, null, 4);
        // The new coroutine context combines the caller's scope with the context this flow was
        // created with.
        ScopedContext coroutineContext = ContextUtils.newCoroutineContext(coroutineScope, this.context);
        ProducerScope producerScope = new ProducerScope(coroutineContext, channel);
        producerScope.start(CoroutineStart.DEFAULT, producerScope, block);
        return producerScope;
    }
}
