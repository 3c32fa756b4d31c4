package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** Stands for foundation-layout's columnMeasurePolicy with its defaults (Top, Start). */
public final class m_2 {
    private m_2() {
    }

    public static n_2 a(int changed, l0.q_2 composer) {
        // Fixed here; columnMeasurePolicy itself accepts any arrangement and alignment.
        n_2 policy = new n_2(ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(), composer.a, changed));
        composer.sync();
        return policy;
    }
}
