package t;

import kotlin.Unit;


/** Variant 1 hands the slider's position, rounded, to onChange; variant 2 hands its argument to the function. */
public final class j0_2 implements d6.c_2 {
    public final d6.c_2 target;
    public final int variant;

    public j0_2(d6.c_2 target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object g(Object obj) {
        if (variant == 1) {
            target.g(g6.a_2.d0((Float) obj));
            return Unit.INSTANCE;
        }
        return target.g(obj);
    }
}
