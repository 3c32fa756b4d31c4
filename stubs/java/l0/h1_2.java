package l0;

import androidx.compose.runtime.MutableState;

/** Stands for the runtime's snapshot state; hands on to a real MutableState, so a change recomposes. */
public final class h1_2 implements x0_2 {
    private final MutableState<Object> state;

    public h1_2(MutableState<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
