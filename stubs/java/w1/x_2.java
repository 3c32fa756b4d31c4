package w1;

import kotlin.jvm.functions.Function0;

/** Stands for a layout node factory (a is the real one). */
public final class x_2 {
    public final Function0 a;

    public x_2(Function0 a) {
        this.a = a;
    }
}
