package e1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;

/** Stands for Compose's clearAndSetSemantics on an empty Modifier; hands on to it. */
public final class t_2 {
    private t_2() {
    }

    public static z0.m_2 i(d6.c_2 properties) {
        return new z0.m_2(SemanticsModifierKt.clearAndSetSemantics(Modifier.Companion, receiver -> {
            properties.g(new d2.x_2(receiver));
            return Unit.INSTANCE;
        }));
    }
}
