package a;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/** Stands for kotlin's Char.isWhitespace and the view tree's SavedStateRegistryOwner; hands on to them. */
public final class a_2 {
    private a_2() {
    }

    public static boolean E(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static SavedStateRegistryOwner w(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static void L(View view, Object owner) {
        ViewTreeSavedStateRegistryOwner.set(view, (SavedStateRegistryOwner) owner);
    }
}
