package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import l0.x0_2;

public final class FlagSetter implements Function0 {
    public final int variant;
    public final x0_2 state;

    public FlagSetter(x0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sets the flag to true; variant 1 and every other variant set it to false.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
