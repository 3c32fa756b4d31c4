package app.crash;

import n6.c0_2;
import n6.k1_2;

/**
 * Undoes a scheduled task: a() removes it from the owner's handler if still queued.
 */
public final class PendingTaskCanceller implements c0_2 {
    public final NativeEngine owner;
    public final k1_2 task;

    public PendingTaskCanceller(NativeEngine owner, k1_2 task) {
        this.owner = owner;
        this.task = task;
    }

    @Override // n6.c0_2
    public final void a() {
        final k1_2 task = this.task;
        owner.handler.removeCallbacks(task);
    }
}
