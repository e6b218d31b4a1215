/*
 * Tracks output surfaces by key and one session per surface, with all shared state guarded by one
 * lock. The constructor seeds the surface map with every configured key and a null value, and
 * pushSurfaces treats null as a surface not yet available. pushSurfaces gathers the surfaces of
 * the owner's streams and hands them to the controller and its listener. createSessions makes one
 * session per surface. releaseSessions and close both take the sessions out under the lock and
 * release them outside it; close also clears the surfaces, runs only once and makes later
 * createSessions calls fail.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.Surface;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class SurfaceRegistry implements AutoCloseable {
    /**
     * Guards surfaces, surfaceSessions, active and closed.
     */
    public final Object lock;
    public boolean active;
    public boolean closed;
    public final LinkedHashMap surfaces;
    public final LinkedHashMap surfaceSessions;
    public final Map surfaceConfigs;
    public final SessionFactory sessionFactory;
    public final SurfaceProvider surfaceProvider;
    public final SurfaceOwner owner;

    public SurfaceRegistry(
            SurfaceOwner imageGraph,
            LazySurfaceProvider requestListener,
            SessionFactory requestProcessor,
            Map surfaceConfigs
    ) {
        this.owner = imageGraph;
        this.surfaceProvider = requestListener;
        this.sessionFactory = requestProcessor;
        this.surfaceConfigs = surfaceConfigs;
        this.lock = new Object();
        LinkedHashMap result = new LinkedHashMap<>();

        for (Map.Entry entry : (Set<Map.Entry>) surfaceConfigs.entrySet()) {
            Object key = entry.getKey();
            // A null config value makes the constructor throw a NullPointerException.
            Objects.requireNonNull((SurfaceConfig) entry.getValue());
            result.put(key, null);
        }

        this.surfaces = result;
        this.surfaceSessions = new LinkedHashMap<>();
        this.active = true;
    }

    public final void pushSurfaces() {
        Map key2imageSurface;
        // The map is built under the registry lock so it reflects one consistent snapshot of the
        // surfaces.
        synchronized (this.lock) {
            key2imageSurface = new LinkedHashMap<>();

            streams:
            for (SurfaceEntry stream : (List<SurfaceEntry>) this.owner.streams) {
                for (SurfaceSpec spec : (Iterable<SurfaceSpec>) stream.surfaces) {
                    Surface mSurface = (Surface) this.surfaces.get(new SurfaceKey(spec.id));
                    if (mSurface == null) {
                        // A stream without a deferred surface cannot start until every output is ready.
                        if (stream.deferredSurface == null) {
                            // Abandons the whole push, not just this stream; for example, one
                            // stream with a missing surface and no deferred surface stops the push
                            // even when every other stream is complete.
                            key2imageSurface = MapUtils.EMPTY;
                            break streams;
                        }
                    } else {
                        key2imageSurface.put(new SurfaceKey(spec.id), mSurface);
                    }
                }
            }
        }

        // An empty map, whether nothing was found or the push was abandoned, leaves the controller
        // untouched.
        if (!key2imageSurface.isEmpty()) {
            Controller controller = (Controller) this.surfaceProvider.get();
            Rule listener;
            synchronized (controller.lock) {
                // A closed controller ignores the update.
                if (controller.isClosed()) {
                    return;
                }
                controller.readerKey2Surface = key2imageSurface;
                listener = controller.readerChangeListener;
            }
            // The listener is called after the controller lock is released, with the same map that
            // was stored.
            if (listener != null) {
                listener.notifySurfaceChange(key2imageSurface);
            }
        }
    }

    @Override
    public final void close() {
        try {
            List sessions;
            synchronized (this.lock) {
                if (this.closed) {
                    return;
                }

                // Set before the cleanup, so a second call returns at once and releases nothing
                // twice.
                this.closed = true;
                this.surfaces.clear();
                // Sessions are copied and cleared under the lock but released outside it, so
                // blocking shutdowns do not hold the lock.
                sessions = CollectionUtils.toList((Iterable) this.surfaceSessions.values());
                this.surfaceSessions.clear();
            }

            for (Object session : sessions) {
                // Release depends on the type: AutoCloseable is closed, ExecutorService is shut
                // down and awaited, TypedArray is recycled, and any other type calls
                // ConfigAssertions.fail and stops the loop.
                if (session instanceof AutoCloseable) {
                    ((AutoCloseable) session).close();
                    continue;
                }
                if (session instanceof ExecutorService) {
                    ExecutorService executor = (ExecutorService) session;
                    // The common pool is shared by the whole process, so it is left running.
                    if (executor == ForkJoinPool.commonPool()) {
                        continue;
                    }
                    boolean terminated = executor.isTerminated();
                    if (!terminated) {
                        executor.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day steps until the executor ends; the first interrupt
                        // calls shutdownNow and waiting continues, and the interrupt flag is
                        // restored once the executor has ended.
                        while (!terminated) {
                            try {
                                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executor.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    continue;
                }
                if (!(session instanceof TypedArray)) {
                    ConfigAssertions.fail();
                    break;
                }
                ((TypedArray) session).recycle();
            }
        } catch (Throwable error) {
            // Checked exceptions from close come out unwrapped, through the unchecked-throw
            // helper.
            throw rethrowUnchecked(error);
        }
    }

    public final void createSessions() {
        synchronized (this.lock) {
            if (this.closed) {
                // Creating sessions after close fails with an IllegalStateException.
                throw new IllegalStateException("Check failed.");
            }

            // One session per surface value, keyed by the surface object; a session already stored
            // for the same surface is replaced in the map without being released.
            for (Surface surface : (Collection<Surface>) this.surfaces.values()) {
                SurfaceSession surfaceSession = this.sessionFactory.create(surface);
                this.surfaceSessions.put(surface, surfaceSession);
            }

            this.active = true;
        }
    }

    /**
     * Does the same release as close but can be repeated: it leaves the surfaces in place, does
     * not set closed and marks the registry inactive.
     */
    public final void releaseSessions() {
        try {
            List sessions;
            synchronized (this.lock) {
                this.active = false;
                sessions = CollectionUtils.toList((Iterable) this.surfaceSessions.values());
                this.surfaceSessions.clear();
            }

            for (Object session : sessions) {
                if (session instanceof AutoCloseable) {
                    ((AutoCloseable) session).close();
                    continue;
                }
                if (session instanceof ExecutorService) {
                    ExecutorService executor = (ExecutorService) session;
                    if (executor == ForkJoinPool.commonPool()) {
                        continue;
                    }
                    boolean terminated = executor.isTerminated();
                    if (!terminated) {
                        executor.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executor.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    continue;
                }
                if (!(session instanceof TypedArray)) {
                    ConfigAssertions.fail();
                    break;
                }
                ((TypedArray) session).recycle();
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows checked exceptions from AutoCloseable.close() without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so any Throwable, checked or not, is thrown
        // as is; the RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
