package androidx.lifecycle;

import android.view.View;

/** Stands for the view tree's LifecycleOwner (e, h) and ViewModelStoreOwner (f, i); hands on to them. */
public final class j0_2 {
    private j0_2() {
    }

    public static LifecycleOwner e(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static void h(View view, Object owner) {
        ViewTreeLifecycleOwner.set(view, (LifecycleOwner) owner);
    }

    public static ViewModelStoreOwner f(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static void i(View view, Object owner) {
        ViewTreeViewModelStoreOwner.set(view, (ViewModelStoreOwner) owner);
    }
}
