package z;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Stands for foundation-layout's size modifiers: a fills the width, b sets the height in dp. */
public final class t0_2 {
    public static final t_2 a = new t_2(SizeKt.fillMaxWidth(Modifier.Companion, 1f));

    private t0_2() {
    }

    public static z0.m_2 b(z0.m_2 modifier, float height) {
        return new z0.m_2((Modifier) bridge.Mangled.call(SizeKt.class, "height-", modifier.a, height));
    }
}
