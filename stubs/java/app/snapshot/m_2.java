package app.snapshot;

import kotlin.jvm.functions.Function1;

/** Plain stand-in for a library internal that only the copied library code uses. */
public final class m_2 {
    public static final Object c = new Object();

    public static Object e(Object block) {
        return ((Function1) block).invoke(new x0.k_2());
    }

    public static void a() {
    }
}
