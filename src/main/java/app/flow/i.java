package app.flow;

import kotlin.Unit;
import q6.r_2;
import u5.c_2;

public final class i {
    public final r_2 a = new r_2(0, 16, p6.a_2.DROP_OLDEST);

    public final Object a(h_2 value, c_2 continuation) {
        Object result = this.a.k(value, continuation);
        // The suspension marker is returned unchanged so that the caller suspends.
        if (result == v5.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void b(h_2 value) {
        this.a.q(value);
    }
}
