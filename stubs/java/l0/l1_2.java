package l0;

import androidx.compose.runtime.CompositionLocalMap;

/** Stands for the runtime's CompositionLocalMap (a) that a layout node receives. */
public final class l1_2 {
    public final CompositionLocalMap a;

    public l1_2(CompositionLocalMap a) {
        this.a = a;
    }
}
