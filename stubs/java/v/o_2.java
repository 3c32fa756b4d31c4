package v;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;

/** Stands for foundation's clickable, focusable and verticalScroll modifiers; hands on to them. */
public final class o_2 {
    private o_2() {
    }

    public static z0.m_2 e(z0.m_2 modifier, Function0 onClick) {
        return new z0.m_2((androidx.compose.ui.Modifier) bridge.Mangled.call(ClickableKt.class, "clickable-XHw0xAI",
                modifier.a, true, null, null, onClick));
    }

    public static z0.m_2 f(z0.m_2 modifier, boolean enabled, Object interactionSource) {
        return new z0.m_2(FocusableKt.focusable(modifier.a, enabled, (MutableInteractionSource) interactionSource));
    }

    public static z0.m_2 g(z0.m_2 modifier, l0.q_2 composer) {
        androidx.compose.foundation.ScrollState state = ScrollKt.rememberScrollState(0, composer.a, 0, 1);
        return new z0.m_2(ScrollKt.verticalScroll(modifier.a, state, true, null, false));
    }
}
