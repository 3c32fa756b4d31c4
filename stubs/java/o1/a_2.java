package o1;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key_androidKt;

/** Stands for Compose's Key: a compares two keys; the arrow, Home and End keys. */
public final class a_2 {
    public static final long d = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long e = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long f = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long g = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long m = Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long n = Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_END);

    private a_2() {
    }

    public static boolean a(long key, long other) {
        return key == other;
    }
}
