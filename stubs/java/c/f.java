package c;

/** Stands for activity-compose's ManagedActivityResultLauncher over the holder a. */
public final class f {
    public final a_2 a;

    public f(a_2 a) {
        this.a = a;
    }
}
