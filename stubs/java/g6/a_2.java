package g6;

import androidx.compose.ui.res.StringResources_androidKt;

/** Stands for Compose's stringResource; hands on to it. */
public final class a_2 {
    private a_2() {
    }

    public static String l0(int id, l0.q_2 composer) {
        return StringResources_androidKt.stringResource(id, composer.a, 0);
    }

    public static String m0(int id, Object[] args, l0.q_2 composer) {
        return StringResources_androidKt.stringResource(id, args, composer.a, 0);
    }
}
