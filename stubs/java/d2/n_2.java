package d2;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands for Compose's semantics modifier; hands on to it. */
public final class n_2 {
    private n_2() {
    }

    public static z0.m_2 a(z0.m_2 modifier, Function1 properties) {
        return new z0.m_2(SemanticsModifierKt.semantics(modifier.a, false, receiver -> {
            properties.invoke(new x_2(receiver));
            return Unit.INSTANCE;
        }));
    }
}
