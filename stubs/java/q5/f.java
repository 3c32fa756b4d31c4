package q5;

/** Stands for kotlin.Pair: two values, i and j. */
public final class f {
    public final Object i;
    public final Object j;

    public f(Object i, Object j) {
        this.i = i;
        this.j = j;
    }
}
