package l0;

import java.util.function.Function;

import androidx.compose.runtime.Composer;

/** Stands for a CompositionLocal: a reads its current value from the real composer. */
public final class b0_2 {
    public final Function<Composer, Object> a;

    public b0_2(Function<Composer, Object> a) {
        this.a = a;
    }
}
