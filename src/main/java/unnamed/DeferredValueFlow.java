/*
 * Presents a MutableState as a flow whose current value can also be read directly; getValue and
 * collect both delegate to that state.
 */
package unnamed;

public final class DeferredValueFlow implements ValueFlow, PresetFlow, CancelAwareFlow {
    public final MutableState source;
    private final JobHandle job;

    @Override
    public final Object collect(Emitter emitter, Continuation continuation) {
        source.collect(emitter, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final PresetFlow fuse(ScopedContext context, int capacity, OverflowStrategy overflow) {
        // Fusing returns this unchanged only for capacity 0, 1 or -2 together with DROP_OLDEST.
        // For example, capacity 64 with DROP_OLDEST, or capacity 1 with any other strategy, is
        // wrapped by bufferedFlow.
        return ((capacity >= 0 && capacity < 2) || capacity == -2) && overflow == OverflowStrategy.DROP_OLDEST ? this : ClipConverter.bufferedFlow(this, context, capacity, overflow);
    }

    @Override
    public final Object getValue() {
        return source.getValue();
    }

    public DeferredValueFlow(MutableState source, JobHandle job) {
        this.source = source;
        this.job = job;
    }
}
