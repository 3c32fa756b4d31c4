package x0;

/** Plain stand-in for a library internal that only the copied library code uses. */
public final class m_2 {
    public static final Object c = new Object();
    public static long e = 1;
}
