package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** Stands for foundation-layout's rowMeasurePolicy, vertically centred. */
public final class p0_2 {
    private p0_2() {
    }

    public static q0_2 a(l_2 arrangement, l0.q_2 composer, int changed) {
        // Alignment is fixed here; rowMeasurePolicy itself accepts any vertical alignment.
        q0_2 policy = new q0_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.a,
                Alignment.Companion.getCenterVertically(), composer.a, changed));
        composer.sync();
        return policy;
    }
}
