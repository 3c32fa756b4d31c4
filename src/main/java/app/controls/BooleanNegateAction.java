package app.controls;

import kotlin.Unit;


public final class BooleanNegateAction implements d6.a_2 {
    public final d6.c_2 callback;
    public final boolean flag;

    public BooleanNegateAction(d6.c_2 callback, boolean flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object a() {
        // Passes the inverse of the flag captured at construction, not of any later value.
        Boolean negated = !this.flag;
        this.callback.g(negated);
        return Unit.INSTANCE;
    }
}
