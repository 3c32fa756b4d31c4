package l0;

import kotlin.jvm.functions.Function1;

/** Plain stand-in for a library internal that only the copied library code uses. */
public final class f implements Function1 {
    public final int variant;
    public final Object observer;

    public f(int variant, Object observer) {
        this.variant = variant;
        this.observer = observer;
    }

    @Override
    public Object invoke(Object invalid) {
        return new app.snapshot.e_2();
    }
}
