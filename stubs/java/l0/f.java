package l0;

/** Plain stand-in for a library internal that only the first commit's library copies use. */
public final class f implements d6.c_2 {
    public final int variant;
    public final Object observer;

    public f(int variant, Object observer) {
        this.variant = variant;
        this.observer = observer;
    }

    @Override
    public Object g(Object invalid) {
        return new app.snapshot.e_2();
    }
}
