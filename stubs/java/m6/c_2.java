package m6;

import kotlin.text.StringsKt;

/** Stands for kotlin.text's contains, isBlank and last; hands on to them. */
public final class c_2 {
    private c_2() {
    }

    public static boolean s0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean w0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static char x0(CharSequence text) {
        return StringsKt.last(text);
    }
}
