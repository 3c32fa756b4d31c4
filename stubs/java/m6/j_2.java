package m6;

/** Stands for kotlin.text's String.replace; hands on to it. */
public final class j_2 {
    private j_2() {
    }

    public static String r0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
