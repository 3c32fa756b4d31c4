package i0;

import androidx.compose.material3.SwitchKt;

/** Stands for material3's Switch with no click handler of its own (its row toggles it). */
public final class g3_2 {
    private g3_2() {
    }

    public static void a(boolean checked, Object onCheckedChange, boolean enabled, Object colors, l0.q_2 composer,
            int changed) {
        // The enabled and colors arguments are ignored; the mask leaves Switch its defaults,
        // enabled and default colours.
        SwitchKt.Switch(checked, null, null, null, false, null, null, composer.a, changed & 0xe, 0b1111100);
        composer.sync();
    }
}
