package c;

import android.view.ViewGroup;

/** Stands for activity-compose's content layout parameters (wrap content). */
public final class d_2 {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(-2, -2);

    private d_2() {
    }
}
