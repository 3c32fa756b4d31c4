package m6;

import java.nio.charset.Charset;

/** Stands for kotlin.text.Charsets: a is ISO-8859-1, b is UTF-8. */
public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.ISO_8859_1;
    public static final Charset b = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
