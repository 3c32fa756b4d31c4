package a1;

/** Stands for the string concatenation R8 outlined. */
public final class b_2 {
    private b_2() {
    }

    public static String A(String prefix, int value) {
        return prefix + value;
    }
}
