package g2;

import androidx.compose.ui.text.TextStyle;

/** Stands for Compose's TextStyle (a is the real one). */
public final class j0_2 {
    public final TextStyle a;

    public j0_2(TextStyle a) {
        this.a = a;
    }
}
