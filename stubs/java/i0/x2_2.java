package i0;

import androidx.compose.material3.SliderKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/** Stands for material3's Slider; enabled, steps, colours and callbacks past onValueChange take defaults. */
public final class x2_2 {
    private x2_2() {
    }

    public static void b(float value, Function1 onValueChange, z0.m_2 modifier, boolean enabled, ClosedFloatingPointRange valueRange,
            Object onValueChangeFinished, Object interactionSource, l0.q_2 composer, int changed) {
        // Also drops interactionSource and changed, passing null and 0 in their place.
        SliderKt.Slider(value, (kotlin.jvm.functions.Function1) onValueChange, modifier.a, false, valueRange, 0, null, null, null, composer.a, 0, 0x1e8);
        composer.sync();
    }
}
