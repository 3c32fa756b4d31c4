package app.controls;

import e6.k_2;
import e6.t_2;

import java.util.regex.Pattern;

public abstract class TextPatterns {
    public static final t_2 LETTER_DIGIT = new t_2("([A-Za-z])(\\d)");
    public static final t_2 SYMBOL_PREFIX;
    public static final t_2 PLURAL_SUFFIX;
    public static final t_2 PUNCTUATION_SPACE;
    public static final t_2 THOUSANDS_SEPARATOR;

    static {
        // Quoting makes symbols such as ^, [ and \ literal inside the character class.
        String string = Pattern.quote("~#$%^*({|\\[<\u2022");
        k_2.e(string, "quote(...)");
        String string2 = "([A-Za-z]+)([" + string + "])";
        SYMBOL_PREFIX = new t_2(string2);
        PLURAL_SUFFIX = new t_2("([A-Za-z]+)\\s+(\\(s\\))");
        // The lookahead skips punctuation that a letter or digit follows, so "3 .5" is left alone.
        PUNCTUATION_SPACE = new t_2("([A-Za-z]+|\\d+|\\W+)\\s+([:.!;,?](?![A-Za-z]|\\d))");
        // At least one group must follow ",000": "12,000,000" matches, "5,000" does not.
        THOUSANDS_SEPARATOR = new t_2("\\b\\d{1,3},000(?:,\\d{3})+\\b");
    }
}
