/*
 * Casts its one argument to d2.x_2 and passes that receiver first the captured label, then the
 * constant 0, through two d2.v_2 helpers in that order; it always returns Unit.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Variant 1: an action row's semantics, a button described by its label. */
public final class ActionRowSemantics implements Function1 {
    public final String label;
    public final int variant;

    public ActionRowSemantics(String label, int variant) {
        this.label = label;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object obj) {
        d2.x_2 receiver = (d2.x_2) obj;
        d2.v_2.a(receiver, label);
        d2.v_2.b(receiver, 0);
        return Unit.INSTANCE;
    }
}
