package g6;

import androidx.compose.ui.res.StringResources_androidKt;

/** Stands for kotlin's ranges and math helpers and Compose's stringResource; hands on to them. */
public final class a_2 {
    private a_2() {
    }

    public static int m(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int d0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static j6.b_2 o0(int from, int until) {
        return new j6.b_2(from, until);
    }

    public static String l0(int id, l0.q_2 composer) {
        return StringResources_androidKt.stringResource(id, composer.a, 0);
    }

    public static String m0(int id, Object[] args, l0.q_2 composer) {
        return StringResources_androidKt.stringResource(id, args, composer.a, 0);
    }
}
