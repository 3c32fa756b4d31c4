package z;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stands for a Row's MeasurePolicy. */
public final class q0_2 extends n_2 {
    public q0_2(MeasurePolicy a) {
        super(a);
    }
}
