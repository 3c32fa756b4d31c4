/*
 * Composes the cancel button's text only when composer.O returns true for the masked flags, and
 * calls composer.R otherwise; the row scope argument is never read.
 */
package app.controls;

import kotlin.Unit;

import l0.q_2;

import org.garrilor.R;

/** Variant 2: the label of a choice dialog's button (in the button's row). */
public final class CancelLabel implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int variant;

    public CancelLabel(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object rowScope, Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        int flags = (Integer) obj2;
        if (composer.O(flags & 1, (flags & 17) != 16)) {
            // The text is the R.string.cancel resource looked up through the composer, and the
            // remaining arguments are null, zero or false.
            i0.i3_2.b(g6.a_2.l0(R.string.cancel, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0,
                    262142);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
