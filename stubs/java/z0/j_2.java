package z0;

import androidx.compose.ui.Modifier;

/** Stands for the empty Modifier (Modifier.Companion). */
public final class j_2 {
    public static final m_2 a = new m_2(Modifier.Companion);

    private j_2() {
    }
}
