/*
 * Composes one action row again from the captured label and click action, taking the composer from
 * the first argument and ignoring the second.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Variant 5 restarts ActionRow. */
public final class ActionRowRestart implements Function2 {
    public final int changed;
    public final int variant;
    public final String label;
    public final Function0 onClick;

    public ActionRowRestart(int changed, int variant, String label, Function0 onClick) {
        this.changed = changed;
        this.variant = variant;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // changed is passed on with its lowest bit set; the result is always Unit.
        DictionaryUtils.ActionRow(label, onClick, (l0.q_2) obj, l0.r_2.A(changed | 1));
        return Unit.INSTANCE;
    }
}
