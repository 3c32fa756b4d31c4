package i0;

import androidx.compose.material3.ScaffoldKt;

/** Stands for material3's Scaffold with a top bar and content; the rest take their defaults. */
public final class u1_2 {
    private u1_2() {
    }

    public static void a(z0.m_2 modifier, t0.f topBar, Object bottomBar, Object snackbarHost, Object fab,
            int fabPosition, long containerColor, long contentColor, Object insets, t0.f content, l0.q_2 composer,
            int changed) {
        bridge.Mangled.call(ScaffoldKt.class, "Scaffold-", null, topBar.a, null, null, null, 0, 0L, 0L, null,
                content.a, composer.a, 0, 0x1fd);
        composer.sync();
    }
}
