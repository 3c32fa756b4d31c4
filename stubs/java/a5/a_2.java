package a5;

/** Plain stand-in for a library internal that only the copied library code uses. */
public final class a_2 {
    public final Object handler;

    public a_2(Object handler) {
        this.handler = handler;
    }
}
