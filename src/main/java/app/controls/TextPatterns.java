/*
 * Compiled regexes whose two capture groups split a letter from a following digit, a word from a
 * following symbol, a word from a spaced "(s)" and a token from spaced trailing punctuation; the
 * last one matches comma-grouped large numbers.
 */
package app.controls;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class TextPatterns {
    public static final Regex LETTER_DIGIT = new Regex("([A-Za-z])(\\d)");
    public static final Regex SYMBOL_PREFIX;
    public static final Regex PLURAL_SUFFIX;
    public static final Regex PUNCTUATION_SPACE;
    public static final Regex THOUSANDS_SEPARATOR;

    static {
        // Quoting makes the backslash, caret and bracket literal inside the character class built
        // below.
        String string = Pattern.quote("~#$%^*({|\\[<\u2022");
        Intrinsics.checkNotNullExpressionValue(string, "quote(...)");
        String string2 = "([A-Za-z]+)([" + string + "])";
        SYMBOL_PREFIX = new Regex(string2);
        PLURAL_SUFFIX = new Regex("([A-Za-z]+)\\s+(\\(s\\))");
        PUNCTUATION_SPACE = new Regex("([A-Za-z]+|\\d+|\\W+)\\s+([:.!;,?](?![A-Za-z]|\\d))");
        // Needs at least one more ",ddd" group after ",000", so "1,000,000" and "12,000,500" match
        // but "1,000" does not.
        THOUSANDS_SEPARATOR = new Regex("\\b\\d{1,3},000(?:,\\d{3})+\\b");
    }
}
