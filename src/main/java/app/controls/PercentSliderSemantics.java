/*
 * Applied to a d2.x_2 receiver, it hands over the label, the spoken text, the percent with bounds
 * 0 and 100, and the label with a ListInsertAction, through four d2.v_2 helpers in that order.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Variant 3: a percent slider row's semantics: its label, the spoken percent, the progress in 0..100,
 * and the adjust action, which steps the value through onAdjust.
 */
public final class PercentSliderSemantics implements Function1 {
    public final String label;
    public final String spoken;
    public final int percent;
    public final Function1 onAdjust;
    public final int variant;

    public PercentSliderSemantics(String label, String spoken, int percent, Function1 onAdjust, int variant) {
        this.label = label;
        this.spoken = spoken;
        this.percent = percent;
        this.onAdjust = onAdjust;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object obj) {
        d2.x_2 receiver = (d2.x_2) obj;
        d2.v_2.a(receiver, label);
        d2.v_2.d(receiver, spoken);
        d2.v_2.c(receiver, percent, 0f, 100f);
        // The action is built from the percent captured at construction, 0 and onAdjust, not from
        // any later value.
        d2.v_2.e(receiver, label, new ListInsertAction(percent, 0, onAdjust));
        return Unit.INSTANCE;
    }
}
