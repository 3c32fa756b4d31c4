package i4;

/** Plain stand-in for a library internal that only the copied library code uses. */
public abstract class d_2 {
    public abstract void b(boolean enabled);
}
