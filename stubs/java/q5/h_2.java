package q5;

/** Stands for kotlin.Result.Failure: the failed outcome of a runCatching (n.w_2.A). */
public final class h_2 {
    public final Throwable i;

    public h_2(Throwable i) {
        this.i = i;
    }
}
