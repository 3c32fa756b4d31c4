package i0;

import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function0;

/** Stands for material3's TextButton; the rest take their defaults. */
public final class z_2 {
    private z_2() {
    }

    public static void a(Function0 onClick, t0.f content, l0.q_2 composer, int changed) {
        // Ignores changed and passes 0, leaving TextButton to check each argument for change
        // itself.
        ButtonKt.TextButton((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) content.a, composer.a, 0, 0x1fe);
        composer.sync();
    }
}
