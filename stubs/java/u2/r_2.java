package u2;

import kotlin.Lazy;

/** Plain stand-in for a library internal that only the copied library code uses. */
public class r_2 {
    public Lazy l;
}
