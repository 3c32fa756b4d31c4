package u2;

import kotlin.Lazy;

/** Plain stand-in for a library internal that only the first commit's library copies use. */
public class r_2 {
    public Lazy l;
}
