package e6;

import kotlin.jvm.internal.Intrinsics;

/** Stands for kotlin.jvm.internal.Intrinsics; hands on to it. */
public final class k_2 {
    private k_2() {
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }
}
