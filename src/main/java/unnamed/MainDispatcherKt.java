/*
 * Picks the shared delay scheduler once, at class initialization. It uses the loaded main-thread
 * dispatcher only when the kotlinx.coroutines.main.delay property parses as true and that
 * dispatcher is non-null, and FallbackExecutor otherwise.
 */
package unnamed;

public abstract class MainDispatcherKt {

    public static final DelayScheduler mainDispatcher;

    static {
        int processors = SystemPropsHolder.processors;
        String property = null;
        // A SecurityException leaves property null, which selects the fallback just like an absent
        // or non-true value.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {}
        DelayScheduler delay;
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            delay = FallbackExecutor.instance;
        } else {
            SchedulerDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
            MainThreadDispatcher main = MainLoader.dispatcher;
            delay = main;
            MainThreadDispatcher delegate = main != null ? main.delegate : null;
            if (delay == null) {
                delay = FallbackExecutor.instance;
            }
        }
        mainDispatcher = delay;
    }
}
