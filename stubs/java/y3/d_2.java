package y3;

import androidx.compose.ui.ComposedModifierKt;

/** Stands for Compose's materializeModifier; hands on to it. */
public final class d_2 {
    private d_2() {
    }

    public static z0.m_2 d(l0.q_2 composer, z0.m_2 modifier) {
        return new z0.m_2(ComposedModifierKt.materializeModifier(composer.a, modifier.a));
    }
}
