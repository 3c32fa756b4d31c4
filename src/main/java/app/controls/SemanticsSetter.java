/*
 * Single-argument action that applies the stored label and hint to the receiver it is given, then
 * one integer setting that depends on the mode.
 */
package app.controls;

import d2.x_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsSetter implements Function1 {
    public final int variant;
    public final String label;
    public final String hint;

    public SemanticsSetter(int variant, String label, String hint) {
        this.variant = variant;
        this.label = label;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object obj) {
        x_2 receiver = (x_2) obj;
        switch (this.variant) {
            case 0:
            default:
                d2.v_2.a(receiver, this.label);
                d2.v_2.d(receiver, this.hint);
                // Mode 0 and any mode other than 1 share this branch and pass 0. Only mode 1
                // passes 2, and the label and hint are set the same way in both branches.
                d2.v_2.b(receiver, 0);
                return Unit.INSTANCE;
            case 1:
                d2.v_2.a(receiver, this.label);
                d2.v_2.d(receiver, this.hint);
                d2.v_2.b(receiver, 2);
                return Unit.INSTANCE;
        }
    }
}
