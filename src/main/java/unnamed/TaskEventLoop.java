/*
 * The base for an event loop. Tasks go into a deque created on first use and are run one per
 * processNextTask call, oldest first. A use counter tracks users and calls shutdown once it falls
 * to zero or below after a shutdown request.
 */
package unnamed;

public abstract class TaskEventLoop extends TaskDispatcher {
    public static final int MIN_PARALLELISM = 0;

    public TaskDeque taskQueue;
    public long useCount;
    public boolean isShutdownRequested;

    public final void enqueue(QueuedTask task) {
        TaskDeque queue = this.taskQueue;
        if (queue == null) {
            queue = new TaskDeque();
            this.taskQueue = queue;
        }
        queue.addLast(task);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int i) {
        ParallelismSupport.checkParallelism(1);
        return this;
    }

    public abstract void shutdown();

    public final void decrementUseCount(boolean z) {
        // A true flag moves the count by 2^32 and a false flag by 1. For example, one flagged and
        // two plain users give 4294967298, and releasing the flagged one leaves 2.
        this.useCount -= z ? 4294967296L : 1L;
        if (this.useCount <= 0 && this.isShutdownRequested) {
            shutdown();
        }
    }

    public final void incrementUseCount(boolean z) {
        this.useCount += z ? 4294967296L : 1L;
        // Only a plain, unflagged increment sets isShutdownRequested. A flagged one leaves it
        // unchanged.
        if (!z) {
            this.isShutdownRequested = true;
        }
    }

    public final boolean processNextTask() {
        TaskDeque queue = this.taskQueue;
        if (queue == null) {
            return false;
        }
        // A missing or empty queue returns false, which tells the caller there was nothing to run.
        QueuedTask task = (QueuedTask) (queue.isEmpty() ? null : queue.removeFirst());
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public abstract long nextEventTime();
}
