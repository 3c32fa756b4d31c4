/*
 * Acts as a one-argument callback whose behavior is picked by kind. Kind 0 maps a key event to a
 * call of step or jump and reports whether it was handled. Kind 1 takes a fresh id from a shared
 * counter and wraps it with two callbacks in an x0.b_2. Any other kind removes a task from a
 * registry while holding the registry's lock.
 */
package app.controls;

import android.view.KeyEvent;

import l0.r0_2;
import n6.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * What first and second hold depends on kind: two Function1 values for kinds 0 and 1, otherwise a
 * registry and a task. A mismatch makes the casts in invoke throw ClassCastException.
 */
public final class KeyEventHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public KeyEventHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Reading and incrementing x0.m_2.e inside one synchronized block means concurrent callers
     * never get the same id; for example, e = 5 yields id 5 and leaves 6.
     */
    private final Object createSnapshot(Object object) {
        x0.k_2 ids = (x0.k_2) object;
        long id;
        synchronized (x0.m_2.c) {
            id = x0.m_2.e;
            x0.m_2.e = 1 + id;
        }
        Function1 first = (Function1) this.first;
        Function1 second = (Function1) this.second;
        return new x0.b_2(id, ids, first, second);
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                KeyEvent keyEvent = ((o1.b_2) object).a;
                Function1 step = (Function1) this.first;
                Function1 jump = (Function1) this.second;
                Intrinsics.checkNotNullParameter(keyEvent, "$v$c$androidx-compose-ui-input-key-KeyEvent$-press$0");
                Boolean handled;
                // When o1.d_2.b does not return 2, FALSE is returned and neither callback runs.
                if (o1.d_2.b(keyEvent) == 2) {
                    long key = o1.d_2.a(keyEvent.getKeyCode());
                    // Two keys step down, two step up, the last two jump to 0 or 100
                    if (!o1.a_2.a(key, o1.a_2.f) && !o1.a_2.a(key, o1.a_2.e)) {
                        if (!o1.a_2.a(key, o1.a_2.g) && !o1.a_2.a(key, o1.a_2.d)) {
                            if (o1.a_2.a(key, o1.a_2.m)) {
                                jump.invoke(0);
                            } else {
                                // A key matching none of the six comparisons returns FALSE right
                                // away, leaving the event unhandled. Otherwise step receives -1 or
                                // 1, or jump receives 0 or 100, and TRUE follows.
                                if (!o1.a_2.a(key, o1.a_2.n)) {
                                    return Boolean.FALSE;
                                }
                                jump.invoke(100);
                            }
                        } else {
                            step.invoke(1);
                        }
                    } else {
                        step.invoke(-1);
                    }
                    handled = Boolean.TRUE;
                } else {
                    handled = Boolean.FALSE;
                }
                return handled;
            }
            case 1:
                return this.createSnapshot(object);
            // Covers every kind other than 0 and 1. The Throwable is cast but not otherwise used,
            // and registry.b is changed only while holding registry.a.
            default: {
                Throwable throwable = (Throwable) object;
                r0_2 registry = (r0_2) this.first;
                Object lock = registry.a;
                g_2 task = (g_2) this.second;
                synchronized (lock) {
                    registry.b.remove(task);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
