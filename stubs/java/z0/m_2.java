package z0;

import androidx.compose.ui.Modifier;

/** Stands for Compose's Modifier: a is the real one. */
public class m_2 {
    public final Modifier a;

    public m_2(Modifier a) {
        this.a = a;
    }
}
