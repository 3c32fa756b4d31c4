package u5;

/** Plain stand-in for a library internal that only the copied library code uses. */
public abstract class a_2 {
    public final Object key;

    public a_2(Object key) {
        this.key = key;
    }
}
