package i0;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import kotlin.jvm.functions.Function0;

/** Stands for material3's AlertDialog with a confirm button, title and text; the rest take defaults. */
public final class l1_2 {
    private l1_2() {
    }

    public static void a(Function0 onDismissRequest, t0.f confirmButton, z0.m_2 modifier, t0.f title, t0.f text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation,
            Object properties, l0.q_2 composer, int changed) {
        bridge.Mangled.call(AndroidAlertDialog_androidKt.class, "AlertDialog-", onDismissRequest, confirmButton.a, null,
                null, null, title.a, text.a, null, 0L, 0L, 0L, 0L, 0f, null, composer.a, 0, 0, 0x3f9c);
        composer.sync();
    }
}
