/*
 * Holds one switch row's label, on/off state and change callback, and each time it is invoked with
 * a composer as the first argument, redraws that row through DictionaryUtils.SwitchRow and returns
 * Unit.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchRowRestart implements Function2 {
    public final String name;
    public final boolean enabled;
    public final Function1 callback;

    public SwitchRowRestart(String name, boolean enabled, Function1 callback, int changed) {
        this.name = name;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mask;
        // The first argument must be an l0.q_2, or the cast throws ClassCastException.
        l0.q_2 composer = (l0.q_2) obj;
        mask = l0.r_2.A(1);

        // Draws one switch row from the captured name, state and callback; the mask always comes
        // from l0.r_2.A(1).
        DictionaryUtils.SwitchRow(this.name, this.enabled, this.callback, composer, mask);
        return Unit.INSTANCE;
    }
}
