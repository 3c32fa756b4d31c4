package b1;

import android.content.Context;

/** Stands for androidx.core's moveSharedPreferencesFrom; hands on to the platform's. */
public final class c_2 {
    private c_2() {
    }

    public static boolean k(Context target, Context source, String name) {
        return target.moveSharedPreferencesFrom(source, name);
    }
}
