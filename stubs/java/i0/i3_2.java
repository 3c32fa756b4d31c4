package i0;

import androidx.compose.material3.TextKt;

/**
 * Stands for material3's Text. The call sites' default mask counts one parameter more after color
 * (autoSize, of later releases), so it is shifted to the served 1.3.1 order.
 */
public final class i3_2 {
    private i3_2() {
    }

    public static void b(String text, z0.m_2 modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, g2.j0_2 style, l0.q_2 composer, int changed,
            int defaults) {
        int mask = (defaults & 0x7) | ((defaults >>> 1) & ~0x7);
        bridge.Mangled.call(TextKt.class, "Text--4IGK_g", text, modifier != null ? modifier.a : null, color, fontSize,
                null, null, null, letterSpacing, null, null, lineHeight, overflow, softWrap, maxLines, minLines, null,
                style != null ? style.a : null, composer.a, changed & 0xe, 0, mask);
        composer.sync();
    }
}
