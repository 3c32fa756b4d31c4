package i0;

import androidx.compose.material3.AppBarKt;

/** Stands for material3's TopAppBar with a title; the rest take their defaults. */
public final class y_2 {
    private y_2() {
    }

    public static void a(t0.f title, l0.q_2 composer, int changed) {
        bridge.Mangled.call(AppBarKt.class, "TopAppBar-", title.a, null, null, null, 0f, null, null, null, composer.a, 0,
                0b11111110);
        composer.sync();
    }
}
