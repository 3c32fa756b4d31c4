package e1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands for Compose's clearAndSetSemantics on an empty Modifier; hands on to it. */
public final class t_2 {
    private t_2() {
    }

    public static z0.m_2 i(Function1 properties) {
        return new z0.m_2(SemanticsModifierKt.clearAndSetSemantics(Modifier.Companion, receiver -> {
            properties.invoke(new d2.x_2(receiver));
            return Unit.INSTANCE;
        }));
    }
}
