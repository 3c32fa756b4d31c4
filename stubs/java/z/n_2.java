package z;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stands for a layout's MeasurePolicy (a is the real one). */
public class n_2 {
    public final MeasurePolicy a;

    public n_2(MeasurePolicy a) {
        this.a = a;
    }
}
