/*
 * Composes one part of a choice dialog, chosen by variant, and only when composer.O returns true
 * for the masked flags; otherwise it calls composer.R.
 */
package app.controls;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A choice dialog's parts: 6 its button, which closes it; 7 its title. */
public final class ChoiceDialogPart implements Function2 {
    public final int variant;
    public final Object captured;

    public ChoiceDialogPart(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        l0.q_2 composer = (l0.q_2) obj;
        int flags = (Integer) obj2;
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            // Variant 6 needs a MutableState in captured and any other variant needs a String, or
            // the cast throws; the button gets a FlagSetter built over that state with 1.
            if (variant == 6) {
                i0.z_2.a(new FlagSetter((MutableState) captured, 1), DictionaryUtils.cancelText, composer, 0);
            } else {
                i0.i3_2.b((String) captured, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
            }
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
