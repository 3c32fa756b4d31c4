/*
 * Zero-argument action that, when run, passes the opposite of the flag captured at construction to
 * a callback.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanNegateAction implements Function0 {
    public final Function1 callback;
    public final boolean flag;

    public BooleanNegateAction(Function1 callback, boolean flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // The flag never changes after construction, so every call sends the same negated value
        // instead of alternating.
        Boolean negated = !this.flag;
        this.callback.invoke(negated);
        return Unit.INSTANCE;
    }
}
