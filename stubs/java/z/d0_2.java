package z;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Stands for foundation-layout's weight modifier in a Row. */
public final class d0_2 extends z0.m_2 {
    public d0_2(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
