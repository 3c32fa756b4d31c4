package e;

import androidx.activity.result.ActivityResultLauncher;

/** Stands for a launcher registered with the registry a under key b for contract c; real is the served one. */
public final class d_2 {
    public final b.l_2 a;
    public final String b;
    public final l5.f c;
    public final ActivityResultLauncher real;

    public d_2(b.l_2 a, String b, l5.f c, ActivityResultLauncher real) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.real = real;
    }
}
