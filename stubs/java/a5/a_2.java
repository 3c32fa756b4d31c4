package a5;

/** Plain stand-in for a library internal that only the first commit's library copies use. */
public final class a_2 {
    public final Object handler;

    public a_2(Object handler) {
        this.handler = handler;
    }
}
