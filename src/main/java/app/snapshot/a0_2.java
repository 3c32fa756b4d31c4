/*
 * Keeps a bitmask in an atomic integer starting at 0: e tests whether any given bit is set, and f
 * sets bits with a compare-and-set loop.
 */
package app.snapshot;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class a0_2 implements z_2 {
    public final t0.a_2 i;

    public a0_2() {
        this.i = new t0.a_2(0);
    }

    @Override
    public b0_2 c(b0_2 first, b0_2 second, b0_2 third) {
        return null;
    }

    public final boolean e(int i) {
        return (i & this.i.get()) != 0;
    }

    public final void f(int i) {
        AtomicInteger flags;
        int current;
        // Retries until the bits are set, unless they already are
        do {
            flags = this.i;
            current = flags.get();
        } while ((current & i) == 0 && !flags.compareAndSet(current, current | i));
    }
}
