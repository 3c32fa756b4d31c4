package z;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

/** Stands for foundation-layout's padding modifiers and Spacer; hands on to them. */
public final class h0_2 {
    private h0_2() {
    }

    public static z0.m_2 j(z0.m_2 modifier, float horizontal, float vertical) {
        return new z0.m_2((Modifier) bridge.Mangled.call(PaddingKt.class, "padding-VpY3zN4", modifier.a, horizontal, vertical));
    }

    public static z0.m_2 k(z0.m_2 modifier, Object padding) {
        return new z0.m_2(PaddingKt.padding(modifier.a, (PaddingValues) padding));
    }

    public static void c(l0.q_2 composer, z0.m_2 modifier) {
        // Changed flags are fixed at 0 here; Spacer itself takes whatever flags its caller passes.
        SpacerKt.Spacer(modifier.a, composer.a, 0);
        composer.sync();
    }
}
