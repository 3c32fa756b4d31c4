/*
 * Composes a labelled text row again from the captured label, value and click action, taking the
 * composer from the first argument and ignoring the second.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts LabelledText. */
public final class LabelledTextRestart implements Function2 {
    public final String label;
    public final String value;
    public final Function0 onClick;
    public final int changed;

    public LabelledTextRestart(String label, String value, Function0 onClick, int changed) {
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // changed is passed on with its lowest bit set; the result is always Unit.
        DictionaryUtils.LabelledText(label, value, onClick, (l0.q_2) obj, l0.r_2.A(changed | 1));
        return Unit.INSTANCE;
    }
}
