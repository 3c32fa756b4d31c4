package i4;

/** Plain stand-in for a library internal that only the copied library code uses. */
public final class i {
    public final Object dispatcher;
    public final int priority;

    public i(Object dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }
}
