package z;

import androidx.compose.foundation.layout.Arrangement;

/** Stands for Arrangement.Start. */
public final class e_2 {
    public static final l_2 a = new l_2(Arrangement.INSTANCE.getStart());

    private e_2() {
    }
}
