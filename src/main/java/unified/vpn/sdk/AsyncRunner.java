package unified.vpn.sdk;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * Runs tasks on a given executor.
 */
public final class AsyncRunner {

    public static final AsyncRunner INSTANCE = new AsyncRunner();

    private AsyncRunner() {}

    /**
     * Runs the task on the executor; the returned future gives its result. The token is not used.
     */
    public <T> FutureTask<T> call(Callable<T> task, Executor executor, Object cancellationToken) {
        // Wrapped in a FutureTask so the caller can wait on or cancel it; an exception from the
        // task comes out of get().
        FutureTask<T> future = new FutureTask<>(task);
        executor.execute(future);
        return future;
    }
}
