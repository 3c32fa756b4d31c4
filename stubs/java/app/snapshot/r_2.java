package app.snapshot;

/** Plain stand-in for a library internal that only the copied library code uses. */
public class r_2 {
    public static void n() {
    }
}
