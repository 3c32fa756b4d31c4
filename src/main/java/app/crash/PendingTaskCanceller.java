package app.crash;

import kotlinx.coroutines.DisposableHandle;
import n6.k1_2;

/**
 * Undoes a scheduled task: dispose() removes it from the owner's handler if still queued.
 */
public final class PendingTaskCanceller implements DisposableHandle {
    public final HandlerContext owner;
    public final k1_2 task;

    public PendingTaskCanceller(HandlerContext owner, k1_2 task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void dispose() {
        final k1_2 task = this.task;
        owner.handler.removeCallbacks(task);
    }
}
