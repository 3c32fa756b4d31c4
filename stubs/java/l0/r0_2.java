package l0;

import java.util.ArrayList;

/** Plain stand-in for a library internal that only the copied library code uses. */
public class r0_2 {
    public final Object a = new Object();
    public final ArrayList b = new ArrayList();
}
