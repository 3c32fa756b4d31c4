package a0;

/** Stands for Compose's throwIllegalArgumentException. */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
