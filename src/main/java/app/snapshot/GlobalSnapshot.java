/*
 * A b_2 subclass whose derived objects are all built inside m_2.e: D wraps a KeyEventHandler and u
 * wraps an l0.f around the observer, each through a pass-through ValueForwarder. c runs o() under
 * the m_2.c lock, m calls m_2.a(), and w always throws.
 */
package app.snapshot;

import app.controls.KeyEventHandler;
import app.controls.ValueForwarder;
import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot
extends b_2 {
    public GlobalSnapshot(long id, k_2 ids, Function1 first, Function1 second) {
        super(id, ids, first, second);
    }

    @Override
    public final b_2 D(Function1 first, Function1 second) {
        // kind 1 makes the handler build a snapshot with a freshly allocated id from first and
        // second.
        KeyEventHandler handler = new KeyEventHandler(1, first, second);
        // ValueForwarder variant 2 returns the handler's result unchanged, so the object cast to
        // b_2 is whatever the handler produced for the argument m_2.e supplies.
        return (b_2) m_2.e(new ValueForwarder(handler, 2));
    }

    @Override
    public final void c() {
        // o() runs while holding m_2.c, the lock that also guards the snapshot id counter.
        synchronized (m_2.c) {
            this.o();
        }
    }

    @Override
    public final void k() {
        r_2.n();
        // If r_2.n() returns, throw null raises NullPointerException.
        throw null;
    }

    @Override
    public final void l() {
        r_2.n();
        throw null;
    }

    @Override
    public final void m() {
        m_2.a();
    }

    @Override
    public final f u(Function1 observer) {
        l0.f factory = new l0.f(1, observer);
        // This follows the same pass-through pattern as D, with the result cast to e_2 and
        // returned as f.
        return (e_2) m_2.e(new ValueForwarder(factory, 2));
    }

    @Override
    public final r_2 w() {
        // The global snapshot can never be applied this way.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
