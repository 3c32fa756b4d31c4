package n6;

/** Plain stand-in for a library internal that only the copied library code uses. */
public final class q_2 {
    public static final q_2 i = new q_2();
}
