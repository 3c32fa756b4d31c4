package e6;

/** Stands for kotlin.text.Regex; hands on to it: a replaces every match, j is its Pattern. */
public final class t_2 {
    public final Object j;
    private final kotlin.text.Regex regex;

    public t_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
        this.j = regex.toPattern();
    }

    public String a(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
