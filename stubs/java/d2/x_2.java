package d2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Stands for Compose's SemanticsPropertyReceiver (a is the real one). */
public final class x_2 {
    public final SemanticsPropertyReceiver a;

    public x_2(SemanticsPropertyReceiver a) {
        this.a = a;
    }
}
