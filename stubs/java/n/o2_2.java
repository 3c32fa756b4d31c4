package n;

import kotlin.jvm.functions.Function0;

/** Stands for kotlin's lazy(initializer); hands on to it. */
public final class o2_2 {
    private o2_2() {
    }

    public static q5.j_2 H(Function0 initializer) {
        kotlin.Lazy<Object> lazy = kotlin.LazyKt.lazy(initializer);
        return lazy::getValue;
    }
}
