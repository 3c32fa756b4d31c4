package o1;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.KeyEvent_androidKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.input.key.Key_androidKt;

import kotlin.jvm.functions.Function1;

/** Stands for Compose's onKeyEvent modifier, KeyEvent.type and Key(code); hands on to them. */
public final class d_2 {
    private d_2() {
    }

    public static z0.m_2 c(z0.m_2 modifier, Function1 onKeyEvent) {
        return new z0.m_2(KeyInputModifierKt.onKeyEvent(modifier.a,
                event -> (Boolean) onKeyEvent.invoke(new b_2(event.getNativeKeyEvent()))));
    }

    public static int b(KeyEvent event) {
        return (Integer) bridge.Mangled.call(KeyEvent_androidKt.class, "getType-", event);
    }

    public static long a(int keyCode) {
        return Key_androidKt.Key(keyCode);
    }
}
