package o1;

import android.view.KeyEvent;

/** Stands for Compose's KeyEvent box: a is the platform event. */
public final class b_2 {
    public final KeyEvent a;

    public b_2(KeyEvent a) {
        this.a = a;
    }
}
