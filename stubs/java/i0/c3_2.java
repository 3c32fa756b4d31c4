package i0;

import androidx.compose.material3.SurfaceKt;

/** Stands for material3's Surface; shadow elevation and border take their defaults. */
public final class c3_2 {
    private c3_2() {
    }

    public static void a(z0.m_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            t0.f content, l0.q_2 composer, int changed, int defaults) {
        // Ignores changed and passes 0 instead, so Surface gets no hints about which arguments
        // changed.
        bridge.Mangled.call(SurfaceKt.class, "Surface-T9BRK9s", modifier != null ? modifier.a : null, shape, color,
                contentColor, tonalElevation, 0f, null, content.a, composer.a, 0, (defaults & 0x1f) | 0x60);
        composer.sync();
    }
}
