package w;

import app.controls.DictionaryUtils;
import kotlin.Unit;

/** Restarts LabelledText. */
public final class k1_2 implements d6.e_2 {
    public final String label;
    public final String value;
    public final d6.a_2 onClick;
    public final int changed;

    public k1_2(String label, String value, d6.a_2 onClick, int changed) {
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        DictionaryUtils.LabelledText(label, value, onClick, (l0.q_2) obj, l0.r_2.A(changed | 1));
        return Unit.INSTANCE;
    }
}
