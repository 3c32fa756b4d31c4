/*
 * Zero-argument action that, when run, writes a Boolean into a shared state holder, with the value
 * picked by the mode.
 */
package app.controls;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    public final int variant;
    public final MutableState state;

    public FlagSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Only mode 0 writes true; mode 1 and every other mode write false, so an unknown mode
            // behaves like a reset.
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
