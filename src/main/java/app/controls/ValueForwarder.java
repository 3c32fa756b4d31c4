/*
 * Wraps a Function1 to change the argument it receives: variant 1 turns a Float into an Int and
 * returns Unit, and every other variant forwards the argument and returns the target's result.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/** Variant 1 hands the slider's position, rounded, to onChange; variant 2 hands its argument to the function. */
public final class ValueForwarder implements Function1 {
    public final Function1 target;
    public final int variant;

    public ValueForwarder(Function1 target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object obj) {
        if (variant == 1) {
            // roundToInt rounds halves up (2.5f gives 3) and throws IllegalArgumentException on
            // NaN.
            target.invoke(MathKt.roundToInt((Float) obj));
            return Unit.INSTANCE;
        }
        return target.invoke(obj);
    }
}
