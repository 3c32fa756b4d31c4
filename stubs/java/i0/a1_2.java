package i0;

import androidx.compose.material3.MaterialThemeKt;

/** Stands for material3's MaterialTheme with its default colours, shapes and typography. */
public final class a1_2 {
    private a1_2() {
    }

    public static void b(Object colorScheme, Object shapes, Object typography, t0.f content, l0.q_2 composer,
            int changed) {
        MaterialThemeKt.MaterialTheme(null, null, null, (kotlin.jvm.functions.Function2) content.a, composer.a, 0, 0b111);
        composer.sync();
    }
}
